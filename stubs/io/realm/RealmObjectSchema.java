// Stand-in for Realm's schema of one model class: its table.
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {
    public final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    public Table getTable() {
        return table;
    }
}
