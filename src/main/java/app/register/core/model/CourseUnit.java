/*
 * Plain holder for a course unit. UnitListAdapter shows its title, and UnitClickListener passes on
 * its id and title.
 */
package app.register.core.model;

public class CourseUnit {
    public int id;
    public int type;
    public String title;
    public int done;
    public int total;

    public CourseUnit(int id, int type, String title, int done, int total) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.done = done;
        this.total = total;
    }
}
