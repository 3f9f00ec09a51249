/*
 * A Volley string request that sends the user's feedback as form parameters. Replies go to
 * FeedbackSuccessListener, and failures go to FeedbackErrorListener.
 */
package app.register.core;

import b.f.a.common.DeviceUtils;

import com.android.volley.toolbox.StringRequest;
import com.torrerio.beginner5.FeedbackActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the feedback text with the device id of the sender.
 */
public class FeedbackRequest extends StringRequest {
    public final FeedbackActivity activity;
    public final String content;

    public FeedbackRequest(FeedbackActivity activity, int method, String url, FeedbackSuccessListener responseListener, FeedbackErrorListener errorListener, String content) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
        this.content = content;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley asks for these params when it builds the body of a POST or PUT. The device id is
        // read at that moment, not when the request is created.
        HashMap<String, String> params = new HashMap<>();
        params.put("message", content);
        params.put("deviceID", DeviceUtils.getAndroidId(activity));
        return params;
    }
}
