/*
 * Tests FeedbackActivity: sending a message to /web/rest/feedback, refusing blank text, switching
 * the screen's language, and reporting a failed send. A last test checks that AudioPlayerTest
 * starts playback. feedback() prepares the device through TestSupport and builds the screen, and
 * send() fills the text field and presses the btnLogin button. The server records the forms it
 * receives for each path, and tests read those lists before and after a send.
 */
package com.torrerio.beginner5;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.keenfin.audioview.AudioView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Map;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAudioTest {

    static FeedbackActivity feedback() throws Exception {
        TestSupport.device();
        return Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    static void send(FeedbackActivity screen, String text) {
        screen.<EditText>findViewById(R.id.etFeedbackContent).setText(text);
        screen.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void messageFromDashboardContactUsReachesServerAndReplyIsShown() throws Exception {
        // The test starts from the dashboard's user-info link, so FeedbackActivity receives the
        // intent that MainActivity actually built.
        StandInServer server = TestSupport.device();
        TestSupport.remoteConfig("{\"force_update_version\":\"1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.txtViewUserInfo).performClick();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        send(screen, "More listening units, please");
        // The progress dialog opens when sending starts and closes when the reply arrives, so
        // waiting for it to close means the request has finished.
        assertTrue(screen.progressDialog.isShowing());
        TestSupport.waitFor(() -> !screen.progressDialog.isShowing());
        // The form must carry both the message text and the device's Android ID.
        assertTrue(server.received("/web/rest/feedback").contains(Map.of("message", "More listening units, please", "deviceID", TestSupport.ANDROID_ID)));
        assertEquals("Thank you, your message has been received.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankMessageIsRefusedAndNothingSent() throws Exception {
        FeedbackActivity screen = feedback();
        // The count is taken first, so the final check measures only sends made by this test.
        int before = TestSupport.server.received("/web/rest/feedback").size();
        send(screen, "");
        assertEquals("Fill the form as recommended!", ShadowToast.getTextOfLatestToast());
        // Clearing the toast makes the next check prove that whitespace-only text raises its own
        // refusal, not the earlier one.
        ShadowToast.reset();
        send(screen, "   ");
        assertEquals("Fill the form as recommended!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.progressDialog.isShowing());
        // Waiting and idling give any send that did start time to reach the server before the
        // count is compared.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, TestSupport.server.received("/web/rest/feedback").size());
    }

    @Test
    public void languageToggleSwitchesInfoHintAndButtonToRuTmAndBackToEn() throws Exception {
        FeedbackActivity screen = feedback();
        // Each row holds a toggle id followed by the expected info text, hint and button title;
        // the last row checks that switching back to English works.
        int[][] langs = {
                {R.id.lang_ru, R.string.app_about_ru, R.string.hint_text_ru, R.string.button_title_ru},
                {R.id.lang_tm, R.string.app_about_tm, R.string.hint_text_tm, R.string.button_title_tm},
                {R.id.lang_en, R.string.app_about_en, R.string.hint_text_en, R.string.button_title_en}};
        for (int[] lang : langs) {
            screen.findViewById(lang[0]).performClick();
            assertEquals(screen.getString(lang[1]), ((TextView) screen.findViewById(R.id.tvInfoMessage)).getText().toString());
            assertEquals(screen.getString(lang[2]), ((EditText) screen.findViewById(R.id.etFeedbackContent)).getHint().toString());
            assertEquals(screen.getString(lang[3]), ((TextView) screen.findViewById(R.id.btnLogin)).getText().toString());
        }
    }

    @Test
    public void unreachableServerClosesProgressAndToastsFailure() throws Exception {
        FeedbackActivity screen = feedback();
        int closedPort;
        // Port 0 binds a free port, and closing the socket leaves nothing listening there, so the
        // send fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Pointing api.host at the closed port makes the send fail, which must close the progress
        // dialog and show the failure toast.
        System.setProperty("api.host", "http://localhost:" + closedPort);
        send(screen, "Hello");
        TestSupport.waitFor(() -> !screen.progressDialog.isShowing());
        assertEquals("Sending failed, please try again!", ShadowToast.getTextOfLatestToast());
        TestSupport.device();
    }

    @Test
    public void audioScreenStartsPlayingItsAsset() {
        // Each data source is given a 1000 ms duration so that ShadowMediaPlayer can prepare and
        // start it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioPlayerTest screen = Robolectric.buildActivity(AudioPlayerTest.class).setup().get();
        MediaPlayer player = ((AudioView) screen.findViewById(R.id.audioView)).player;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isPlaying());
    }
}
