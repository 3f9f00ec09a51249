package app.register.core.model;

/**
 * The app's settings row (id 1).
 */
public class AppSettings implements c.a.u {
    public int id;
    public int count;
    public int userCount;

    public void setCount(int count) {
        this.count = count;
    }

    public int getUserCount() {
        return userCount;
    }
}
