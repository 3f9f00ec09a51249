// Stand-in for Realm's shared realm: what the opening thread can do and how to post back to it.
package io.realm.internal;

public class OsSharedRealm {
    public final c.a.v0.s.a_2 capabilities = new c.a.v0.s.a_2();
    public final RealmNotifier realmNotifier = new RealmNotifier();
}
