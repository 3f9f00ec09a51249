// Stand-in for Realm's async executor: runs tasks one at a time on a background thread.
package io.realm.internal.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class RealmThreadPoolExecutor {
    final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "realm-async");
        thread.setDaemon(true);
        return thread;
    });

    public Future<?> submitTransaction(Runnable task) {
        return executor.submit(task);
    }
}
