/*
 * Success side of FeedbackRequest. It reads the JSON reply's "message" and shows it as a toast. A
 * body that is not JSON, or has no message, is only logged.
 */
package app.register.core;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.torrerio.beginner5.FeedbackActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Closes the progress and shows the server's message, whatever its status.
 */
public class FeedbackSuccessListener implements Response.Listener<String> {
    public final FeedbackActivity activity;

    public FeedbackSuccessListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The progress is closed before parsing, so a malformed reply still closes it.
        FeedbackActivity.dismissProgress(activity);
        try {
            // A missing "message" key throws JSONException, and then no toast is shown.
            String message = new JSONObject(response).getString("message");
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            Log.d("Feedback", e.getMessage() == null ? "Failed!" : e.getMessage());
        }
    }
}
