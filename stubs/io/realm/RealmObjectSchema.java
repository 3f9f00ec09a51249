// Stand-in for Realm's schema of one model class: its table.
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {
    public final Table b;

    RealmObjectSchema(Table table) {
        b = table;
    }

    public Table a() {
        return b;
    }
}
