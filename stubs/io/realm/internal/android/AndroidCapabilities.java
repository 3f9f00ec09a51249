// Stand-in for Realm's Android capabilities: whether the opening thread has a looper to deliver callbacks on.
package io.realm.internal.android;

import android.os.Looper;

public class AndroidCapabilities {
    final Looper looper = Looper.myLooper();

    public boolean canDeliverNotification() {
        return looper != null;
    }

    public void checkCanDeliverNotification(String message) {
        if (looper == null) {
            throw new IllegalStateException(message);
        }
    }
}
