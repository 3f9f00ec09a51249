/*
 * Builds the home dashboard. It shows a two-column grid of menu cards, an underlined link to the
 * feedback screen, an ad banner, a user-count label read from a local Realm settings row, and an
 * auto-scrolling banner slider. The slider content and a minimum-version check come from Firebase
 * Remote Config strings. Bundled banners are used when no banner JSON parses. When the remote
 * minimum version exceeds the installed versionCode, showUpdateDialog offers to open the store
 * listing through openStoreListing and openPlayStore.
 */
package com.torrerio.beginner5;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.register.core.BannerListTypeToken;
import app.register.core.SliderItemClickListener;
import app.register.core.SliderPageListener;
import app.register.core.SliderPageTransformer;
import b.f.a.common.DashboardAdapter;
import b.f.a.common.ImageSliderAdapter;
import app.course.CourseCatalog;
import app.register.core.database.AccountHelper;
import app.register.core.model.AppSettings;
import app.register.core.model.BannerItem;
import app.register.core.model.CourseSection;
import app.register.core.model.MenuEntry;
import app.support.data.query.QueryFactory;

import com.github.infinitebanner.InfiniteBannerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.rd.PageIndicatorView;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    public Typeface fontMedium;
    /**
     * onCreate reads banners and the version from this field, and showUpdateDialog reads its
     * message from it, so it is assigned before either use.
     */
    public FirebaseRemoteConfig remoteConfig;

    public AdView mAdView;

    public TextView userCountView;

    public LinearLayoutManager layoutManager;
    public List<BannerItem> banners;

    public ArrayList<CourseSection> menuItems = new ArrayList<CourseSection>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        remoteConfig = FirebaseRemoteConfig.getInstance();

        menuItems.addAll(CourseCatalog.sections);

        mAdView = findViewById(R.id.adBannerMain);
        // Ads are initialized with the app id from resources before the first banner load is
        // requested.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        fontMedium = Typeface.createFromAsset(getAssets(), "fonts/roboto_medium.ttf");
        List<MenuEntry> dashboardManus = new ArrayList<>();
        // Cards are added in this order. The last argument is a six-digit hex color string written
        // without a leading '#'.
        dashboardManus.add(new MenuEntry(1, "Free Time Listening", "Testing", R.drawable.freetimelistening, "40c0ef"));
        dashboardManus.add(new MenuEntry(2, "Audio Bank", "Testing", R.drawable.audiobanko, "2fa659"));
        dashboardManus.add(new MenuEntry(3, "Check Yourself Tests", "Testing", R.drawable.check_yourself, "2fa659"));
        dashboardManus.add(new MenuEntry(4, "Everyday English", "Testing", R.drawable.everydayenglish, "2fa659"));
        dashboardManus.add(new MenuEntry(5, "Grammar Review", "Testing", R.drawable.grammar, "40c0ef"));
        dashboardManus.add(new MenuEntry(6, "Dictionary", "Testing", R.drawable.wordlist, "2fa659"));
        dashboardManus.add(new MenuEntry(7, "Vocabulary Challenge", "Testing", R.drawable.wordpower, "2fa659"));
        dashboardManus.add(new MenuEntry(8, "More Apps...", "Testing", R.drawable.moreapps, "2fa659"));

        // Two spans per row, so the eight entries fill four rows.
        this.layoutManager = new GridLayoutManager(this, 2);

        RecyclerView recycler = findViewById(R.id.card_recycler_view);

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(new DashboardAdapter(this, dashboardManus));

        TextView termOfsView = findViewById(R.id.txtViewUserInfo);
        termOfsView.setTypeface(fontMedium, Typeface.NORMAL);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags while adding the
        // underline.
        termOfsView.setPaintFlags(termOfsView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termOfsView.setText("Contact us | Give suggestions");
        termOfsView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), FeedbackActivity.class);
                startActivity(intent);
            }
        });

        userCountView = findViewById(R.id.txtViewUserCount);
        userCountView.setVisibility(View.GONE);
        userCountView.setTypeface(fontMedium, Typeface.NORMAL);

        Realm realm = AccountHelper.getInstance(this).realm;
        RealmQuery<AppSettings> query = QueryFactory.create(realm, realm, AppSettings.class);
        // Settings are stored in the row whose id is 1. findFirst returns that row, or null when
        // no such row exists.
        query.equalTo("id", Integer.valueOf(1));
        AppSettings appSettings = query.findFirst();
        userCountView.setText("1000+");
        userCountView.setText(new StringBuilder("").append(appSettings.getUserCount()).toString());

        InfiniteBannerView sliderView = findViewById(R.id.orgImageSlider);
        banners = new ArrayList<>();

        // Add banners from firebase remote config
        Gson gson = new Gson();
        // Remote Config returns an empty string for an unset key, and Gson turns empty input into
        // null. That null selects the bundled fallback banners below.
        String json = remoteConfig.getString("banners");

        // BannerListTypeToken supplies the generic list type Gson uses to build BannerItem objects
        // from the JSON array.
        List<BannerItem> menuList = gson.fromJson(json, new BannerListTypeToken(this).getType());

        if(menuList!=null) {
            Log.d("MainActivity", "getAllMenuListAds: " + json);
            banners.addAll(menuList);
        } else {
            // The fallback has two banners, each with an asset path under banners/ and a link.
            BannerItem bannerItem = new BannerItem();
            bannerItem.imagePath = "banners/contact_us_banner_updated_2.jpg";
            bannerItem.link = "https://edu-publisher.example/web/site/about";
            banners.add(bannerItem);

            BannerItem bannerItem2 = new BannerItem();
            bannerItem2.imagePath = "banners/20210305112226000000vEQVYNcbYa.png";
            bannerItem2.link = "https://play.google.com/store/apps/developer?id=EduPublisher";
            banners.add(bannerItem2);
        }


        ImageSliderAdapter adapter = new ImageSliderAdapter(banners);

        sliderView.setAdapter(adapter);

        sliderView.setAutoScroll(true);
        // The slider advances every 5000 ms, which is five seconds per banner.
        sliderView.setLoopInterval(5000L);

        final PageIndicatorView pageIndicatorView = findViewById(R.id.orgSliderPageIndicatorView);

        // The page indicator is handed to the page-change listener rather than bound directly to
        // the slider.
        sliderView.addOnPageChangeListener(new SliderPageListener(this, pageIndicatorView));
        sliderView.setPageTransformer(new SliderPageTransformer(this));
        sliderView.setOnItemClickListener(new SliderItemClickListener(this));

        int forceUpdateVersion = Integer.parseInt(remoteConfig.getString("force_update_version"));
        try {
            // Example: a remote value of "12" against an installed versionCode of 10 shows the
            // dialog. A value of 10 or lower shows nothing.
            if (forceUpdateVersion > getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode) {
                showUpdateDialog();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * This static bridge is called from the dialog's button listener and forwards to openPlayStore
     * on the given activity.
     */
    public static void openStoreListing(MainActivity mainActivity, String packageName) {
        mainActivity.openPlayStore(packageName);
    }

    public final void openPlayStore(String appPackageName)
    {
        // The market: scheme is tried first. If no installed app handles it,
        // ActivityNotFoundException falls back to the https store page.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Every exception raised while building, showing or styling the dialog is caught and printed.
     * A failure here therefore leaves no prompt instead of ending the activity.
     */
    public final void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        try {
            builder.setTitle("Good news, new update available!");
            builder.setIcon(R.drawable.icon_tick);

            String message = null;

            // The remote new_update_msg string is used in the if branch, and the built-in
            // outdated-app text in the else branch.
            if (remoteConfig.getString("new_update_msg") != null) {

                message = remoteConfig.getString("new_update_msg");

            } else {

                message = "Your app is outdated! Please, update your app to latest version to continue!";
            }

                builder.setMessage(message);

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button opens the store listing for this app's own package
                        // name.
                        openStoreListing(MainActivity.this, getPackageName());
                    }
                };

                builder.setPositiveButton("UPDATE NOW", dialogClickListener);
                // A null listener lets "Not now" simply dismiss the dialog.
                builder.setNegativeButton("Not now", null);

                AlertDialog dialog = builder.create();
                dialog.show();

                // The buttons are fetched after show(), once the dialog has built its views, so
                // the color calls have views to act on.
                Button positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button negativeBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

                positiveBtn.setTextColor(Color.parseColor("#1db3a4"));
                negativeBtn.setTextColor(Color.parseColor("#CF2815"));

            } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning false means no options menu is displayed for this activity.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The activation item opens RegisterActivity and consumes the event. Any other item goes
        // to the default handling.
        if(id == R.id.action_activate_app) {
            Intent intent = new Intent(MainActivity.this, RegisterActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
