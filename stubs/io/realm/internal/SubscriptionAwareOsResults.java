// Stand-in for Realm's subscription-aware results: a named subscription finds the same local rows.
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.sync.SubscriptionAction;

public class SubscriptionAwareOsResults {
    public static OsResults createFromQuery(OsSharedRealm realm, TableQuery query, DescriptorOrdering ordering, SubscriptionAction subscription) {
        return OsResults.createFromQuery(realm, query, ordering);
    }
}
