// Stand-in for RealmConfiguration: names one store; every instance opened on it shares the store.
package io.realm;

import io.realm.internal.RealmProxyMediator;

public class RealmConfiguration {
    public final RealmProxyMediator schemaMediator = new RealmProxyMediator();
}
