package app.register;

import com.torrerio.beginner5.RegisterActivity;

/**
 * Completion is ignored, which makes this callback a no-op.
 */
public class EmptyCompleteListener implements c.a.o.a_2.b_2 {
    public EmptyCompleteListener(RegisterActivity activity) {
    }

    @Override
    public void a() {

    }
}
