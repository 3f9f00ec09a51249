// Stand-in for the infinite banner's adapter: the banner pages.
package com.github.infinitebanner;

import android.view.View;

public abstract class AbsBannerAdapter {
    public abstract int getCount();

    public abstract View makeView(InfiniteBannerView parent, int position);
}
