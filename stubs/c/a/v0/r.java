// Stand-in for Realm's subscription-aware results factory: a named subscription finds the same local rows.
package c.a.v0;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class r {
    public static OsResults a(OsSharedRealm realm, TableQuery query, DescriptorOrdering ordering, c.a.v0.w.a_2 subscription) {
        return OsResults.a(realm, query, ordering);
    }
}
