/*
 * Supplies the infinite slider with one page per BannerItem. The count comes from the list it
 * holds, and each page is an ImageView that Glide fills from the banner's imagePath.
 */
package b.f.a.common;

import android.view.View;
import android.widget.ImageView;

import app.register.core.model.BannerItem;

import com.bumptech.glide.Glide;
import com.github.infinitebanner.AbsBannerAdapter;
import com.github.infinitebanner.InfiniteBannerView;

import java.util.List;

/**
 * The slider's pages: one image per banner, loaded through Glide.
 */
public class ImageSliderAdapter extends AbsBannerAdapter {
    public List<BannerItem> banners;

    public ImageSliderAdapter(List<BannerItem> banners) {
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public View makeView(InfiniteBannerView parent, int position) {
        // A new ImageView is made on each call. CENTER_CROP fills the page and trims the edges of
        // images with another aspect ratio.
        ImageView view = new ImageView(parent.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads asynchronously, so the view is returned empty and the image appears once the
        // load finishes.
        Glide.with(parent.getContext()).load(banners.get(position).imagePath).into(view);
        return view;
    }
}
