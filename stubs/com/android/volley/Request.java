// Stand-in for Volley's Request: method, URL, listeners, headers, form fields and retry policy.
package com.android.volley;

import java.util.HashMap;
import java.util.Map;

public abstract class Request {
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    public final int method;
    public final String url;
    public final Response.ErrorListener errorListener;
    /** Timeout, retries, backoff multiplier. */
    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1, 1f);

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    /** Form fields sent URL-encoded in a POST body; null sends none. */
    public Map<String, String> getParams() {
        return null;
    }

    /** Hands the reply body to the response listener. */
    public abstract void deliverResponse(String body);

    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }
}
