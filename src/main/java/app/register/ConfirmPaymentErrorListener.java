package app.register;

import com.torrerio.beginner5.RegisterActivity;

/**
 * Runs when the payment confirmation fails; handled as a failed registration request is.
 */
public class ConfirmPaymentErrorListener extends RegisterErrorListener {
    public ConfirmPaymentErrorListener(RegisterActivity activity) {
        super(activity);
    }
}
