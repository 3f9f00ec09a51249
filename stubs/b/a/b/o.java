// Stand-in for Volley's Response under its short name: listeners whose a(...) takes the reply or the error.
package b.a.b;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class o {
    public interface b_2 extends Response.Listener<String> {
        void a(Object response);

        @Override
        default void onResponse(String response) {
            a(response);
        }
    }

    public interface a_2 extends Response.ErrorListener {
        void a(s error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a((s) error);
        }
    }
}
