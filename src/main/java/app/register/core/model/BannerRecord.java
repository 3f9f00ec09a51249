/*
 * Store model for a saved banner. BannerSaveTransaction creates one per save through this
 * constructor, and the schema mediator inserts it.
 */
package app.register.core.model;

import io.realm.RealmModel;

/**
 * A banner saved from the activation response.
 */
public class BannerRecord implements RealmModel {
    public int id;
    public String title;
    public String thumb;
    public String url;
    public String datePublished;

    public BannerRecord(int id, String title, String thumb, String url, String datePublished) {
        this.id = id;
        this.title = title;
        this.thumb = thumb;
        this.url = url;
        this.datePublished = datePublished;
    }
}
