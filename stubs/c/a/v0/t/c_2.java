// Stand-in for Realm's async executor: runs tasks one at a time on a background thread.
package c.a.v0.t;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class c_2 {
    final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "realm-async");
        thread.setDaemon(true);
        return thread;
    });

    public Future<?> a(Runnable task) {
        return executor.submit(task);
    }
}
