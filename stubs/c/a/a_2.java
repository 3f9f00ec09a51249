// Stand-in for Realm's BaseRealm: one thread's instance over the shared in-memory store, with write transactions.
package c.a;

import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;

public abstract class a_2 {
    /** The executor that runs async transactions. */
    public static c.a.v0.t.c_2 i = new c.a.v0.t.c_2();
    public RealmConfiguration c_4;
    public OsSharedRealm e = new OsSharedRealm();
    final Thread thread = Thread.currentThread();
    boolean inTransaction;

    protected a_2(RealmConfiguration configuration) {
        c_4 = configuration;
    }

    /** Checks that the instance is used on the thread that opened it. */
    public void c() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
    }

    /** Begins a write transaction; it holds the store's write lock until commit. */
    public void a() {
        c();
        c_4.i.lock.lock();
        inTransaction = true;
    }

    /** Commits the write transaction. */
    public void e() {
        d();
        end();
    }

    public void d() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void end() {
        inTransaction = false;
        c_4.i.lock.unlock();
    }
}
