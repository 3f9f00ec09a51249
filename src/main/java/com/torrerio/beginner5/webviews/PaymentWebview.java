/*
 * Loads the card payment page in a WebView and watches where the page navigates. Other URLs load
 * normally in the view. The first URL whose text contains /card-payment/result is parsed instead
 * of loaded, and the activity then finishes with RESULT_OK. Leaving through the action bar's up
 * arrow finishes without a result, so the caller gets RESULT_CANCELED.
 */
package com.torrerio.beginner5.webviews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.torrerio.beginner5.R;

/**
 * Opens the card payment page for the register token; when the page sends the browser to its
 * result URL, returns order_number and payment_status to the caller.
 */
public class PaymentWebview extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_webview);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Card payment");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Uri.encode percent-escapes the token, so characters such as & or = cannot break the
        // query.
        String url = "https://www.learning-app.example/web/rest/card-payment?register_token="
                + Uri.encode(getIntent().getStringExtra("register_token"));
        // the system property api.host replaces scheme and host, as for the app's requests
        String host = System.getProperty("api.host");
        if (host != null) {
            url = url.replaceFirst("^[a-z]+://[^/]+", host);
        }

        WebView webView = findViewById(R.id.webViewPayment);
        // JavaScript is turned on for the payment page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.contains("/card-payment/result")) {
                    // Returning false lets the WebView load this URL itself.
                    return false;
                }
                Uri uri = Uri.parse(url);
                Intent result = new Intent();
                result.putExtra("order_number", uri.getQueryParameter("order_number"));
                // parseBoolean is true only for "true" in any case, and a missing parameter counts
                // as false. order_number is passed through as read and may be null.
                result.putExtra("payment_status", Boolean.parseBoolean(uri.getQueryParameter("payment_status")));
                setResult(RESULT_OK, result);
                finish();
                // Returning true stops the WebView from loading the result page, since the
                // activity is already finishing.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Up finishes here, and the super call still lets the framework handle other items.
        return super.onOptionsItemSelected(item);
    }
}
