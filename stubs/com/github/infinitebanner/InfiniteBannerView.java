// Stand-in for the infinite banner view: a looping pager of the adapter's pages that can advance by itself.
package com.github.infinitebanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class InfiniteBannerView extends FrameLayout {
    public ViewPager pager;
    public AbsBannerAdapter adapter;
    public ViewPager.PageTransformer transformer;
    public OnItemClickListener itemClickListener;
    public final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    public boolean autoScroll;
    public long loopInterval = 3000;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable advance = () -> {
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        schedule();
    };

    public InfiniteBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context, null);
        addView(pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (OnPageChangeListener listener : listeners) listener.onPageSelected(position % adapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /** The pager runs over a very long row of pages that repeats the banners, starting at a first banner mid-row. */
    public void setAdapter(AbsBannerAdapter banners) {
        adapter = banners;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.getCount() == 0 ? 0 : Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int index = position % banners.getCount();
                View page = banners.makeView(InfiniteBannerView.this, index);
                page.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onItemClick(InfiniteBannerView.this, index);
                });
                // The transformer is applied once, at position 0, when a page is made or the
                // transformer is set, and never as pages scroll, unlike androidx ViewPager, which
                // calls transformPage with each page's offset while paging.
                if (transformer != null) transformer.transformPage(page, 0);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (banners.getCount() > 0) pager.setCurrentItem(Integer.MAX_VALUE / 2 / banners.getCount() * banners.getCount());
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
        if (pager.page != null) transformer.transformPage((View) pager.page, 0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        schedule();
    }

    public void setLoopInterval(long loopInterval) {
        this.loopInterval = loopInterval;
        schedule();
    }

    /** Plans the next advance while auto scroll is on and the view is attached. */
    public void schedule() {
        handler.removeCallbacks(advance);
        if (autoScroll && isAttachedToWindow()) handler.postDelayed(advance, loopInterval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(InfiniteBannerView view, int position);
    }
}
