/*
 * Registers a user and then activates this device against a web service. A user first registers a
 * name and a random 8-digit PIN, then picks an activation route: a scanned key (request 1177), a
 * card payment page (1188) or a Google Play purchase. The key and card routes lead to
 * activateUser, and the Play route posts the purchase for confirmation from onProductPurchased.
 * State sits in three places: the RegisterCache held by RegisterInfoCache, which is read back from
 * storage before most decisions; the default Realm, which receives the count, quiz answers,
 * banners and the user record; and the account Realm behind AccountHelper, which decides at
 * start-up whether this screen is skipped.
 */
package com.torrerio.beginner5;

import a.q.PreferenceUtils;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.register.core.model.RegisterCache;
import app.register.core.model.UserRecord;
import app.register.core.model.AppSettings;
import app.register.core.model.QuestionRecord;
import app.register.core.model.BannerRecord;
import app.register.core.model.OptionRecord;
import b.f.a.common.RegisterInfoCache;
import b.f.a.common.DeviceUtils;
import app.register.core.database.AccountHelper;
import app.register.VolleyQueueHolder;
import app.register.ConfirmPaymentResponseListener;
import app.register.ConfirmPaymentErrorListener;
import app.register.PurchaseRequest;
import app.register.RegisterResponseListener;
import app.register.RegisterErrorListener;
import app.register.RegisterRequest;
import app.register.BannerSaveTransaction;
import app.register.EmptyCompleteListener;
import app.register.EmptyErrorListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.gson.Gson;
import com.torrerio.beginner5.webviews.PaymentWebview;

