package app.register.core.database;

import android.content.Context;

import app.register.core.model.AppSettings;
import app.register.core.model.UserRecord;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Opens the app's store, one helper per application. A store without the settings row is new and
 * first gets the starting rows of the asset store_data.json: an object whose keys name model
 * classes and whose values are arrays of their rows.
 */
public class AccountHelper {
    static final Map<Context, AccountHelper> instances = new WeakHashMap<>();

    public Realm realm = Realm.getDefaultInstance();

    private AccountHelper(Context context) {
        if (new RealmQuery<>(realm, AppSettings.class).findFirst() != null) {
            return;
        }
        Gson gson = new Gson();
        try (Reader reader = new InputStreamReader(context.getAssets().open("store_data.json"), StandardCharsets.UTF_8)) {
            JsonObject data = gson.fromJson(reader, JsonObject.class);
            HashMap<RealmModel, Long> cache = new HashMap<>();
            realm.beginTransaction();
            for (Map.Entry<String, JsonElement> table : data.entrySet()) {
                Class<?> type = Class.forName("app.register.core.model." + table.getKey());
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    realm.configuration.schemaMediator.insert(realm, (RealmModel) gson.fromJson(row, type), cache);
                }
            }
            realm.commitTransaction();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot load store_data.json", e);
        }
    }

    public static synchronized AccountHelper getInstance(Context context) {
        return instances.computeIfAbsent(context.getApplicationContext(), AccountHelper::new);
    }

    /** The stored account, or null before activation. */
    public UserRecord getAccount() {
        return new RealmQuery<>(realm, UserRecord.class).findFirst();
    }
}
