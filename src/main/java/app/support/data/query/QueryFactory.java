package app.support.data.query;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * Starts a query on a store model, after checking that base may be used on this thread.
 */
public class QueryFactory {
    public static <E extends RealmModel> RealmQuery<E> create(Realm base, Realm realm, Class<E> clazz) {
        base.checkIfValid();
        return new RealmQuery<>(realm, clazz);
    }
}
