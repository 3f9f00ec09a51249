/*
 * Tests RegisterActivity: what the launcher shows, the registration form, and activation by stored
 * token, by QR key, by card payment in a web view and by Google billing, each expected to end in a
 * server refusal. setUp prepares the device through TestSupport before every test. registered()
 * saves a registration (token, name, PIN) through RegisterInfoCache so the activity opens on its
 * activation buttons. assertRefused waits for a toast and checks that the progress dialog is
 * closed. The fields sent are checked against the forms the server recorded for each path.
 */
package com.torrerio.beginner5;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import app.register.core.database.AccountHelper;
import app.register.core.model.RegisterCache;
import app.register.core.model.UserRecord;

import b.f.a.common.RegisterInfoCache;

import com.google.gson.Gson;
import com.torrerio.beginner5.webviews.PaymentWebview;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * Fixed register token that registered() stores and the activation forms and payment intent
     * must carry back.
     */
    static final String TOKEN = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
    /**
     * Toast text every refused activation in these tests must show.
     */
    static final String ACTIVATION_REFUSED = "Activation refused: no valid payment or key for this device.";
    Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.device();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The cache is saved before the activity is built, so it opens in activation mode and not on
     * the registration form.
     */
    RegisterActivity registered() {
        RegisterCache cache = new RegisterCache();
        cache.registerToken = TOKEN;
        cache.fullName = "Anna Smith";
        cache.pin = "12345678";
        RegisterInfoCache.saveRegisterInfo(app, new Gson(), cache);
        return Robolectric.buildActivity(RegisterActivity.class, new Intent(app, RegisterActivity.class)).setup().get();
    }

    /**
     * The toast appears only after the server replies, so the test waits for any toast before
     * comparing its text.
     */
    void assertRefused(RegisterActivity activity, String message) throws Exception {
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void launcherShowsRegistrationAndActivatedDeviceGoesToSplash() throws Exception {
        // The manifest's launcher is RegisterActivity. With no stored account it shows the
        // registration form, hides the activation buttons and starts nothing.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(RegisterActivity.class.getName(), launcher.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(RegisterActivity.class, launcher).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.containerRegistration).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.etFullname).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnLogin).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.containerActivationButtons).getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Writes a UserRecord holding the token and this device's ID inside a Realm transaction. A
        // new RegisterActivity then forwards straight to SplashScreen and finishes.
        Realm realm = AccountHelper.getInstance(app).realm;
        realm.beginTransaction();
        realm.configuration.schemaMediator.insertOrUpdate(realm, new UserRecord(TOKEN, TestSupport.ANDROID_ID), new HashMap<>());
        realm.commitTransaction();
        Activity again = Robolectric.buildActivity(RegisterActivity.class, launcher).setup().get();
        assertEquals(SplashScreen.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void registerChecksNameThenSendsFormAndShowsRefusal() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, new Intent(app, RegisterActivity.class)).setup().get();
        EditText name = activity.findViewById(R.id.etFullname);
        // "  ab " trims to two characters, fewer than three, so the field gets an error and no
        // progress dialog opens.
        name.setText("  ab ");
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals("Name is required. Must be at least 3 characters!", name.getError().toString());
        assertFalse(activity.progressDialog.isShowing());

        // Surrounding spaces are trimmed before sending, as the fullname field of the form shows.
        name.setText(" Anna Smith ");
        activity.findViewById(R.id.btnLogin).performClick();
        assertTrue(activity.progressDialog.isShowing());
        assertRefused(activity, "Registration is not available on this server.");
        List<Map<String, String>> forms = TestSupport.server.received("/web/rest/register");
        assertEquals(1, forms.size());
        Map<String, String> form = forms.get(0);
        assertEquals("Anna Smith", form.get("fullname"));
        // tel must be eight digits with a nonzero first digit.
        assertTrue(form.get("tel").matches("[1-9][0-9]{7}"));
        assertEquals("no_seller", form.get("seller"));
        assertEquals("beginner", form.get("level"));
        assertEquals("and_ed5", form.get("environment"));
        assertEquals(TestSupport.ANDROID_ID, form.get("deviceID"));
        // After the refusal the registration form stays visible.
        assertEquals(View.VISIBLE, activity.registrationContainer.getVisibility());
    }

    @Test
    public void activateWithStoredRegistrationSendsTokensAndShowsRefusal() throws Exception {
        RegisterActivity activity = registered();
        // Stored registration data hides the form, shows the activation buttons and prints the
        // name and PIN.
        assertEquals(View.GONE, activity.findViewById(R.id.containerRegistration).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.containerActivationButtons).getVisibility());
        assertTrue(activity.registerInfoView.getText().toString().startsWith("Fullname: Anna Smith | PIN: 12345678"));

        activity.findViewById(R.id.btnActivate).performClick();
        assertTrue(activity.progressDialog.isShowing());
        assertRefused(activity, ACTIVATION_REFUSED);
        Map<String, String> form = TestSupport.server.received("/web/rest/activato").get(0);
        assertEquals(TOKEN, form.get("token"));
        assertEquals("beginner", form.get("level"));
        assertEquals("and_ed5", form.get("environment"));
        assertEquals(TestSupport.ANDROID_ID, form.get("deviceID"));
        // Without an entered key, key_token is still sent, with empty content.
        assertEquals("", form.get("key_token"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused activation starts no screen and stores no account.
        assertNull(AccountHelper.getInstance(app).getAccount());
    }

    @Test
    public void activateByKeyTakesKeyFromQrScreenAndSendsIt() throws Exception {
        RegisterActivity activity = registered();
        // Activation by key opens QRCodeActivity with a tempToken extra.
        activity.findViewById(R.id.btnActivateByKey).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.hasExtra("tempToken"));

        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, opened).setup().get();
        ((EditText) qr.findViewById(R.id.etKey)).setText(" KEY-42 ");
        qr.findViewById(R.id.btnSendKey).performClick();
        assertTrue(qr.isFinishing());
        shadowOf(activity).receiveResult(opened, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());

        assertEquals("KEY-42", RegisterInfoCache.getRegisterInfo(app, new Gson()).keyToken);
        assertRefused(activity, ACTIVATION_REFUSED);
        assertEquals("KEY-42", TestSupport.server.received("/web/rest/activato").get(0).get("key_token"));
    }

    @Test
    public void activateByCardStartsActivationOnlyWhenPaid() throws Exception {
        RegisterActivity activity = registered();
        activity.findViewById(R.id.btnActivateLocalCard).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentWebview.class.getName(), opened.getComponent().getClassName());
        // The card payment screen gets the stored register token.
        assertEquals(TOKEN, opened.getStringExtra("register_token"));

        // A result with payment_status false starts no activation and opens no dialog. The next
        // result, with true, sends exactly one activation form, which is refused.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("order_number", "1001").putExtra("payment_status", false));
        assertFalse(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("order_number", "1002").putExtra("payment_status", true));
        assertRefused(activity, ACTIVATION_REFUSED);
        List<Map<String, String>> forms = TestSupport.server.received("/web/rest/activato");
        assertEquals(1, forms.size());
        assertEquals(TOKEN, forms.get(0).get("token"));
    }

    @Test
    public void paymentWebviewReturnsUnpaidResultOfServerPage() throws Exception {
        Intent intent = new Intent(app, PaymentWebview.class).putExtra("register_token", TOKEN);
        PaymentWebview activity = Robolectric.buildActivity(PaymentWebview.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webViewPayment);
        String page;
        // Fetches the page the web view loaded over real HTTP and takes the first href from it;
        // "&amp;" is unescaped to get a usable URL.
        try (InputStream in = new URL(shadowOf(webView).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, link.find());
        String resultUrl = link.group(1).replace("&amp;", "&");

        // The web view client intercepts the result URL (returns true) and finishes with
        // RESULT_OK, a numeric order_number and payment_status false.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, resultUrl));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getStringExtra("order_number").matches("[0-9]+"));
        assertTrue(result.hasExtra("payment_status"));
        assertFalse(result.getBooleanExtra("payment_status", true));
    }

    @Test
    public void activateByGoogleConfirmsOnlyOwnedProduct() throws Exception {
        RegisterActivity activity = registered();
        // With nothing owned, the first click only logs onBillingError: no dialog, no toast and no
        // stored purchase token.
        String productId = activity.getString(R.string.purchase_product_id);
        activity.findViewById(R.id.btnActivateByGoogle).performClick();
        assertFalse(activity.progressDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("RegisterActivity").stream().anyMatch(l -> l.msg.startsWith("onBillingError")));
        assertNull(RegisterInfoCache.getRegisterInfo(app, new Gson()).purchaseToken);

        // Once the product is marked owned with a purchase token, the click stores that token and
        // posts one confirm form with the register token, purchase token, package name and product
        // id. The server refuses it.
        activity.billing.b_4.setOwned(productId, "purchase-token-7");
        activity.findViewById(R.id.btnActivateByGoogle).performClick();
        assertEquals("purchase-token-7", RegisterInfoCache.getRegisterInfo(app, new Gson()).purchaseToken);
        assertRefused(activity, "Payment could not be confirmed.");
        List<Map<String, String>> forms = TestSupport.server.received("/web/rest/confirm-google-payment");
        assertEquals(1, forms.size());
        Map<String, String> form = forms.get(0);
        assertEquals(TOKEN, form.get("register_token"));
        assertEquals("purchase-token-7", form.get("purchase_token"));
        assertEquals(app.getPackageName(), form.get("package_name"));
        assertEquals(productId, form.get("product_id"));
    }
}