import io.realm.AsyncTransactionRunnable;
import io.realm.BaseRealm;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.RealmNotifier;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.sync.SubscriptionAction;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {
    public LinearLayout activationButtons;
    public LinearLayout registrationContainer;
    public TextView appNameView;
    public TextView registerInfoView;
    public EditText fullNameInput;
    public Button loginButton;
    public Button activateButton;
    public Button activateByKeyButton;
    public Button activateByGoogleButton;
    public Button activateLocalCardButton;

    /**
     * Default Realm used for every write on this screen; the static helpers below reach it through
     * the activity they are given.
     */
    public Realm realm;
    public ProgressDialog progressDialog;
    public Gson gson;

    public String tempToken;
    /**
     * In-memory copy of the stored registration data; onClick, updateUi and activateUser replace
     * it from RegisterInfoCache before reading it, and changes persist only once saveRegisterInfo
     * is called.
     */
    public RegisterCache registerCache = new RegisterCache();
    /**
     * Released in onDestroy through its connection fields, not through a method call.
     */
    public BillingProcessor billing;

    public Typeface regularFont;
    public Typeface mediumFont;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Activate for Full version");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_filter);
        }

        gson = new Gson();
        // Passing this activity as the handler routes billing results to onProductPurchased,
        // onBillingError and the other IBillingHandler methods below.
        billing = new BillingProcessor(this, getString(R.string.app_license_key), this);

        regularFont = Typeface.createFromAsset(getAssets(), "fonts/din_round_regular.ttf");
        mediumFont = Typeface.createFromAsset(getAssets(), "fonts/din_round_medium.ttf");

        // Must be set before updateUi or any click, because activateUser and the static helpers
        // write through this field.
        realm = Realm.getDefaultInstance();

        // skip registration when this device is already activated
        Realm realmAcc = AccountHelper.getInstance(this).realm;
        // The account Realm is checked before the query; findFirst returns null when no user
        // record exists yet.
        realmAcc.checkIfValid();
        UserRecord userAccount = new RealmQuery<>(realmAcc, UserRecord.class).findFirst();
        // Skipping needs all three: a record exists, its token is exactly 64 characters, and its
        // device id equals this device's Android id ignoring case, so a record stored with another
        // device id does not count.
        if (userAccount != null && userAccount.getToken().length() == 64 && DeviceUtils.getAndroidId(this).equalsIgnoreCase(userAccount.getDeviceId())) {
            Intent intentSplash = new Intent(RegisterActivity.this, SplashScreen.class);
            startActivity(intentSplash);
            // finish() does not end this method, so the views below are still bound and updateUi
            // still runs before the activity closes.
            finish();
        }

        registrationContainer = findViewById(R.id.containerRegistration);
        activationButtons = findViewById(R.id.containerActivationButtons);

        appNameView = findViewById(R.id.tvtViewAppName);
        registerInfoView = findViewById(R.id.tvRegisterInfo);
        fullNameInput = findViewById(R.id.etFullname);
        appNameView.setTypeface(mediumFont, Typeface.NORMAL);
        registerInfoView.setTypeface(regularFont, Typeface.NORMAL);
        fullNameInput.setTypeface(regularFont, Typeface.NORMAL);

        loginButton = findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(this);

        activateButton = findViewById(R.id.btnActivate);
        activateButton.setOnClickListener(this);

        activateByKeyButton = findViewById(R.id.btnActivateByKey);
        activateByKeyButton.setOnClickListener(this);

        activateByGoogleButton = findViewById(R.id.btnActivateByGoogle);
        activateByGoogleButton.setOnClickListener(this);

        activateLocalCardButton = findViewById(R.id.btnActivateLocalCard);
        activateLocalCardButton.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait, processing data...");
        // Not cancelable, so the user cannot dismiss it while a request runs; the activation paths
        // close it through dismissProgress.
        progressDialog.setCancelable(false);

        updateUi();
    }

    public final void updateUi() {
        // Uses the stored register token alone: an empty or null token shows the name form, and
        // any other value shows the activation buttons, although those buttons then demand a
        // 64-character token.
        registerCache = RegisterInfoCache.getRegisterInfo(this, gson);

        if (TextUtils.isEmpty(registerCache.registerToken)) {
            Log.d("RegisterActivity", "updateUI: not registered ");

            registrationContainer.setVisibility(View.VISIBLE);
            activationButtons.setVisibility(View.GONE);
        } else {
            Log.d("RegisterActivity", "updateUI: already registered ");

            registrationContainer.setVisibility(View.GONE);
            activationButtons.setVisibility(View.VISIBLE);

            // For fullName "Ann" and pin "12345678" this yields "Fullname: Ann | PIN: 12345678"
            // and then a line "ACTIVATION OPTIONS:".
            String textInfo = new StringBuilder("Fullname: ")
                    .append(registerCache.fullName)
                    .append(" | PIN: ")
                    .append(registerCache.pin)
                    .append("\nACTIVATION OPTIONS:")
                    .toString();

            registerInfoView.setText(textInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor gets the result first; only results it does not handle reach the
        // request codes this screen started.
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == 1177) {
                if (resultCode == RESULT_OK) {
                    // The key screen returns its key in the TOKEN extra; it is persisted before
                    // activateUser, because activateUser reloads the cache from storage and would
                    // otherwise lose it before sending key_token.
                    String token = data.getStringExtra("TOKEN");
                    registerCache.keyToken = token;

                    RegisterInfoCache.saveRegisterInfo(getApplicationContext(), gson, registerCache);

                    activateUser();
                }
            } else if (requestCode == 1188) {
                if (resultCode == RESULT_OK) {
                    String order_number = data.getStringExtra("order_number");

                    boolean payment_status = data.getBooleanExtra("payment_status", false);

                    // A confirmed card payment re-enters the activate button's click path, which
                    // repeats the 64-character token check before calling activateUser; a false or
                    // absent payment_status does nothing.
                    if (payment_status) {
                        activateButton.performClick();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        BillingProcessor processor = billing;
        // Release happens only when processor.c() is true and a connection is held; unbind
        // failures are logged, not thrown, so super.onDestroy still runs, and b_4 is cleared after
        // the attempt either way.
        if (processor != null && processor.c()) {
            ServiceConnection connection = processor.i;
            if (connection != null) {
                try {
                    processor.a_4.unbindService(connection);
                } catch (Exception e) {
                    Log.e("iabv3", "Error in release", e);
                }
                processor.b_4 = null;
            }
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Reloaded on every click so each branch tests what is stored, including tokens saved by
        // earlier requests and results.
        registerCache = RegisterInfoCache.getRegisterInfo(this, gson);

        if (v == loginButton) {
            String fullname = fullNameInput.getText().toString().trim();

            boolean proceed = true;
            // The name is trimmed first, so "  Al " becomes "Al" (2 characters) and is rejected;
            // the field error keeps the request from being sent.
            if (TextUtils.isEmpty(fullname) || fullname.length() < 3) {
                fullNameInput.setError("Name is required. Must be at least 3 characters!");
                proceed = false;
            }

            // nextInt(90000000) returns 0 to 89999999, so the PIN runs from 10000000 to 99999999
            // and always has exactly 8 digits.
            int pin = new SecureRandom().nextInt(90000000) + 10000000;

            if (proceed) {
                String register_pin = String.valueOf(pin);

                showProgress();

                Request stringRequest = new RegisterRequest(
                        this,
                        Request.Method.POST,
                        "https://www.learning-app.example/web/rest/register",
                        new RegisterResponseListener(this, fullname, register_pin, "no_seller"),
                        new RegisterErrorListener(this),
                        fullname,
                        register_pin,
                        "no_seller"
                );

                // Timeout 100000 ms with one retry; on retry Volley adds the timeout times the
                // multiplier 1.0, so the second try waits up to 200000 ms.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));

                VolleyQueueHolder.getInstance(RegisterActivity.this).getRequestQueue().add(stringRequest);
            }
        } else if (v == activateButton) {
            // A 64-character register token is the test for a finished registration in every
            // activation branch.
            if (registerCache.registerToken.length() == 64) {
                activateUser();
            } else {
                Toast.makeText(getApplicationContext(), "Not registered properly. Missing valid register token!", Toast.LENGTH_LONG).show();
            }

        } else if (v == activateByKeyButton) {
            if (registerCache.registerToken.length() == 64) {
                Intent intentCert = new Intent(RegisterActivity.this, QRCodeActivity.class);
                intentCert.putExtra("tempToken", tempToken);

                // The result returns to onActivityResult under 1177 with the scanned key in TOKEN.
                startActivityForResult(intentCert, 1177);
            } else {
                Toast.makeText(getApplicationContext(), "Not registered properly. Missing valid register token!", Toast.LENGTH_LONG).show();
            }


        } else if (v == activateLocalCardButton) {
            if (registerCache.registerToken.length() == 64) {
                Intent intentCert = new Intent(RegisterActivity.this, PaymentWebview.class);
                // The payment page gets the register token and returns its result under 1188.
                intentCert.putExtra("register_token", registerCache.registerToken);

                // The token itself is kept out of the log.
                Log.d("RegisterActivity", "onClick: Register Token: [hidden]");

                startActivityForResult(intentCert, 1188);
            }
        } else if (v == activateByGoogleButton) {
            if (registerCache.registerToken.length() == 64) {
                String purchaseToken = registerCache.purchaseToken;
                // A purchase starts only when no purchase token is stored; once one exists, the
                // user is pointed to the activate button instead.
                if (purchaseToken == null || TextUtils.isEmpty(purchaseToken)) {
                    // start the in-app purchase of the activation product
                    BillingProcessor processor = billing;
                    String productId = getString(R.string.purchase_product_id);
                    // Nothing happens on this click when processor.c() is false or the product id
                    // resource is empty.
                    if (processor.c() && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty("inapp")) {
                        try {
                            String purchaseKey = "inapp:" + productId;
                            // The payload joins the type, the product id and a fresh random UUID,
                            // for example "inapp:pro:" plus a UUID for product id "pro", so each
                            // attempt carries a distinct payload.
                            String purchasePayload = purchaseKey + ":" + UUID.randomUUID().toString();
                            processor.a(purchasePayload);
                            // Asks for a buy bundle with API version 3 and type "inapp"; a null
                            // bundle ends the click with no callback at all.
                            Bundle bundle = processor.b_4.a(3, processor.c, productId, "inapp", purchasePayload);
                            if (bundle != null) {
                                int responseCode = bundle.getInt("RESPONSE_CODE");
                                // 0 is the billing OK code: the Play purchase screen is launched
                                // under request 32459, or processor.a(103, null) is called when no
                                // BUY_INTENT came back.
                                if (responseCode == 0) {
                                    PendingIntent buyIntent = (PendingIntent) bundle.getParcelable("BUY_INTENT");
                                    if (buyIntent != null) {
                                        startIntentSenderForResult(buyIntent.getIntentSender(), 32459,
                                                new Intent(), 0, 0, 0);
                                        return;
                                    }
                                    processor.a(103, null);
                                    return;
                                }
                                // product already owned
                                if (responseCode == 7) {
                                    // When productId is found in neither processor.e nor
                                    // processor.f, processor.d() runs before the details are read
                                    // from processor.e.
                                    if (!processor.e.a(productId) && !processor.f.a(productId)) {
                                        processor.d();
                                    }
                                    TransactionDetails details = processor.a(productId, processor.e);
                                    // If processor.a(details) rejects the details, the flow logs,
                                    // calls processor.a(104, null) and stops without reaching
                                    // processor.g.
                                    if (!processor.a(details)) {
                                        Log.i("iabv3", "Invalid or tampered merchant id!");
                                        processor.a(104, null);
                                        return;
                                    }
                                    if (processor.g != null) {
                                        // When processor.e gave no details, processor.f is tried
                                        // next, so processor.g can still receive null.
                                        TransactionDetails ownedDetails = details == null ? processor.a(productId, processor.f) : details;
                                        processor.g.onProductPurchased(productId, ownedDetails);
                                    }
                                    return;
                                }
                                // Any other response code ends with processor.a(101, null).
                                processor.a(101, null);
                            }
                            return;
                        } catch (Exception e) {
                            Log.e("iabv3", "Error in purchase", e);
                            // Any exception in the request is logged and passed on with code 110;
                            // the click still returns normally.
                            processor.a(110, e);
                            return;
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "If you have already bought the activation, continue with the top button : Already activated before? ", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Not registered properly. Missing valid register token!", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Log.d("RegisterActivity", "onPurchaseHistoryRestored: ");
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Log.d("RegisterActivity", "onBillingError: ");
        // Errors with no Throwable or no message reach only the log, so the user sees nothing for
        // them.
        if (error != null && error.getMessage() != null) {
            Toast.makeText(getApplicationContext(), "Error code: " + errorCode + ".\nSomething went wrong: " + error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBillingInitialized() {
        Log.d("RegisterActivity", "onBillingInitialized: ");
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Null details only log the product id; no token is stored and nothing is confirmed.
        if (details != null) {
            // The value from details.f.d.h is kept both in the register cache and under the
            // "purchase_token" preference key.
            registerCache.purchaseToken = details.f.d.h;
            RegisterInfoCache.saveRegisterInfo(this , gson, registerCache);

            PreferenceUtils.putString(this, "purchase_token", details.f.d.h);

            // Reading the cache back tests the stored value rather than the in-memory one; an
            // empty reloaded token shows a toast and sends nothing.
            registerCache = RegisterInfoCache.getRegisterInfo(this, gson);

            if (TextUtils.isEmpty(registerCache.purchaseToken)) {
                Toast.makeText(getApplicationContext(), "Purchase info not available, try again with Play Store account!", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog text is changed here and never reset, so later waits on this screen
                // also show "Confirming payment".
                progressDialog.setMessage("Confirming payment");

                showProgress();

                Request purchase = new PurchaseRequest(this, Request.Method.POST, "https://www.learning-app.example/web/rest/confirm-google-payment",
                        new ConfirmPaymentResponseListener(this), new ConfirmPaymentErrorListener(this));

                // Same 100000 ms, one-retry policy as the other posts; the outcome goes to the two
                // confirm listeners.
                purchase.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));

                VolleyQueueHolder.getInstance(RegisterActivity.this).getRequestQueue().add(purchase);
            }
        } else {
            Log.d("RegisterActivity", "onProductPurchased: " + productId);
        }
    }

    /**
     * Posts the register token, device id and any key token to the activation endpoint; on a
     * positive reply it applies the server's count, banners and quiz answers, writes the user
     * record, saves the activated flag and opens MainActivity.
     */
    public final void activateUser() {
        // Reloaded from storage so that a keyToken saved just before, as the 1177 result does, is
        // sent by getParams.
        registerCache = RegisterInfoCache.getRegisterInfo(getApplicationContext(), gson);

        Log.d("RegisterActivity", "activateUser: Starting...");

        showProgress();

        Request postActivation = new StringRequest(
                Request.Method.POST,
                "https://www.learning-app.example/web/rest/activato",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonRootObject = new JSONObject(response);

                            // status is read as a string and parsed by Boolean.valueOf, so "true"
                            // in any letter case (or a JSON true, which getString turns into
                            // "true") counts as success, while "1" or "yes" count as failure.
                            Boolean status = Boolean.valueOf(jsonRootObject.getString("status"));
                            if (status) {
                                // A missing count throws to the outer catch, which only closes the
                                // dialog, so nothing after this line is applied.
                                int remains = jsonRootObject.getInt("count");
                                updateCount(RegisterActivity.this, remains);

                                try {
                                    // Each block of server data has its own try, so a missing or
                                    // malformed array skips only that block; if banners is absent,
                                    // getJSONArray throws before clearBanners and the stored
                                    // banners stay.
                                    JSONArray jsonBanners = jsonRootObject.getJSONArray("banners");

                                    // clearBanners commits synchronously before any save is
                                    // queued, so it cannot remove the new banners that saveBanner
                                    // writes later on a background thread.
                                    clearBanners(RegisterActivity.this);

                                    if (jsonBanners.length() > 0) {
                                        for (int i = 0; i < jsonBanners.length(); i++) {
                                            JSONObject ioData = (JSONObject) jsonBanners.get(i);

                                            // A missing field in one entry ends the loop there;
                                            // entries before it are already queued for saving.
                                            int bannerID = ioData.getInt("id");
                                            String bannerTitle = ioData.getString("title");
                                            String bannerThumb = ioData.getString("thumb");
                                            String bannerURL = ioData.getString("url");
                                            String publishedDate = ioData.getString("date_published");

                                            // save banner in local database
                                            saveBanner(
                                                    RegisterActivity.this,
                                                    bannerID,
                                                    bannerTitle,
                                                    bannerThumb,
                                                    bannerURL,
                                                    publishedDate
                                            );
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();

                                    Log.d("Register OPS", "Eday JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));
                                }

                                try {
                                    // Each entry updates one OptionRecord by question_id in its
                                    // own transaction; a bad entry ends the loop and leaves
                                    // earlier updates committed.
                                    JSONArray jsonOptions = jsonRootObject.getJSONArray("options");
                                    if (jsonOptions.length() > 0) {
                                        for (int i = 0; i < jsonOptions.length(); i++) {
                                            JSONObject ioData = (JSONObject) jsonOptions.get(i);

                                            int questionId = ioData.getInt("question_id");
                                            String questionTitle = ioData.getString("question");
                                            String optionTitle = ioData.getString("correct_option");

                                            updateOption(
                                                    RegisterActivity.this,
                                                    questionTitle,
                                                    optionTitle,
                                                    questionId
                                            );
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Log.d("Register OPS", "Eday JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));
                                }

                                try {
                                    // options2 has the same shape as options but updates
                                    // QuestionRecord rows through updateQuestion.
                                    JSONArray jsonOptions2 = jsonRootObject.getJSONArray("options2");
                                    if (jsonOptions2.length() > 0) {
                                        for (int i = 0; i < jsonOptions2.length(); i++) {
                                            JSONObject ioData = (JSONObject) jsonOptions2.get(i);

                                            int questionId = ioData.getInt("question_id");
                                            String questionTitle = ioData.getString("question");
                                            String optionTitle = ioData.getString("correct_option");

                                            updateQuestion(
                                                    RegisterActivity.this,
                                                    questionTitle,
                                                    optionTitle,
                                                    questionId
                                            );
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Log.d("Register OPS", "Eday JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));
                                }

                                // create the user record and store it in the database
                                RegisterActivity activity = RegisterActivity.this;
                                String token = registerCache.registerToken;
                                // The write must sit inside this transaction, which
                                // checkIfInTransaction enforces before the schema mediator stores
                                // a record built from the register token and this device's Android
                                // id.
                                activity.realm.beginTransaction();
                                UserRecord userRecord = new UserRecord(
                                        token,
                                        DeviceUtils.getAndroidId(activity)
                                );
                                Realm realmDB = activity.realm;
                                realmDB.checkIfInTransaction();
                                HashMap<RealmModel, Long> cache = new HashMap<>();
                                realmDB.configuration.schemaMediator.insertOrUpdate(realmDB, userRecord, cache);
                                activity.realm.commitTransaction();

                                // The activated flag is persisted only after the Realm write has
                                // committed.
                                registerCache.setActivated(true);

                                RegisterInfoCache.saveRegisterInfo(
                                        getApplicationContext(),
                                        getGson(RegisterActivity.this),
                                        registerCache
                                );

                                dismissProgress(RegisterActivity.this);

                                // Success is judged by whether AccountHelper can now read an
                                // account, not by the write above; if it cannot, the user stays
                                // here and sees a toast.
                                if (AccountHelper.getInstance(RegisterActivity.this).getAccount() != null) {
                                    // start App
                                    Intent intentMain = new Intent(RegisterActivity.this, MainActivity.class);
                                    // CLEAR_TOP removes activities above an existing MainActivity,
                                    // and finish drops this screen from the back stack.
                                    intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intentMain);
                                    finish();
                                } else {
                                    Toast.makeText(getApplicationContext(), "Could not save activation token!", Toast.LENGTH_SHORT).show();
                                }


                            } else {
                                dismissProgress(RegisterActivity.this);
                                // A failure reply must carry message; if it is missing, getString
                                // throws to the outer catch and no toast appears.
                                String message = jsonRootObject.getString("message");
                                Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("Register", "JSON mesele cykardy" + (e.getMessage() != null ? e.getMessage() : "Failed!"));

                            // dismissProgress checks isShowing, so calling it after an earlier
                            // dismiss does nothing.
                            dismissProgress(RegisterActivity.this);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures only log and close the dialog; the user gets
                        // no message.
                        Log.d("Volley Error message: ", error.getMessage() == null ? "Failed!" : error.getMessage());

                        dismissProgress(RegisterActivity.this);
                    }
                }
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("token", registerCache.registerToken);
                params.put("level", "beginner");
                params.put("environment", "and_ed5");
                params.put("deviceID", DeviceUtils.getAndroidId(RegisterActivity.this));
                String key = registerCache.keyToken;
                // A null or empty keyToken is sent as an empty key_token, not left out.
                if (key == null || TextUtils.isEmpty(key)) {
                    key = "";
                } else {
                    key = registerCache.keyToken;
                }

                params.put("key_token", key);

                return params;
            }
        };

        postActivation.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));

        VolleyQueueHolder.getInstance(this).getRequestQueue().add(postActivation);
    }

    public static void dismissProgress(final RegisterActivity activity) {
        // Takes the activity as an argument so code outside an instance method can close its
        // dialog; it does nothing when the dialog is already hidden.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    public final void showProgress() {
        // Calling it while the dialog is showing has no effect, so back-to-back requests do not
        // show it twice.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The close icon in the action bar finishes the screen; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {

            finish();

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Stores the server's remaining count in the AppSettings row with id 1; that row must already
     * exist, since findFirst returns null otherwise.
     */
    public static void updateCount(final RegisterActivity activity, final int newValue) {
        Realm realmDB = activity.realm;
        realmDB.checkIfValid();
        RealmQuery<AppSettings> query = new RealmQuery<>(realmDB, AppSettings.class);
        query.equalTo("id", Integer.valueOf(1));
        final AppSettings settings = query.findFirst();
        // The query runs outside the transaction; only the setter needs to be inside it.
        activity.realm.beginTransaction();
        settings.setCount(newValue);
        activity.realm.commitTransaction();
    }

    /**
     * Overwrites the question text and correct option of the OptionRecord whose ID matches, a row
     * that must already exist; the option is trimmed and lower-cased, so " Paris " is stored as
     * "paris".
     */
    public static void updateOption(final RegisterActivity activity, final String opt, final String value, final int id) {
        Realm realmDB = activity.realm;
        realmDB.checkIfValid();
        RealmQuery<OptionRecord> query = new RealmQuery<>(realmDB, OptionRecord.class);
        query.equalTo("ID", Integer.valueOf(id));
        final OptionRecord option = query.findFirst();

        activity.realm.beginTransaction();
        option.setQuestion(opt);
        option.setCorrectOption(value.trim().toLowerCase());
        activity.realm.commitTransaction();
    }

    /**
     * Works like updateOption but on QuestionRecord rows, with the same existing-row rule and the
     * same trimming and lower-casing.
     */
    public static void updateQuestion(final RegisterActivity activity, final String opt, final String value, final int id) {
        Realm realmDB = activity.realm;
        realmDB.checkIfValid();
        RealmQuery<QuestionRecord> query = new RealmQuery<>(realmDB, QuestionRecord.class);
        query.equalTo("ID", Integer.valueOf(id));
        final QuestionRecord questionRecord = query.findFirst();

        activity.realm.beginTransaction();
        questionRecord.setQuestion(opt);
        questionRecord.setCorrectOption(value.trim().toLowerCase());
        activity.realm.commitTransaction();
    }

    /**
     * Builds an unfiltered, unsorted result set over every BannerRecord and clears it natively
     * inside one transaction.
     */
    public static void clearBanners(final RegisterActivity activity) {
        // load all stored banners
        Realm realmDB = activity.realm;
        realmDB.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        // A table query is built only when BannerRecord is a RealmModel; with no conditions added,
        // it matches every row.
        boolean isModel = RealmModel.class.isAssignableFrom(BannerRecord.class);
        TableQuery tableQuery = null;
        if (isModel) {
            Table table = realmDB.schema.getSchemaForClass(BannerRecord.class).getTable();
            long nativeWhere = table.nativeWhere(table.nativePtr);
            tableQuery = new TableQuery(table.context, table, nativeWhere);
        }
        realmDB.checkIfValid();
        SubscriptionAction subscriptionAction = SubscriptionAction.NO_SUBSCRIPTION;
        // Which factory builds the results depends on whether the subscription action has a name.
        OsResults osResults = subscriptionAction.subscriptionName != null
                ? SubscriptionAwareOsResults.createFromQuery(realmDB.sharedRealm, tableQuery, ordering, subscriptionAction)
                : OsResults.createFromQuery(realmDB.sharedRealm, tableQuery, ordering);
        OrderedRealmCollectionImpl realmResults = new RealmResults<>(realmDB, osResults, BannerRecord.class);
        realmResults.realm.checkIfValid();
        OsResults loadedResults = realmResults.osResults;
        // Results not yet loaded are evaluated now, so size() below reflects the table before the
        // delete.
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }

        // delete them in one transaction
        activity.realm.beginTransaction();
        realmResults.realm.checkIfValid();
        // An empty table skips nativeClear, but the transaction is still opened and committed.
        if (realmResults.size() > 0) {
            OsResults.nativeClear(realmResults.osResults.nativePtr);
        }
        activity.realm.commitTransaction();
    }

    /**
     * Queues one banner insert as an asynchronous Realm transaction and returns at once, so the
     * row is not yet visible when this method returns.
     */
    public static void saveBanner(final RegisterActivity activity, final int id, final String title, final String thumb, final String url, final String datePublished) {
        Realm realmDB = activity.realm;
        BannerSaveTransaction transaction = new BannerSaveTransaction(activity, id, title, thumb, url, datePublished);
        EmptyCompleteListener onSuccess = new EmptyCompleteListener(activity);
        EmptyErrorListener onError = new EmptyErrorListener(activity);

        // run the save transaction on the background executor
        realmDB.checkIfValid();
        boolean canDeliverNotification = realmDB.sharedRealm.capabilities.canDeliverNotification();
        // Must run on a thread that can deliver Realm notifications; otherwise this check throws
        // with the given message and nothing is queued.
        realmDB.sharedRealm.capabilities.checkCanDeliverNotification("Callback cannot be delivered on current thread.");
        RealmConfiguration configuration = realmDB.configuration;
        RealmNotifier realmNotifier = realmDB.sharedRealm.realmNotifier;
        // BannerSaveTransaction does the write, and success or failure goes to the two listener
        // objects built above.
        BaseRealm.asyncTaskExecutor.submitTransaction(new AsyncTransactionRunnable(realmDB, configuration, transaction, canDeliverNotification, onSuccess, realmNotifier, onError));
    }

    public static Gson getGson(final RegisterActivity register) {
        return register.gson;
    }
}
