/*
 * Store model for the settings row. AccountHelper treats a store that has any such row as already
 * seeded.
 */
package app.register.core.model;

import io.realm.RealmModel;

/**
 * The app's settings row (id 1).
 */
public class AppSettings implements RealmModel {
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
