/*
 * Drives the splash screen and the dashboard (MainActivity) under Robolectric. dashboard()
 * prepares the device and the remote config JSON through TestSupport and then builds a fresh
 * MainActivity, so each dashboard test reads only the config it passes in. The splash tests sleep
 * on the real clock and then idle the main looper to run whatever became due. cardTitles and
 * tapBanner read the card grid and follow a banner tap to the VIEW intent it starts.
 */
package com.torrerio.beginner5;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.infinitebanner.InfiniteBannerView;
import com.rd.PageIndicatorView;
import com.torrerio.beginner5.wordlist.WordListUnits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * One asset path serves both as the image of every banner in the config JSON and as the bytes
     * the cache test expects.
     */
    static final String BUILT_IN = "banners/contact_us_banner_updated_2.jpg";

    /**
     * Device and config are set before setup() runs the lifecycle, so the activity it creates
     * already sees them.
     */
    static MainActivity dashboard(String config) throws Exception {
        TestSupport.device();
        TestSupport.remoteConfig(config);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Depth-first walk that adds every view with id tvCardTitle to out. Recursing into each
     * ViewGroup child reaches titles nested inside the RecyclerView's item layouts.
     */
    static void cardTitles(View view, List<TextView> out) {
        if (view.getId() == R.id.tvCardTitle) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) cardTitles(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Clicks the banner page now shown and returns the data URI of the activity it started.
     * Checking ACTION_VIEW first makes a wrong intent fail here instead of as a mismatched link.
     */
    static String tapBanner(MainActivity main) {
        InfiniteBannerView slider = main.findViewById(R.id.orgImageSlider);
        ((View) slider.pager.page).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void splashOpensMainAfterThreeSecondsOnceAndFinishes() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // After 2 s nothing has started yet. The test then waits for the splash to finish, checks
        // that MainActivity was started, and 1.2 s later (past 3 s in total) checks that no second
        // start followed.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        TestSupport.waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashLeftBeforeThreeSecondsOpensNothing() throws Exception {
        // The splash is destroyed at once, so after 3.5 s, past its delay, no activity may have
        // started.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().pause().stop().destroy().get();
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void dashboardShowsEightCardsAndUserCountAndDictionaryOpensUnits() throws Exception {
        MainActivity main = dashboard("{\"force_update_version\":\"1\"}");
        List<TextView> titles = new ArrayList<>();
        cardTitles(main.findViewById(R.id.card_recycler_view), titles);
        assertEquals(8, titles.size());
        assertEquals("1250", ((TextView) main.findViewById(R.id.txtViewUserCount)).getText().toString());
        for (TextView title : titles) {
            // Clicking the title's parent, the card itself, is what opens the screen.
            if (title.getText().toString().equals("Dictionary")) ((View) title.getParent()).performClick();
        }
        assertEquals(WordListUnits.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sliderShowsConfigBannersElseTheBuiltInOnesAndOpensTappedLink() throws Exception {
        // All three config banners use the built-in image but different links, so an indicator
        // count of 3 shows that the config list replaced the built-in banners.
        MainActivity main = dashboard("{\"force_update_version\":\"1\",\"banners\":[{\"imagePath\":\"" + BUILT_IN
                + "\",\"link\":\"https://a.example/1\"},{\"imagePath\":\"" + BUILT_IN + "\",\"link\":\"https://a.example/2\"},"
                + "{\"imagePath\":\"" + BUILT_IN + "\",\"link\":\"https://a.example/3\"}]}");
        assertEquals(3, ((PageIndicatorView) main.findViewById(R.id.orgSliderPageIndicatorView)).getCount());
        assertEquals("https://a.example/1", tapBanner(main));
        // Advancing the looper 5 s lets the slider move on by itself to page index 1, so the
        // second tap opens the second link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, ((PageIndicatorView) main.findViewById(R.id.orgSliderPageIndicatorView)).getSelection());
        assertEquals("https://a.example/2", tapBanner(main));

        // Without a banners key the slider falls back to the two built-in banners.
        main = dashboard("{\"force_update_version\":\"1\"}");
        assertEquals(2, ((PageIndicatorView) main.findViewById(R.id.orgSliderPageIndicatorView)).getCount());
        assertEquals("https://edu-publisher.example/web/site/about", tapBanner(main));
    }

    @Test
    public void updateDialogOnlyWhenRemoteVersionIsAboveInstalledAndOpensStore() throws Exception {
        // Remote version 1 is not above the installed version, so no dialog appears. With version
        // 2 the dialog shows new_update_msg, and its positive button opens the store page for this
        // package.
        dashboard("{\"force_update_version\":\"1\",\"new_update_msg\":\"Version 2 is out\"}");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        MainActivity main = dashboard("{\"force_update_version\":\"2\",\"new_update_msg\":\"Version 2 is out\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 2 is out", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.torrerio.beginner5", store.getDataString());
    }

    @Test
    public void shownBannerBytesLandInTheModulesCacheDirectory() throws Exception {
        MainActivity main = dashboard("{\"force_update_version\":\"1\"}");
        // listFiles() returns null when the directory does not exist, hence the null check. The
        // first cached file must match the asset byte for byte.
        File[] cached = new File(main.getCacheDir(), "BeginnerAppCache").listFiles();
        assertTrue(cached != null && cached.length > 0);
        try (InputStream in = main.getAssets().open(BUILT_IN)) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(cached[0].toPath()));
        }
    }
}
