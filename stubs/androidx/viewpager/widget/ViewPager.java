// Stand-in for ViewPager: shows one adapter page at a time; a horizontal swipe or setCurrentItem changes the page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public PagerAdapter adapter;
    public int current;
    public Object page;
    public float downX;
    public final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        current = 0;
        show(0);
    }

    public int getCurrentItem() {
        return current;
    }

    /** Moves to the item (kept within the adapter's pages) and tells the listeners when the page changes. */
    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) return;
        show(item);
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) listener.onPageSelected(item);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Replaces the shown page with the adapter's page at this position. */
    public void show(int position) {
        if (page != null) adapter.destroyItem(this, current, page);
        page = null;
        current = position;
        if (position < adapter.getCount()) page = adapter.instantiateItem(this, position);
    }

    /** Reloads the current page after the adapter's data changed. */
    void refresh() {
        show(Math.max(0, Math.min(current, adapter.getCount() - 1)));
    }

    /** A touch that ends far enough sideways from where it began turns the page; any other reaches the page. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        float dx = event.getX() - downX;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) {
            event.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(event);
            setCurrentItem(current + (dx < 0 ? 1 : -1));
            return true;
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
