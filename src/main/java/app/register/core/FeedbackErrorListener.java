/*
 * Error side of FeedbackRequest. On any Volley failure it closes the progress and shows one fixed
 * toast. It does not read the error, so a timeout and a server error look the same to the user.
 */
package app.register.core;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torrerio.beginner5.FeedbackActivity;

/**
 * Closes the progress and tells the user the message was not sent.
 */
public class FeedbackErrorListener implements Response.ErrorListener {
    public final FeedbackActivity activity;

    public FeedbackErrorListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        FeedbackActivity.dismissProgress(activity);
        Toast.makeText(activity.getApplicationContext(), "Sending failed, please try again!", Toast.LENGTH_SHORT).show();
    }
}
