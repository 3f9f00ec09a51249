// Stand-in for Realm's native results: the rows of a table that match a query, found when first needed.
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;

public class OsResults {
    public final long nativePtr = Table.handle(this);
    /** Whether the rows have been found. */
    public boolean loaded;
    final TableQuery query;
    final List<Object> rows = new ArrayList<>();

    OsResults(TableQuery query) {
        this.query = query;
    }

    public static OsResults createFromQuery(OsSharedRealm realm, TableQuery query, DescriptorOrdering ordering) {
        return new OsResults(query);
    }

    public static void nativeEvaluateQueryIfNeeded(long ptr, boolean wantsNotifications) {
        ((OsResults) Table.handles.get(ptr)).load();
    }

    /** No change listeners can be added to these results, so there is no one to tell. */
    public void notifyChangeListeners(long changeSetPtr) {
    }

    /** Deletes the result's rows from the store. */
    public static void nativeClear(long ptr) {
        OsResults results = (OsResults) Table.handles.get(ptr);
        results.load();
        RealmProxyMediator store = results.query.store;
        store.lock.lock();
        try {
            store.rows(results.query.type).removeIf(results.rows::contains);
        } finally {
            store.lock.unlock();
        }
        results.rows.clear();
    }

    public int size() {
        load();
        return rows.size();
    }

    public Object get(int index) {
        load();
        return rows.get(index);
    }

    void load() {
        if (loaded) {
            return;
        }
        RealmProxyMediator store = query.store;
        store.lock.lock();
        try {
            for (Object row : store.rows(query.type)) {
                if (query.matches(row)) {
                    rows.add(row);
                }
            }
        } finally {
            store.lock.unlock();
        }
        loaded = true;
    }
}
