/*
 * Realm transaction error callback that ignores its activity and drops the Throwable without
 * logging or rethrowing it.
 */
package app.register;

import com.torrerio.beginner5.RegisterActivity;

import io.realm.Realm;

public class EmptyErrorListener implements Realm.Transaction.OnError {
    public EmptyErrorListener(RegisterActivity activity) {
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
