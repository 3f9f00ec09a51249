// Stand-in for the task that Realm.executeTransactionAsync submits (a nameless Runnable in Realm): runs the
// transaction on its own instance on the executor's thread, then reports on the caller's looper.
package io.realm;

import io.realm.internal.RealmNotifier;

public class AsyncTransactionRunnable implements Runnable {
    final RealmConfiguration configuration;
    final Realm.Transaction transaction;
    final boolean canDeliverNotification;
    final Realm.Transaction.OnSuccess onSuccess;
    final RealmNotifier notifier;
    final Realm.Transaction.OnError onError;

    public AsyncTransactionRunnable(Realm realm, RealmConfiguration configuration, Realm.Transaction transaction, boolean canDeliverNotification,
             Realm.Transaction.OnSuccess onSuccess, RealmNotifier notifier, Realm.Transaction.OnError onError) {
        this.configuration = configuration;
        this.transaction = transaction;
        this.canDeliverNotification = canDeliverNotification;
        this.onSuccess = onSuccess;
        this.notifier = notifier;
        this.onError = onError;
    }

    @Override
    public void run() {
        Realm realm = new Realm(configuration);
        Throwable error = null;
        realm.beginTransaction();
        try {
            transaction.execute(realm);
            realm.commitTransaction();
        } catch (Throwable t) {
            error = t;
            // Only releases the lock, so writes the transaction already made stay in the store,
            // whereas Realm cancels the transaction and discards them.
            if (realm.inTransaction) {
                realm.end();
            }
        }
        if (canDeliverNotification) {
            Throwable thrown = error;
            notifier.post(() -> {
                if (thrown == null) {
                    onSuccess.onSuccess();
                } else {
                    onError.onError(thrown);
                }
            });
        }
    }
}
