package app.register.core;

import android.widget.Toast;

import com.torrerio.beginner5.FeedbackActivity;

/**
 * Closes the progress and tells the user the message was not sent.
 */
public class FeedbackErrorListener implements b.a.b.o.a_2 {
    public final FeedbackActivity activity;

    public FeedbackErrorListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.b.s error) {
        FeedbackActivity.dismissProgress(activity);
        Toast.makeText(activity.getApplicationContext(), "Sending failed, please try again!", Toast.LENGTH_SHORT).show();
    }
}
