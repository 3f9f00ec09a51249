/*
 * Collects free-text feedback and posts it to a REST endpoint through the shared Volley queue.
 * onCreate wires the views, fonts and progress dialog, and registers the activity as both the
 * click listener and the radio-group listener. onClick checks the text, shows the dialog and
 * enqueues a FeedbackRequest whose success and error listeners are given this activity. The static
 * dismissProgress hides that same dialog. onCheckedChanged swaps the info text, hint and button
 * label between the string variants picked by the language toggle.
 */
package com.torrerio.beginner5;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.register.core.FeedbackErrorListener;
import app.register.core.FeedbackRequest;
import app.register.core.FeedbackSuccessListener;
import app.register.VolleyQueueHolder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;

public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * This field is read by dismissProgress and created at the end of onCreate, so it must exist
     * before onClick or dismissProgress runs.
     */
    public ProgressDialog progressDialog;
    public Button submitButton;
    public TextView infoMessageView, appNameView;
    public TextInputLayout feedbackLayout;

    public EditText feedbackEdit;

    public RadioGroup languageToggle;
    public Typeface regularFont, mediumFont;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Contact us | Give suggestion");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_filter);
        }

        regularFont = Typeface.createFromAsset(getAssets(), "fonts/din_round_regular.ttf");
        mediumFont = Typeface.createFromAsset(getAssets(), "fonts/din_round_medium.ttf");

        Realm.getDefaultInstance();

        appNameView = findViewById(R.id.tvtViewAppName);
        infoMessageView = findViewById(R.id.tvInfoMessage);

        feedbackLayout =findViewById(R.id.inputLayoutFeedback);
        feedbackEdit = findViewById(R.id.etFeedbackContent);
        feedbackEdit.setTypeface(regularFont, Typeface.NORMAL);


        appNameView.setTypeface(mediumFont, Typeface.NORMAL);
        infoMessageView.setTypeface(regularFont, Typeface.NORMAL);

        languageToggle = findViewById(R.id.toggleLanguage);
        languageToggle.setOnCheckedChangeListener(this);

        submitButton = findViewById(R.id.btnLogin);
        submitButton.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait, processing data...");
        // Because the dialog is cancelable, the user can close it with back while the request is
        // still queued.
        progressDialog.setCancelable(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        if(v == this.submitButton) {

            String feedbackContent = feedbackEdit.getText().toString().trim();

            // The text is trimmed first, so input made only of spaces counts as empty. It is
            // rejected with a toast and no request is sent.
            if(feedbackContent.equals("")) {
                Toast.makeText(getApplicationContext(), "Fill the form as recommended!", Toast.LENGTH_SHORT).show();
            } else {
                // This guard stops a second tap during a pending request from calling show again
                // on a dialog that is already visible.
                if(!progressDialog.isShowing()) {
                    progressDialog.show();
                }

                // POST request
                Request myReq = new FeedbackRequest(this, Request.Method.POST,
                        "https://www.edu-publisher.example/web/rest/feedback",
                        new FeedbackSuccessListener(this),
                        new FeedbackErrorListener(this), feedbackContent);

                // Volley retry policy with a 100000 ms initial timeout, one retry and a backoff
                // multiplier of 1.0. The retry waits up to 100000 + 100000 × 1.0 = 200000 ms.
                myReq.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0F));

                VolleyQueueHolder.getInstance(this).getRequestQueue().add(myReq);

            }
        }

    }

    /**
     * This helper receives the activity explicitly and only dismisses when the dialog is showing,
     * so calling it again after dismissal does nothing.
     */
    public static void dismissProgress(FeedbackActivity feedbackActivity) {
        if(feedbackActivity.progressDialog.isShowing()) {
            feedbackActivity.progressDialog.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if(radioGroup == languageToggle) {
            // The default label is written first, but Java still takes it only when no case
            // matches. Any checked id other than lang_ru or lang_tm therefore gets the _en
            // strings.
            switch (checkedId) {
                default:
                    infoMessageView.setText(getResources().getString(R.string.app_about_en));
                    feedbackLayout.setHint(getResources().getString(R.string.hint_text_en));
                    submitButton.setText(getResources().getString(R.string.button_title_en));
                    break;

                case R.id.lang_ru:
                    infoMessageView.setText(getResources().getString(R.string.app_about_ru));
                    feedbackLayout.setHint(getResources().getString(R.string.hint_text_ru));
                    submitButton.setText(getResources().getString(R.string.button_title_ru));
                    break;

                case R.id.lang_tm:
                    infoMessageView.setText(getResources().getString(R.string.app_about_tm));
                    feedbackLayout.setHint(getResources().getString(R.string.hint_text_tm));
                    submitButton.setText(getResources().getString(R.string.button_title_tm));
                    break;

            }


        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow, enabled in onCreate, finishes the screen. The superclass handler is still
        // called and its result returned.
        if (id == android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
