package com.torrerio.beginner5;

import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host's part for tests: the server stand-in on loopback, the settings pointing at it, a device id. */
final class TestSupport {
    static final String ANDROID_ID = "5f3c2a1b9d8e7f60";
    static StandInServer server;

    /** Starts the server stand-in once (each test sees only its own requests), points api.host at it, gives the device its Android ID. */
    static StandInServer device() throws IOException {
        if (server == null) {
            server = StandInServer.start(0);
        }
        server.received.clear();
        System.setProperty("api.host", server.baseUrl);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        return server;
    }

    /** Points remote.config at a file holding the given JSON, as the published config. */
    static void remoteConfig(String json) throws IOException {
        File file = File.createTempFile("remote_config", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        System.setProperty("remote.config", file.getPath());
    }

    /** Runs the main looper until the condition holds (replies from the network arrive there), at most 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
