// Stand-in for Realm's results list base: a read-only list over query results.
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;

public class OrderedRealmCollectionImpl<E> extends AbstractList<E> {
    public final BaseRealm realm;
    public final OsResults osResults;
    final Class<E> type;

    protected OrderedRealmCollectionImpl(BaseRealm realm, OsResults osResults, Class<E> type) {
        this.realm = realm;
        this.osResults = osResults;
        this.type = type;
    }

    @Override
    public int size() {
        return osResults.size();
    }

    @Override
    public E get(int index) {
        // No thread check here, unlike Realm, whose get calls checkIfValid first.
        return type.cast(osResults.get(index));
    }
}
