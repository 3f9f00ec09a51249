package app.register.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torrerio.beginner5.MainActivity;

/**
 * Fades a slider page out as it moves away from the centre (position 0 is fully shown).
 */
public class SliderPageTransformer implements ViewPager.PageTransformer {
    public SliderPageTransformer(MainActivity activity) {
    }

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
    }
}
