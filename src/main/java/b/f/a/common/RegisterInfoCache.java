package b.f.a.common;

import a.q.PreferenceUtils;

import android.content.Context;
import android.preference.PreferenceManager;

import app.register.core.model.RegisterCache;

import com.google.gson.Gson;

/**
 * The RegisterCache as JSON under "CLIENT_REGISTER_CACHE_INFO" in the default shared preferences.
 */
public class RegisterInfoCache {
    public static final String KEY = "CLIENT_REGISTER_CACHE_INFO";

    /** The stored cache, or an empty one when nothing is stored. */
    public static RegisterCache getRegisterInfo(Context context, Gson gson) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, null);
        return json == null ? new RegisterCache() : gson.fromJson(json, RegisterCache.class);
    }

    public static void saveRegisterInfo(Context context, Gson gson, RegisterCache cache) {
        PreferenceUtils.putString(context, KEY, gson.toJson(cache, RegisterCache.class));
    }
}
