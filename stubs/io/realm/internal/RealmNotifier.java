// Stand-in for Realm's notifier: posts runnables to the looper of the thread that opened the realm.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

public class RealmNotifier {
    final Looper looper = Looper.myLooper();

    public void post(Runnable runnable) {
        new Handler(looper).post(runnable);
    }
}
