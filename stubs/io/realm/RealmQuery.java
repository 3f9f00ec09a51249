// Stand-in for RealmQuery: equal-to conditions on one model class, evaluated against the store.
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class RealmQuery<E> {
    public final Realm b;
    public final TableQuery c_4;
    final Class<E> type;

    public RealmQuery(Realm realm, Class<E> type) {
        b = realm;
        this.type = type;
        Table table = realm.k_2.a(type).b;
        c_4 = new TableQuery(table.c, table, table.nativeWhere(table.b_4));
    }

    /** Equal-to on an int field. */
    public void a(String field, Integer value) {
        b.c();
        c_4.equalTo(field, value, false);
    }

    /** Equal-to on a string field; INSENSITIVE ignores case. */
    public void a(String field, String value, c.a.c_2 casing) {
        b.c();
        c_4.equalTo(field, value, casing == c.a.c_2.INSENSITIVE);
    }

    /** Finds all matches. */
    public c.a.y<E> a() {
        b.c();
        return new c.a.y<>(b, OsResults.a(b.e, c_4, new DescriptorOrdering()), type);
    }

    /** Finds the first match, or null. */
    public E b() {
        c.a.y<E> results = a();
        return results.isEmpty() ? null : results.get(0);
    }
}
