// Stand-in for Firebase Remote Config: values come from the JSON file named by the system property remote.config.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FirebaseRemoteConfig {
    static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** A completed task: true when the config file (if one is named) can be read. */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("remote.config");
        boolean readable = file == null || Files.isReadable(Path.of(file));
        return new Task<>(readable, readable ? null : new FileNotFoundException(file));
    }

    /** The value as text ("" for a missing key); a JSON array or object comes back as its JSON text. */
    public String getString(String key) {
        String file = System.getProperty("remote.config");
        if (file == null) {
            return "";
        }
        try {
            JsonElement value = JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject().get(key);
            return value == null ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
