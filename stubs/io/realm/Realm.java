// Stand-in for Realm: the default instance over one in-memory store per application, with the async-transaction callbacks.
package io.realm;

import android.app.ActivityThread;
import android.app.Application;

import java.util.Map;
import java.util.WeakHashMap;

public class Realm extends BaseRealm {
    /** One store per application, so a new application (a fresh install, a new test) starts empty. */
    static final Map<Application, RealmConfiguration> configurations = new WeakHashMap<>();
    public final RealmSchema schema = new RealmSchema(configuration.schemaMediator);

    protected Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Opens the default instance on the calling thread. */
    public static Realm getDefaultInstance() {
        synchronized (configurations) {
            return new Realm(configurations.computeIfAbsent(ActivityThread.currentApplication(), app -> new RealmConfiguration()));
        }
    }

    /** A transaction run by the async executor. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        /** Called with the error the transaction threw. */
        interface OnError {
            void onError(Throwable error);
        }
    }
}
