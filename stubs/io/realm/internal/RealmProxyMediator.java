// Stand-in for Realm's proxy mediator: here it holds the in-memory store (the rows of each model class) and writes to it.
package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.RealmModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class RealmProxyMediator {
    /** The write lock, held from begin to commit and while a query reads the rows. */
    public final ReentrantLock lock = new ReentrantLock();
    final Map<Class<?>, List<Object>> tables = new HashMap<>();

    /** Inserts the object; the cache maps it to its row. */
    public <K extends RealmModel> void insert(BaseRealm realm, K model, Map<K, Long> cache) {
        realm.checkIfInTransaction();
        cache.put(model, store(model, false));
    }

    /** Inserts the object, or replaces the row with the same id (a field named id, any case). */
    public <K extends RealmModel> void insertOrUpdate(BaseRealm realm, K model, Map<K, Long> cache) {
        realm.checkIfInTransaction();
        cache.put(model, store(model, true));
    }

    List<Object> rows(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    long store(Object model, boolean update) {
        List<Object> rows = rows(model.getClass());
        Object key = update ? id(model) : null;
        for (int row = 0; key != null && row < rows.size(); row++) {
            if (Objects.equals(key, id(rows.get(row)))) {
                rows.set(row, model);
                return row;
            }
        }
        rows.add(model);
        return rows.size() - 1;
    }

    static Object id(Object model) {
        try {
            for (Field field : model.getClass().getFields()) {
                if (field.getName().equalsIgnoreCase("id")) {
                    return field.get(model);
                }
            }
            return null;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
