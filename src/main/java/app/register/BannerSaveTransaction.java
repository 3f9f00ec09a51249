package app.register;

import app.register.core.model.BannerRecord;

import com.torrerio.beginner5.RegisterActivity;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.HashMap;

/**
 * Holds the values for one BannerRecord. Each call of execute builds a new record from them, so reruns
 * never share an instance.
 */
public class BannerSaveTransaction implements Realm.Transaction {
    public final int id;
    public final String title;
    public final String thumb;
    public final String url;
    public final String datePublished;

    public BannerSaveTransaction(RegisterActivity activity, int id, String title, String thumb, String url, String datePublished) {
        this.id = id;
        this.title = title;
        this.thumb = thumb;
        this.url = url;
        this.datePublished = datePublished;
    }

    @Override
    public void execute(Realm realm) {
        BannerRecord bannerRecord = new BannerRecord(id, title, thumb, url, datePublished);
        realm.checkIfInTransaction();
        // store the record through the instance, with a fresh object cache
        HashMap<RealmModel, Long> hashMap = new HashMap<>();
        realm.configuration.schemaMediator.insert(realm, bannerRecord, hashMap);
    }
}
