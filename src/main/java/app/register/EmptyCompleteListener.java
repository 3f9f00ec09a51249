/*
 * Realm transaction success callback that ignores the activity it is given and does nothing.
 */
package app.register;

import com.torrerio.beginner5.RegisterActivity;

import io.realm.Realm;

public class EmptyCompleteListener implements Realm.Transaction.OnSuccess {
    public EmptyCompleteListener(RegisterActivity activity) {
    }

    @Override
    public void onSuccess() {

    }
}
