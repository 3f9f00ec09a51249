package app.register.core;

import com.github.infinitebanner.InfiniteBannerView;
import com.rd.PageIndicatorView;
import com.torrerio.beginner5.MainActivity;

/**
 * Keeps the dots under the slider in step with its banners: one dot per banner, the shown one selected.
 */
public class SliderPageListener implements InfiniteBannerView.OnPageChangeListener {
    public MainActivity activity;
    public PageIndicatorView indicator;

    public SliderPageListener(MainActivity activity, PageIndicatorView indicator) {
        this.activity = activity;
        this.indicator = indicator;
        indicator.setCount(activity.banners.size());
    }

    @Override
    public void onPageSelected(int position) {
        indicator.setCount(activity.banners.size());
        indicator.setSelection(position);
    }
}
