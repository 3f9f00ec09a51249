package app.register.core;

import android.util.Log;
import android.widget.Toast;

import com.torrerio.beginner5.FeedbackActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Closes the progress and shows the server's message, whatever its status.
 */
public class FeedbackSuccessListener implements b.a.b.o.b_2 {
    public final FeedbackActivity activity;

    public FeedbackSuccessListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        FeedbackActivity.dismissProgress(activity);
        try {
            String message = new JSONObject((String) response).getString("message");
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            Log.d("Feedback", e.getMessage() == null ? "Failed!" : e.getMessage());
        }
    }
}
