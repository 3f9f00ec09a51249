package app.register.core;

import app.register.core.model.BannerItem;

import com.google.gson.reflect.TypeToken;
import com.torrerio.beginner5.MainActivity;

import java.util.List;

/**
 * Gson type of the remote "banners" list; MainActivity passes itself, which the token does not need.
 */
public class BannerListTypeToken extends TypeToken<List<BannerItem>> {
    public BannerListTypeToken(MainActivity activity) {
    }
}
