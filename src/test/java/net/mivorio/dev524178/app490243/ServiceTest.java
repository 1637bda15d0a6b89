/*
 * Tests PlayerAudioService by sending it start commands through one ServiceController. A local
 * receiver records each broadcast the service sends as its action, or, when a "total" extra is
 * present, as action plus total/payload. send returns the same service instance every time, so the
 * player, Wi-Fi lock and session carry over between sends within a test. Preparing and loading
 * happen in ExoPlayer off the main thread, so waitFor polls in real time while advancing the
 * looper. Other checks read the foreground notification, audio focus requests and the
 * application's queue of started services.
 */
package net.mivorio.dev524178.app490243;

import static net.mivorio.dev524178.app490243.MainScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.Services.PlayerAudioService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private static final String TONE = "file:///android_asset/tone_a.wav";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Entries look like "ACTION_LOADED" or, for a length report with total "2" and payload "0",
     * "ACTION_AUDIO_LENGTH 2/0".
     */
    private final List<String> heard = new ArrayList<>();
    private ServiceController<PlayerAudioService> controller;

    @Before
    public void freshProcess() throws Exception {
        // Runs before the receiver and service are set up, so neither is cleared by the reset.
        Fresh.reset();
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"ACTION_LOADED", "ACTION_ERROR", "ACTION_BUFFERING", "ACTION_AUDIO_LENGTH",
                "ACTION_PLAY", "ACTION_PAUSE", "ACTION_PREVIOUS", "ACTION_NEXT", "ACTION_STOP"}) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String total = intent.getStringExtra("total");
                heard.add(intent.getAction() + (total == null ? "" : " " + total + "/" + intent.getStringExtra("ACTION_PAYLOAD")));
            }
        }, filter);
        // Only create() runs here; every onStartCommand comes from send.
        controller = Robolectric.buildService(PlayerAudioService.class).create();
    }

    /**
     * A null name leaves off both stream extras, as the notification stop action does. The command
     * is delivered with flags 0 and start id 1.
     */
    private PlayerAudioService send(String action, String name, String audio) {
        Intent intent = new Intent(app, PlayerAudioService.class).setAction(action);
        if (name != null) {
            intent.putExtra("STREAM_NAME", name).putExtra("STREAM_AUDIO", audio);
        }
        return controller.withIntent(intent).startCommand(0, 1).get();
    }

    private boolean heardStartingWith(String prefix) {
        for (String event : heard) {
            if (event.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Allows up to 300 rounds of 10 ms sleep plus 20 ms of looper time. On failure the message
     * lists everything heard.
     */
    private void waitFor(String prefix) throws InterruptedException {
        for (int i = 0; i < 300 && !heardStartingWith(prefix); i++) {
            Thread.sleep(10);
            idle(20);
        }
        assertTrue(prefix + " in " + heard, heardStartingWith(prefix));
    }

    @Test
    public void playPreparesOnceAndReportsLengthAndSeeks() throws Exception {
        PlayerAudioService service = send("ACTION_PLAY", "Tone A", TONE);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        assertNotNull(shadowOf(audio).getLastAudioFocusRequest());
        ExoPlayer player = service.player;
        assertTrue(player.getPlayWhenReady());
        waitFor("ACTION_LOADED");
        // The two-second tone is reported with total "2", so the total is in whole seconds.
        waitFor("ACTION_AUDIO_LENGTH 2/");

        // The payload is also in seconds: "1" must move the player to 1000 ms or beyond.
        Intent seek = new Intent("ACTION_SEEK_TO").putExtra("ACTION_PAYLOAD", "1");
        LocalBroadcastManager.getInstance(app).sendBroadcast(seek);
        idle(10);
        assertTrue(player.getCurrentPosition() >= 1000);

        send("ACTION_PAUSE", "Tone A", TONE);
        assertTrue(PlayerAudioService.paused);
        assertFalse(player.getPlayWhenReady());
        // Playing again after a pause reuses the same ExoPlayer instance rather than preparing a
        // new one.
        send("ACTION_PLAY", "Tone A", TONE);
        assertSame(player, service.player);
        assertTrue(player.getPlayWhenReady());
        assertFalse(PlayerAudioService.paused);
    }

    @Test
    public void aSecondPlayKeepsOneWifiLockAndDestroyReleasesItAndTheSession() throws Exception {
        PlayerAudioService service = send("ACTION_PLAY", "Tone A", TONE);
        // Only one Wi-Fi lock is kept: the lock taken on the first play is no longer held once the
        // service is stopped after a second play.
        android.net.wifi.WifiManager.WifiLock first = service.wifiLock;
        send("ACTION_PLAY", "Tone C", "file:///android_asset/tone_c.wav");
        send("ACTION_STOP", "Tone C", "file:///android_asset/tone_c.wav");
        assertFalse(first.isHeld());

        send("ACTION_PLAY", "Tone A", TONE);
        assertTrue(service.wifiLock.isHeld());
        controller.destroy();
        assertFalse(service.wifiLock.isHeld());
        // MediaSession has no public getter for its callback, so the private field is read to show
        // that destroy cleared it.
        java.lang.reflect.Field callback = android.media.session.MediaSession.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        assertEquals(null, callback.get(service.mediaSession));
    }

    @Test
    public void rtspStreamsAreReportedUnplayable() throws Exception {
        // An rtsp URL is expected to end in ACTION_ERROR rather than a load.
        send("ACTION_PLAY", "Live", "rtsp://127.0.0.1/live");
        waitFor("ACTION_ERROR");
    }

    @Test
    public void stopReleasesAndStopsTheService() throws Exception {
        PlayerAudioService service = send("ACTION_PLAY", "Tone A", TONE);
        waitFor("ACTION_LOADED");
        send("ACTION_STOP", "Tone A", TONE);
        assertTrue(heard.contains("ACTION_STOP"));
        assertFalse(service.wifiLock.isHeld());
        assertTrue(shadowOf(service).isStoppedBySelf());

        // The notification's stop action does not stop directly; it starts the service again with
        // ACTION_STOP.
        send("ACTION_NOTIFY_STOP", null, null);
        assertEquals("ACTION_STOP", shadowOf(app).getNextStartedService().getAction());
    }

    /** The platform relays transport controls to the session's callback; Robolectric does not, so it is called as the relay would. */
    @Test
    public void nextAndPreviousReachThePlayerScreenThroughTheMediaSession() {
        // A start with ACTION_NEXT still posts the foreground notification with Pause in slot 1
        // and sends none of the recorded broadcasts. Only the four callback calls appear, in call
        // order.
        PlayerAudioService service = send("ACTION_NEXT", "Tone A", TONE);
        assertEquals("Pause", shadowOf(service).getLastForegroundNotification().actions[1].title.toString());
        playback.SessionCallback session = new playback.SessionCallback(service);
        session.onSkipToNext();
        session.onSkipToPrevious();
        session.onPause();
        session.onPlay();
        idle(10);
        assertEquals(List.of("ACTION_NEXT", "ACTION_PREVIOUS", "ACTION_PAUSE", "ACTION_PLAY"), heard);
    }

    @Test
    public void notificationOffersPauseWhilePlaying() {
        // The notification uses channel "AudioChannel", named "Back end". It shows the track name
        // as title and "Back end" as text, and its actions run in the order Previous, Pause, Next,
        // Stop.
        PlayerAudioService service = send("ACTION_PLAY", "Tone A", TONE);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("AudioChannel", notification.getChannelId());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("Back end", manager.getNotificationChannel("AudioChannel").getName().toString());
        assertEquals("Tone A", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Back end", notification.extras.getString(Notification.EXTRA_TEXT));
        List<String> titles = new ArrayList<>();
        for (Notification.Action action : notification.actions) {
            titles.add(action.title.toString());
        }
        assertEquals(List.of("Previous", "Pause", "Next", "Stop"), titles);
        // Tapping the notification opens ActivityPlayer, and slot 1 sends ACTION_PAUSE while
        // playing.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ActivityPlayer.class.getName(), tap.getComponent().getClassName());
        assertEquals("ACTION_PAUSE", shadowOf(notification.actions[1].actionIntent).getSavedIntent().getAction());

        // After a pause the slot 1 label changes to "Play".
        send("ACTION_PAUSE", "Tone A", TONE);
        assertEquals("Play", shadowOf(service).getLastForegroundNotification().actions[1].title.toString());
    }

    @Test
    public void notificationTapOpensTheTrackThatIsPlaying() {
        send("ACTION_PLAY", "Tone A", TONE);
        // The content intent is rebuilt on each play, so it carries the latest track's title and
        // path.
        PlayerAudioService service = send("ACTION_PLAY", "Tone C", "file:///android_asset/tone_c.wav");
        Intent tap = shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent();
        assertEquals("Tone C", tap.getStringExtra("EXTRA_AUDIO_TITLE"));
        assertEquals("file:///android_asset/tone_c.wav", tap.getStringExtra("EXTRA_AUDIO"));
    }

    @Test
    public void losingAudioFocusPausesAndRegainingResumes() {
        PlayerAudioService service = send("ACTION_PLAY", "Tone A", TONE);
        // Focus changes do not touch the player directly; they start the service again with
        // ACTION_PAUSE on a transient loss and ACTION_PLAY on gain.
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals("ACTION_PAUSE", shadowOf(app).getNextStartedService().getAction());
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals("ACTION_PLAY", shadowOf(app).getNextStartedService().getAction());
    }
}
