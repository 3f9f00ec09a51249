// Stand-in for Volley's StringRequest under its short name, taking the short-name listeners.
package b.a.b.u;

public class i extends com.android.volley.toolbox.StringRequest {
    public i(int method, String url, b.a.b.o.b_2 listener, b.a.b.o.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
