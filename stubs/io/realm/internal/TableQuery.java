// Stand-in for Realm's native table query: equal-to conditions, ANDed, with nativeOr putting an OR between two of them.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class TableQuery {
    public long nativePtr;
    /** Whether the query was validated; cleared after nativeOr. */
    public boolean queryValidated;
    final RealmProxyMediator store;
    final Class<?> type;
    /** The conditions in order; null stands for OR. */
    final List<Predicate<Object>> conditions = new ArrayList<>();

    public TableQuery(RealmProxyMediator store, Table table, long ptr) {
        this.store = store;
        type = table.type;
        nativePtr = ptr;
    }

    public void nativeOr(long ptr) {
        conditions.add(null);
    }

    /** Adds the condition: the public field equals value (ignoring case for strings when asked). */
    public void equalTo(String field, Object value, boolean ignoreCase) {
        conditions.add(row -> {
            Object fieldValue;
            try {
                fieldValue = row.getClass().getField(field).get(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Invalid field: " + field, e);
            }
            return ignoreCase && fieldValue instanceof String
                    ? ((String) fieldValue).equalsIgnoreCase((String) value)
                    : Objects.equals(fieldValue, value);
        });
    }

    /** AND binds tighter than OR: a AND b OR c means (a AND b) OR c. */
    boolean matches(Object row) {
        boolean any = false;
        boolean all = true;
        for (Predicate<Object> condition : conditions) {
            if (condition == null) {
                any |= all;
                all = true;
            } else {
                all &= condition.test(row);
            }
        }
        return any || all;
    }
}
