// Stand-in for the page indicator view: a row of dots, the selected one in another colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public int count, selection;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float dp = getResources().getDisplayMetrics().density;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize((int) (16 * dp), heightSpec));
    }

    /** Dots of 3 dp radius, 12 dp apart, centred. */
    @Override
    protected void onDraw(Canvas canvas) {
        // Radius, spacing and colours are fixed here, unlike the library's view, which reads them
        // from its XML attributes and can animate.
        float x = getWidth() / 2f - (count - 1) * 6 * dp;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? 0xFF1DB3A4 : 0xFFBDBDBD);
            canvas.drawCircle(x + i * 12 * dp, getHeight() / 2f, 3 * dp, paint);
        }
    }
}
