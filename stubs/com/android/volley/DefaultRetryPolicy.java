// Stand-in for Volley's DefaultRetryPolicy: timeout in ms, retries, timeout backoff multiplier.
package com.android.volley;

public class DefaultRetryPolicy {
    public final int timeoutMs;
    public final int retries;
    public final float multiplier;

    public DefaultRetryPolicy(int timeoutMs, int retries, float multiplier) {
        this.timeoutMs = timeoutMs;
        this.retries = retries;
        this.multiplier = multiplier;
    }
}
