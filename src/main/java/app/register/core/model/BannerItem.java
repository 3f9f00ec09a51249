package app.register.core.model;

/**
 * A slider banner: an image (asset path or URL) and the link it opens.
 */
public class BannerItem {
    public String imagePath;
    public String link;
}
