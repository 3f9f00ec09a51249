/*
 * Lazily builds one Volley queue on the first getInstance call; later calls return that same
 * holder whatever context they pass.
 */
package app.register;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one request queue.
 */
public class VolleyQueueHolder {
    public static VolleyQueueHolder instance;
    public final RequestQueue requestQueue;

    public VolleyQueueHolder(Context context) {
        // Built from the application context, so the queue is tied to the app and not to the
        // activity that asked first.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so two threads cannot both see null and build two queues.
     */
    public static synchronized VolleyQueueHolder getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyQueueHolder(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
