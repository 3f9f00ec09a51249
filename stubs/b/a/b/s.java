// Stand-in for Volley's VolleyError under its short name.
package b.a.b;

public class s extends com.android.volley.VolleyError {
    public s(String message) {
        super(message);
    }
}
