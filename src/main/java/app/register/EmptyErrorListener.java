package app.register;

import com.torrerio.beginner5.RegisterActivity;

/**
 * Errors passed here are dropped, with no logging or rethrow.
 */
public class EmptyErrorListener implements c.a.o.a_2.a_3 {
    public EmptyErrorListener(RegisterActivity activity) {
    }

    @Override
    public void a(Throwable throwable) {
    }
}
