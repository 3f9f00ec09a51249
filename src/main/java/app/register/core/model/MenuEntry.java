package app.register.core.model;

/**
 * A dashboard card; color is a hex string without '#'.
 */
public class MenuEntry {
    public int id;
    public String title;
    public String subtitle;
    public int imageRes;
    public String color;

    public MenuEntry(int id, String title, String subtitle, int imageRes, String color) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
        this.color = color;
    }
}
