// Stand-in for Volley's Request under its short name.
package b.a.b;

public abstract class m extends com.android.volley.Request {
    public m(int method, String url, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }
}
