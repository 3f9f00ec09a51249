// Stand-in for RealmResults under its short name.
package c.a;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.OsResults;

public class y<E> extends RealmResults<E> {
    public y(Realm realm, OsResults results, Class<E> type) {
        super(realm, results, type);
    }
}
