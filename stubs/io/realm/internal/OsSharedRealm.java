// Stand-in for Realm's shared realm: what the opening thread can do and how to post back to it.
package io.realm.internal;

import io.realm.internal.android.AndroidCapabilities;

public class OsSharedRealm {
    public final AndroidCapabilities capabilities = new AndroidCapabilities();
    public final RealmNotifier realmNotifier = new RealmNotifier();
}
