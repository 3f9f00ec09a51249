// Stand-in for Volley's DefaultRetryPolicy under its short name.
package b.a.b;

public class e extends com.android.volley.DefaultRetryPolicy {
    public e(int timeoutMs, int retries, float multiplier) {
        super(timeoutMs, retries, multiplier);
    }
}
