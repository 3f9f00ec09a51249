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
public class WorkbookSaveTask implements Realm.Transaction {
    public final int unit;
    public final String code;
    public final String label;
    public final String title;
    public final String type;

    public WorkbookSaveTask(RegisterActivity activity, int unit, String code, String label, String title, String type) {
        this.unit = unit;
        this.code = code;
        this.label = label;
        this.title = title;
        this.type = type;
    }

    @Override
    public void execute(Realm it) {
        BannerRecord bannerRecord = new BannerRecord(unit, code, label, title, type);
        it.checkIfInTransaction();
        // store the record through the instance, with a fresh object cache
        HashMap<RealmModel, Long> hashMap = new HashMap<>();
        it.configuration.schemaMediator.insert(it, bannerRecord, hashMap);
    }
}
