// Stand-in for Realm's results list base: a read-only list over query results.
package c.a;

import io.realm.internal.OsResults;

import java.util.AbstractList;

public class l<E> extends AbstractList<E> {
    public final a_2 b;
    public final OsResults e;
    final Class<E> type;

    protected l(a_2 realm, OsResults results, Class<E> type) {
        b = realm;
        e = results;
        this.type = type;
    }

    @Override
    public int size() {
        return e.size();
    }

    @Override
    public E get(int index) {
        return type.cast(e.get(index));
    }
}
