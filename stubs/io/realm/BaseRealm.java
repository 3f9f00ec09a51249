// Stand-in for Realm's BaseRealm: one thread's instance over the shared in-memory store, with write transactions.
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.async.RealmThreadPoolExecutor;

public abstract class BaseRealm {
    /** The executor that runs async transactions. */
    public static RealmThreadPoolExecutor asyncTaskExecutor = new RealmThreadPoolExecutor();
    public RealmConfiguration configuration;
    public OsSharedRealm sharedRealm = new OsSharedRealm();
    final Thread thread = Thread.currentThread();
    boolean inTransaction;

    protected BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Checks that the instance is used on the thread that opened it. */
    public void checkIfValid() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
    }

    /** Begins a write transaction; it holds the store's write lock until commit. */
    public void beginTransaction() {
        checkIfValid();
        configuration.schemaMediator.lock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfInTransaction();
        end();
    }

    public void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void end() {
        inTransaction = false;
        configuration.schemaMediator.lock.unlock();
    }
}
