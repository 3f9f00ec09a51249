// Stand-in for AppCompat's AlertDialog (short name k) and its builder a_2, built on the framework AlertDialog.
package a.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class k extends AlertDialog {

    public k(Context context) {
        super(context);
    }

    /** getButton(which), available after show(). */
    public Button a(int which) {
        return getButton(which);
    }

    /** The builder's parameters: f title, c icon id, h message, i/k positive text and listener, l/n negative ones. */
    public static class AlertParams {
        public CharSequence f, h, i, l;
        public int c;
        public DialogInterface.OnClickListener k, n;
    }

    public static class a_2 {
        public final Context context;
        public final AlertParams a_4 = new AlertParams();

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the parameters. */
        public k a() {
            k dialog = new k(context);
            dialog.setTitle(a_4.f);
            if (a_4.c != 0) dialog.setIcon(a_4.c);
            dialog.setMessage(a_4.h);
            if (a_4.i != null) dialog.setButton(BUTTON_POSITIVE, a_4.i, a_4.k);
            if (a_4.l != null) dialog.setButton(BUTTON_NEGATIVE, a_4.l, a_4.n);
            return dialog;
        }
    }
}
