package app.register.core.model;

/**
 * A lesson entry; unit is the unit (EnglishLessons) or level (GrammarCatalog) it belongs to.
 */
public class GrammarLesson {
    public String code;
    public int unit;
    public String title;
    public String type;

    public GrammarLesson(String code, int unit, String title, String type) {
        this.code = code;
        this.unit = unit;
        this.title = title;
        this.type = type;
    }
}
