// Stand-in for Realm's async transaction: runs it on its own instance on the executor's thread, then reports on the caller's looper.
package c.a;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.internal.RealmNotifier;

public class n implements Runnable {
    final RealmConfiguration configuration;
    final o.a_2 transaction;
    final boolean canDeliverNotification;
    final o.a_2.b_2 onSuccess;
    final RealmNotifier notifier;
    final o.a_2.a_3 onError;

    public n(Realm realm, RealmConfiguration configuration, o.a_2 transaction, boolean canDeliverNotification,
             o.a_2.b_2 onSuccess, RealmNotifier notifier, o.a_2.a_3 onError) {
        this.configuration = configuration;
        this.transaction = transaction;
        this.canDeliverNotification = canDeliverNotification;
        this.onSuccess = onSuccess;
        this.notifier = notifier;
        this.onError = onError;
    }

    @Override
    public void run() {
        o realm = new o(configuration);
        Throwable error = null;
        realm.a();
        try {
            transaction.a(realm);
            realm.e();
        } catch (Throwable t) {
            error = t;
            a_2 base = realm;
            if (base.inTransaction) {
                base.end();
            }
        }
        if (canDeliverNotification) {
            Throwable thrown = error;
            notifier.post(() -> {
                if (thrown == null) {
                    onSuccess.a();
                } else {
                    onError.a(thrown);
                }
            });
        }
    }
}
