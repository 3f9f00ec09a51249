/*
 * Handles a banner tap. It takes the tapped position from MainActivity's banners and asks the
 * system for any app that can view its link.
 */
package app.register.core;

import android.content.Intent;
import android.net.Uri;

import com.github.infinitebanner.InfiniteBannerView;
import com.torrerio.beginner5.MainActivity;

/**
 * Opens the tapped banner's link.
 */
public class SliderItemClickListener implements InfiniteBannerView.OnItemClickListener {
    public MainActivity activity;

    public SliderItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(InfiniteBannerView view, int position) {
        // The position indexes activity.banners directly, so that list must be the one the slider
        // was built from.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.banners.get(position).link)));
    }
}
