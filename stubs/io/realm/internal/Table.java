// Stand-in for Realm's native table: one model class in a store, addressed by a handle.
package io.realm.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {
    /** Native handles: handle to table, query or results, so the static native calls find their object. */
    static final Map<Long, Object> handles = new ConcurrentHashMap<>();
    static final AtomicLong lastHandle = new AtomicLong();

    public final RealmProxyMediator context;
    public final long nativePtr = handle(this);
    final Class<?> type;

    public Table(RealmProxyMediator store, Class<?> type) {
        context = store;
        this.type = type;
    }

    static long handle(Object object) {
        long handle = lastHandle.incrementAndGet();
        handles.put(handle, object);
        return handle;
    }

    /** Starts a query on the table with the given handle and returns the query's handle. */
    public long nativeWhere(long tablePtr) {
        return handle(handles.get(tablePtr));
    }
}
