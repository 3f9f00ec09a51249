// Stand-in for Realm's schema: the table of each model class.
package io.realm;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    final RealmProxyMediator store;
    final Map<Class<?>, RealmObjectSchema> schemas = new HashMap<>();

    RealmSchema(RealmProxyMediator store) {
        this.store = store;
    }

    public RealmObjectSchema getSchemaForClass(Class<?> type) {
        // Any class gets a table; Realm throws for classes outside its schema.
        return schemas.computeIfAbsent(type, t -> new RealmObjectSchema(new Table(store, t)));
    }
}
