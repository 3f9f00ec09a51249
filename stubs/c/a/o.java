// Stand-in for Realm under its short name, with the async-transaction callbacks.
package c.a;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class o extends Realm {
    public o(RealmConfiguration configuration) {
        super(configuration);
    }

    /** A transaction run by the async executor. */
    public interface a_2 {
        void a(o realm);

        /** Called on success. */
        interface b_2 {
            void a();
        }

        /** Called with the error the transaction threw. */
        interface a_3 {
            void a(Throwable error);
        }
    }
}
