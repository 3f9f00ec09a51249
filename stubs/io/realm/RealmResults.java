// Stand-in for RealmResults: the objects a query found.
package io.realm;

import io.realm.internal.OsResults;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {
    public RealmResults(Realm realm, OsResults results, Class<E> type) {
        super(realm, results, type);
    }
}
