// Stand-in for Realm's Android capabilities: whether the opening thread has a looper to deliver callbacks on.
package c.a.v0.s;

import android.os.Looper;

public class a_2 {
    final Looper looper = Looper.myLooper();

    public boolean a() {
        return looper != null;
    }

    public void a(String message) {
        if (looper == null) {
            throw new IllegalStateException(message);
        }
    }
}
