// Stand-in for Realm: the default instance over one in-memory store per application.
package io.realm;

import android.app.ActivityThread;
import android.app.Application;

import java.util.Map;
import java.util.WeakHashMap;

public class Realm extends c.a.a_2 {
    /** One store per application, so a new application (a fresh install, a new test) starts empty. */
    static final Map<Application, RealmConfiguration> configurations = new WeakHashMap<>();
    public final RealmSchema k_2 = new RealmSchema(c_4.i);

    protected Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Opens the default instance on the calling thread. */
    public static c.a.o i() {
        synchronized (configurations) {
            return new c.a.o(configurations.computeIfAbsent(ActivityThread.currentApplication(), app -> new RealmConfiguration()));
        }
    }
}
