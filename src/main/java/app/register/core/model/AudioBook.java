/*
 * Plain holder for one audio book entry: its code, the unit it belongs to, a label, a title and a
 * type.
 */
package app.register.core.model;

public class AudioBook {
    public String code;
    public int unit;
    public String label;
    public String title;
    public String type;

    public AudioBook(String code, int unit, String label, String title, String type) {
        this.code = code;
        this.unit = unit;
        this.label = label;
        this.title = title;
        this.type = type;
    }
}
