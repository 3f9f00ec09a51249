// Stand-in for Material's TextInputLayout: a LinearLayout whose hint goes on its EditText child.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHint(CharSequence hint) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) ((EditText) getChildAt(i)).setHint(hint);
        }
    }
}
