/*
 * Robolectric tests of RegisterActivity's activation rules. They check that counts and answers are
 * written to the store, that banners clear at once and save in the background, and that a stored
 * account does not count while the cached register token differs. They also check that a malformed
 * or unreachable register reply only closes the progress. setUp and tearDown both call
 * TestSupport.device(), so each test starts and ends through it.
 */
package com.torrerio.beginner5;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.register.RegisterErrorListener;
import app.register.RegisterResponseListener;
import app.register.core.database.AccountHelper;
import app.register.core.model.AppSettings;
import app.register.core.model.BannerRecord;
import app.register.core.model.OptionRecord;
import app.register.core.model.QuestionRecord;
import app.register.core.model.RegisterCache;
import app.register.core.model.UserRecord;

import b.f.a.common.RegisterInfoCache;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivationRulesTest {
    /**
     * The toast text each activation button is expected to show when no valid register token is
     * cached.
     */
    static final String NOT_REGISTERED = "Not registered properly. Missing valid register token!";
    Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.device();
        // The Robolectric application, used as the context for the store and the preferences
        // cache.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.device();
    }

    RegisterActivity start() {
        // setup() runs create, start and resume, so views and click listeners are ready when the
        // activity is returned.
        return Robolectric.buildActivity(RegisterActivity.class, new Intent(app, RegisterActivity.class)).setup().get();
    }

    <E> E row(Realm realm, Class<E> type, String field, int id) {
        // Returns the first row of type whose int field equals id, or null when none matches.
        RealmQuery<E> query = new RealmQuery<>(realm, type);
        query.equalTo(field, id);
        return query.findFirst();
    }

    RegisterActivity clickRegister(String name) {
        RegisterActivity activity = start();
        ((EditText) activity.findViewById(R.id.etFullname)).setText(name);
        activity.findViewById(R.id.btnLogin).performClick();
        // The progress must be showing right after the click, which proves the click started a
        // request and did not stop at validation.
        assertTrue(activity.progressDialog.isShowing());
        return activity;
    }

    @Test
    public void activationUpdatesCountAndStoresAnswersTrimmedLowerCased() {
        RegisterActivity activity = start();
        RegisterActivity.updateCount(activity, 7);
        // The answers go in padded and mixed-case. "  Paris " must come back as "paris", and "
        // LONDON\n" as "london".
        RegisterActivity.updateOption(activity, "Capital of France?", "  Paris ", 2);
        RegisterActivity.updateQuestion(activity, "Capital of England?", " LONDON\n", 3);

        Realm realm = AccountHelper.getInstance(app).realm;
        // Settings row id 1 is the row updateCount writes.
        assertEquals(7, row(realm, AppSettings.class, "id", 1).count);
        OptionRecord option = row(realm, OptionRecord.class, "ID", 2);
        assertEquals("Capital of France?", option.question);
        assertEquals("paris", option.correctOption);
        // Option row 1 keeps its seeded answer, so updating row 2 touched no other row.
        assertEquals("goodbye", row(realm, OptionRecord.class, "ID", 1).correctOption);
        QuestionRecord question = row(realm, QuestionRecord.class, "ID", 3);
        assertEquals("Capital of England?", question.question);
        assertEquals("london", question.correctOption);
        // Option row 3 keeps "thank you": updateQuestion writes only the QuestionRecord, not the
        // option with the same id.
        assertEquals("thank you", row(realm, OptionRecord.class, "ID", 3).correctOption);
    }

    @Test
    public void bannersAreClearedAtOnceAndSavedInBackground() throws Exception {
        RegisterActivity activity = start();
        RealmQuery<BannerRecord> banners = new RealmQuery<>(activity.realm, BannerRecord.class);
        // Clears first, so banners seeded or left over in the store cannot affect the counts
        // below.
        RegisterActivity.clearBanners(activity);
        RegisterActivity.saveBanner(activity, 1, "Old", "old.png", "https://a.example/1", "2021-03-05");
        // The save runs as a background transaction, so the test polls until the row shows up.
        TestSupport.waitFor(() -> banners.findAll().size() == 1);

        RegisterActivity.clearBanners(activity);
        // Checked with no wait, which proves that clearing happens synchronously.
        assertEquals(0, banners.findAll().size());
        RegisterActivity.saveBanner(activity, 2, "New", "new.png", "https://a.example/2", "2021-03-06");
        RegisterActivity.saveBanner(activity, 3, "Next", "next.png", "https://a.example/3", "2021-03-07");
        TestSupport.waitFor(() -> banners.findAll().size() == 2);
        BannerRecord first = banners.findAll().get(0);
        // The old banner is gone, and the fields of the new one come back unchanged.
        assertEquals(2, first.id);
        assertEquals("new.png", first.thumb);
        assertEquals("2021-03-06", first.datePublished);
    }

    @Test
    public void only64CharTokenForThisDeviceCounts() {
        assertNull(AccountHelper.getInstance(app).getAccount());
        // The saved account gets this 63-character string plus "f", 64 characters in all, while
        // the cache keeps only the 63-character prefix, so the two tokens differ.
        String token63 = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcde";
        Realm realm = AccountHelper.getInstance(app).realm;
        realm.beginTransaction();
        realm.configuration.schemaMediator.insertOrUpdate(realm, new UserRecord(token63 + "f", "0000000000000001"), new HashMap<>());
        realm.commitTransaction();
        // Proves the account row really is stored, so the rest of the test checks that the
        // activity ignores it.
        assertEquals("0000000000000001", AccountHelper.getInstance(app).getAccount().getDeviceId());
        RegisterCache cache = new RegisterCache();
        cache.registerToken = token63;
        RegisterInfoCache.saveRegisterInfo(app, new Gson(), cache);

        RegisterActivity activity = start();
        // The activity stays open, starts no other screen and shows the activation buttons, so it
        // is not treated as activated.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.activationButtons.getVisibility());
        for (int button : new int[]{R.id.btnActivate, R.id.btnActivateByKey, R.id.btnActivateByGoogle}) {
            // Reset before each click, so a toast from the previous button cannot pass the check.
            ShadowToast.reset();
            activity.findViewById(button).performClick();
            assertEquals(NOT_REGISTERED, ShadowToast.getTextOfLatestToast());
        }
        activity.findViewById(R.id.btnActivateLocalCard).performClick();
        // The local card button neither shows progress nor opens another screen while the token is
        // invalid.
        assertFalse(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void registerReplyWithoutStatusOnlyClosesProgress() {
        RegisterActivity activity = start();
        activity.showProgress();
        // The listener is called directly with a reply that has a message but no "status" key.
        new RegisterResponseListener(activity, "Anna Smith", "12345678", "no_seller").onResponse("{\"message\":\"no status here\"}");
        assertFalse(activity.progressDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.registrationContainer.getVisibility());
        // Nothing was cached, so no register token was taken from the reply.
        assertNull(RegisterInfoCache.getRegisterInfo(app, new Gson()).registerToken);
    }

    @Test
    public void unreachableServerOnlyClosesProgress() throws Exception {
        int closedPort;
        // Binding to port 0 picks a free loopback port. Closing the socket leaves that port with
        // nothing listening, so the request is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // api.host sends the app's requests to that refused port.
        System.setProperty("api.host", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + closedPort);
        RegisterActivity activity = clickRegister("Anna Smith");
        // Volley reports the failure asynchronously, so the test waits for the progress to close.
        TestSupport.waitFor(() -> !activity.progressDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.registrationContainer.getVisibility());
        assertNull(RegisterInfoCache.getRegisterInfo(app, new Gson()).registerToken);

        // an error without a message takes the "Failed!" fallback
        activity.showProgress();
        // Called directly with an error whose message is null: the progress still closes and no
        // toast appears.
        new RegisterErrorListener(activity).onErrorResponse(new VolleyError(null));
        assertFalse(activity.progressDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
