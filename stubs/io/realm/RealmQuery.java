// Stand-in for RealmQuery: equal-to conditions on one model class, evaluated against the store.
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class RealmQuery<E> {
    public final Realm realm;
    public final TableQuery query;
    final Class<E> type;

    public RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
        Table table = realm.schema.getSchemaForClass(type).table;
        query = new TableQuery(table.context, table, table.nativeWhere(table.nativePtr));
    }

    /** Equal-to on an int field. */
    public void equalTo(String field, Integer value) {
        realm.checkIfValid();
        query.equalTo(field, value, false);
    }

    /** Equal-to on a string field; INSENSITIVE ignores case. */
    public void equalTo(String field, String value, Case casing) {
        realm.checkIfValid();
        query.equalTo(field, value, casing == Case.INSENSITIVE);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, OsResults.createFromQuery(realm.sharedRealm, query, new DescriptorOrdering()), type);
    }

    /** The first match, or null. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
