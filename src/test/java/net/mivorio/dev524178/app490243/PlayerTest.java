/*
 * Tests drive ActivityPlayer under Robolectric through its views, local broadcasts and the static
 * state of PlayerAudioService and PlaylistStore. Each test starts from Fresh.reset() and the
 * three-track playlist built in freshProcess, then opens the screen with openPlayer. Results are
 * read back from several places: the queue of started service intents drained by serviceActions,
 * drawable resource ids read by icon, shared preferences, alarms, dialogs and toasts. Static flags
 * such as PlayerAudioService.streamAudio and paused are set by hand before an action, so the
 * activity sees that service state without a running service. Delayed work only runs when idle
 * advances the looper clock.
 */
package net.mivorio.dev524178.app490243;

import static net.mivorio.dev524178.app490243.MainScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elbeNex.adManager.AdNetworks.RewardAdManager;
import com.warkiz.widget.IndicatorSeekBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.FavouriteDbHelper;
import app.media.PlaylistStore;
import model.AdListItem;
import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.Services.PlayerAudioService;
import net.mivorio.dev524178.app490243.Services.SleepTimeReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /** AppOpsManager.OP_WRITE_SETTINGS, hidden from apps. */
    private static final int WRITE_SETTINGS_OP = 23;
    /**
     * The Robolectric application; its shadow records started services and activities and holds
     * granted permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() throws Exception {
        // The reset runs before the tracks are added, so the positions used by the tests are
        // fixed: 0 is Tone A, 1 is Tone C and 2 is Tone E.
        Fresh.reset();
        for (String name : new String[]{"a", "c", "e"}) {
            AdListItem track = new AdListItem();
            track.title = "Tone " + name.toUpperCase();
            track.path = "file:///android_asset/tone_" + name + ".wav";
            PlaylistStore.audioTracks.add(track);
        }
    }

    /**
     * Builds the intent ActivityPlayer reads, taking the title, path and position from the
     * playlist entry, and runs the activity through setup() so it is resumed and visible when
     * returned.
     */
    static ActivityPlayer openPlayer(int position) {
        AdListItem track = (AdListItem) PlaylistStore.audioTracks.get(position);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPlayer.class)
                .putExtra("EXTRA_JSON_NAME", 0).putExtra("EXTRA_AUDIO_TITLE", track.title)
                .putExtra("EXTRA_AUDIO", track.path).putExtra("EXTRA_POSITION", position);
        return Robolectric.buildActivity(ActivityPlayer.class, intent).setup().get();
    }

    /**
     * Drains the shadow's queue of started services, so each call sees only the starts made since
     * the previous call. Each entry is recorded as action plus track name, e.g. "ACTION_PLAY Tone
     * A". Calling it and ignoring the result is how later tests discard earlier starts.
     */
    private List<String> serviceActions() {
        List<String> actions = new ArrayList<>();
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            actions.add(i.getAction() + " " + i.getStringExtra("STREAM_NAME"));
        }
        return actions;
    }

    @Test
    public void openingATrackStopsTheOtherAndPlaysIt() {
        // The service is marked as streaming Tone C, so opening Tone A must stop the old stream
        // and then play the new one.
        PlayerAudioService.streamAudio = "file:///android_asset/tone_c.wav";
        ActivityPlayer player = openPlayer(0);
        assertEquals("Tone A", ((TextView) player.findViewById(R.id.txtNowPlaying)).getText().toString());
        // A file asset path is reported as "Offline"; the HTTP test below expects "Online".
        assertEquals("Offline", ((TextView) player.findViewById(R.id.txtOnOffline)).getText().toString());
        assertEquals(R.drawable.ic_baseline_favorite_border_24, shadowOf(player.favoriteButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_baseline_timer_off_24, shadowOf(player.sleepTimerButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_baseline_arrow_circle_down_24, shadowOf(player.downloadButton.getDrawable()).getCreatedFromResId());
        // The stop and play requests only appear after the looper clock moves on; 600 ms is enough
        // for both.
        idle(600);
        assertEquals(List.of("ACTION_STOP Tone A", "ACTION_PLAY Tone A"), serviceActions());

        // Now the service already streams Tone A's path, so reopening Tone A starts no service at
        // all.
        PlayerAudioService.streamAudio = "file:///android_asset/tone_a.wav";
        openPlayer(0);
        idle(600);
        assertTrue(serviceActions().isEmpty());
    }

    private static int icon(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playPauseSeekAndStepThroughTheList() {
        PlayerAudioService.streamAudio = "file:///android_asset/tone_a.wav";
        ActivityPlayer player = openPlayer(0);
        // With paused false the click sends ACTION_PAUSE. The flag is then set by hand, as no
        // service runs to set it, so the second click sends ACTION_PLAY.
        player.findViewById(R.id.pauseicon).performClick();
        PlayerAudioService.paused = true;
        player.findViewById(R.id.pauseicon).performClick();
        assertEquals(List.of("ACTION_PAUSE Tone A", "ACTION_PLAY Tone A"), serviceActions());

        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        // Both extras are strings in seconds: "120" sets the bar's max and shows "02:00", and "30"
        // sets the progress and shows "00:30".
        broadcasts.sendBroadcast(new Intent("ACTION_AUDIO_LENGTH").putExtra("total", "120").putExtra("ACTION_PAYLOAD", "30"));
        idle(10);
        assertEquals(120, player.seekBar.getMax());
        assertEquals(30, player.seekBar.getProgress());
        assertEquals("00:30", player.currentTimeView.getText().toString());
        assertEquals("02:00", player.totalTimeView.getText().toString());

        List<String> seeks = new ArrayList<>();
        // Registered before the seek so the ACTION_SEEK_TO broadcast the listener sends is
        // captured.
        broadcasts.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                seeks.add(intent.getStringExtra("ACTION_PAYLOAD"));
            }
        }, new IntentFilter("ACTION_SEEK_TO"));
        // A user-made change to 45 becomes an ACTION_SEEK_TO broadcast whose payload is the
        // progress as a string, "45".
        new app.handlers.PlayerSeekBarListener(player).onProgressChanged(player.seekBar, 45, true);
        idle(10);
        assertEquals(List.of("45"), seeks);

        // From position 0, next plays position 1 (Tone C), and previous then returns to position 0
        // (Tone A).
        broadcasts.sendBroadcast(new Intent("ACTION_NEXT"));
        idle(200);
        assertEquals(List.of("ACTION_PLAY Tone C"), serviceActions());
        broadcasts.sendBroadcast(new Intent("ACTION_PREVIOUS"));
        idle(10);
        assertEquals(List.of("ACTION_PLAY Tone A"), serviceActions());
    }

    @Test
    public void shuffleAndRepeatButtonsToggleTheirFlags() {
        ActivityPlayer player = openPlayer(0);
        // The view with id prev toggles shuffleOn and the view with id next toggles repeatOn. A
        // second click on next turns repeat off and shows the disabled icon.
        player.findViewById(R.id.prev).performClick();
        assertTrue(PlayerAudioService.shuffleOn);
        assertEquals(R.drawable.ic_rewind_color, icon(player.shuffleButton));
        player.findViewById(R.id.next).performClick();
        assertTrue(PlayerAudioService.repeatOn);
        assertEquals(R.drawable.ic_forward_color, icon(player.repeatButton));
        player.findViewById(R.id.next).performClick();
        assertFalse(PlayerAudioService.repeatOn);
        assertEquals(R.drawable.ic_forward_disabled, icon(player.repeatButton));

        // The opening play requests are flushed so the counts below cover only playNextAudioTrack.
        idle(600);
        serviceActions();
        // With shuffle on, the next track lands somewhere in 0..2 and exactly one service start is
        // made.
        ActivityPlayer.playNextAudioTrack(player);
        assertTrue(player.position >= 0 && player.position < 3);
        assertEquals(1, serviceActions().size());
        // Starting from the last position still yields exactly one start.
        player.position = 2;
        ActivityPlayer.playNextAudioTrack(player);
        assertEquals(1, serviceActions().size());
    }

    @Test
    public void heartSavesAndRemovesTheTrack() {
        // Position 1 is Tone C, which is why the toast names it. The first click stores one
        // favourite and the second removes it again.
        ActivityPlayer player = openPlayer(1);
        player.findViewById(R.id.playerFav).performClick();
        assertEquals(1, new FavouriteDbHelper(app).getFavourites().size());
        assertEquals("Added to Tone C favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_heart_color, icon(player.favoriteButton));
        player.findViewById(R.id.playerFav).performClick();
        assertTrue(new FavouriteDbHelper(app).getFavourites().isEmpty());
        assertEquals(R.drawable.ic_heart_outline_color, icon(player.favoriteButton));
    }

    @Test
    public void sleepTimerSetsShowsAndCancelsItsAlarm() {
        // Exact alarms are allowed here. The view with id btnShuffle opens the sleep timer dialog.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ActivityPlayer player = openPlayer(0);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        player.findViewById(R.id.btnShuffle).performClick();
        AlertDialog setDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        IndicatorSeekBar minutes = setDialog.findViewById(R.id.timeSeekBar);
        // The label shows one more than the progress, so progress 9 reads "10 minutes".
        minutes.setProgress(9);
        assertEquals("10 minutes", ((TextView) setDialog.findViewById(R.id.showProgress)).getText().toString());
        long before = System.currentTimeMillis();
        setDialog.findViewById(R.id.set).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // Ten minutes is 10 × 60000 = 600000 ms, so the alarm fires no earlier than the time taken
        // just before the click plus 600000.
        assertTrue(alarm.getTriggerAtMs() >= before + 10 * 60000L);
        assertTrue(app.getSharedPreferences("SettingsPref", 0).getBoolean("isTimerOn", false));
        assertEquals(R.drawable.ic_alarm_color, icon(player.sleepTimerButton));
        assertFalse(setDialog.isShowing());

        // With the timer on, the same button opens a countdown dialog instead.
        player.findViewById(R.id.btnShuffle).performClick();
        AlertDialog countdown = (AlertDialog) ShadowDialog.getLatestDialog();
        String left = ((TextView) countdown.findViewById(R.id.timeLeft)).getText().toString();
        // Allows 00:09 as well as 00:10 because some time may pass between setting the alarm and
        // reading the label.
        assertTrue(left, left.startsWith("00:09:") || left.startsWith("00:10:"));
        // Confirming the countdown cancels the alarm, clears isTimerOn and restores the plain
        // timer icon.
        countdown.findViewById(R.id.okaybtn).performClick();
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertFalse(app.getSharedPreferences("SettingsPref", 0).getBoolean("isTimerOn", false));
        assertEquals(R.drawable.ic_timer_music, icon(player.sleepTimerButton));
    }

    @Test
    public void sleepTimerWithoutExactAlarmsAsksForThemAndLeavesNoTimerSet() {
        // When exact alarms are refused, pressing set opens the system request screen and
        // schedules nothing.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        ActivityPlayer player = openPlayer(0);
        player.findViewById(R.id.btnShuffle).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.set).performClick();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(player).getNextStartedActivity().getAction());
        assertTrue(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
        assertFalse(app.getSharedPreferences("SettingsPref", 0).getBoolean("isTimerOn", false));
    }

    @Test
    public void firedTimerClearsItsStateAndStopsPlayback() {
        // Pre-sets a running timer so the receiver has state to clear.
        app.getSharedPreferences("SettingsPref", 0).edit().putBoolean("isTimerOn", true).putLong("sleepTime", 5L).commit();
        new SleepTimeReceiver().onReceive(app, new Intent(app, SleepTimeReceiver.class));
        // The defaults are true and -1, so these checks pass only if the receiver wrote false and
        // 0, not merely removed the keys.
        assertFalse(app.getSharedPreferences("SettingsPref", 0).getBoolean("isTimerOn", true));
        assertEquals(0L, app.getSharedPreferences("SettingsPref", 0).getLong("sleepTime", -1));
        assertEquals("ACTION_STOP", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void downloadCopiesTheTrackToDownloads() {
        ActivityPlayer player = openPlayer(0);
        // Without READ_MEDIA_AUDIO the click only requests permission, with request code 114.
        player.findViewById(R.id.offlineIcon).performClick();
        assertEquals(114, shadowOf(player).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        // The Downloads directory must exist before the copy.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        player.findViewById(R.id.offlineIcon).performClick();
        // The copy of a local asset is done by the time the click returns. The expected length
        // must match the bundled tone_a.wav.
        File saved = player.getLocalFile();
        assertTrue(saved.exists());
        assertEquals(32044, saved.length());
        // The download icon switches to the delete icon only after the delayed update runs.
        idle(1100);
        assertEquals(R.drawable.ic_baseline_delete_24, icon(player.downloadButton));
        player.findViewById(R.id.offlineIcon).performClick();
        assertEquals("Already saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareNeedsWriteSettingsThenSharesThroughTheFileProvider() {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        ActivityPlayer player = openPlayer(0);
        android.app.AppOpsManager appOps = app.getSystemService(android.app.AppOpsManager.class);
        // With the write-settings op errored, share sends the user to the manage-write-settings
        // screen instead of sharing.
        shadowOf(appOps).setMode(WRITE_SETTINGS_OP, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        player.findViewById(R.id.shareIcon).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(player).getNextStartedActivity().getAction());

        shadowOf(appOps).setMode(WRITE_SETTINGS_OP, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        player.findViewById(R.id.shareIcon).performClick();
        // Once the op is allowed, share opens a dialog. Its daftSource option starts a chooser
        // wrapping a send intent whose stream is a content URI from the app's ".FileProvider"
        // authority.
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        share.findViewById(R.id.daftSource).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(app.getPackageName() + ".FileProvider", stream.getAuthority());

        // Registers MediaStoreStandIn under the "media" authority so the insert from the
        // sharemedia option lands in it.
        MediaStoreStandIn media = Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        player.findViewById(R.id.shareIcon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.sharemedia).performClick();
        assertEquals("Set as ringtone", ShadowToast.getTextOfLatestToast());
        assertEquals("audio/wav", media.inserted.getAsString("mime_type"));
        assertTrue(media.inserted.getAsBoolean("is_ringtone"));
        // The default ringtone is expected to be the exact URI the provider's insert returned.
        assertEquals(media.created,
                android.media.RingtoneManager.getActualDefaultRingtoneUri(app, android.media.RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void aConfigHttpTrackPlaysIsOnlineAndIsDownloadedBeforeSavingOrSharing() throws Exception {
        // A relative path, so the test must run with the module directory as the working
        // directory.
        byte[] tone = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/tone_a.wav"));
        // Port 0 lets the system pick a free port; every request path gets status 200 and the
        // whole tone file.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, tone.length);
            exchange.getResponseBody().write(tone);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/remote.wav";
            // The kept config holds one playList entry pointing at the local server, so the splash
            // fills the list with this single remote track.
            app.getSharedPreferences(request.AdRequest.PREFS, 0).edit().putString(request.AdRequest.KEPT_ANSWER,
                    "{\"playList\":[{\"title\":\"Remote\",\"track\":\"" + url + "\"}],\"AppsPromote\":[]}").commit();
            Robolectric.buildActivity(net.mivorio.dev524178.app490243.Activities.ActivitySplash.class).setup();
            // Consumes the splash's next-activity start so it does not mix with the starts below.
            AppStart.nextStartedActivity();
            net.mivorio.dev524178.app490243.Activities.ActivityList list =
                    Robolectric.buildActivity(net.mivorio.dev524178.app490243.Activities.ActivityList.class).setup().get();
            // The first row's view with id sleep starts the player; that exact intent is reused to
            // build ActivityPlayer.
            ListScreensTest.laidOut(list.findViewById(R.id.list_item)).getChildAt(0).findViewById(R.id.sleep).performClick();
            Intent open = shadowOf(list).getNextStartedActivity();
            ActivityPlayer player = Robolectric.buildActivity(ActivityPlayer.class, open).setup().get();
            assertEquals("Online", ((TextView) player.findViewById(R.id.txtOnOffline)).getText().toString());

            List<String> heard = new ArrayList<>();
            LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    heard.add(intent.getAction());
                }
            }, new IntentFilter("ACTION_LOADED"));
            idle(600);
            // The first start is discarded; in the local-file flow above the first start is
            // ACTION_STOP. The second start carries the server URL.
            shadowOf(app).getNextStartedService();
            Intent play = shadowOf(app).getNextStartedService();
            assertEquals(url, play.getStringExtra("STREAM_AUDIO"));
            // The service really runs here, so ExoPlayer fetches over HTTP off the main thread.
            // The loop sleeps real time and idles the looper, at most 300 times, until
            // ACTION_LOADED arrives.
            Robolectric.buildService(PlayerAudioService.class, play).create().startCommand(0, 1);
            for (int i = 0; i < 300 && heard.isEmpty(); i++) {
                Thread.sleep(10);
                idle(20);
            }
            assertEquals(List.of("ACTION_LOADED"), heard);

            shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO");
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
            // For an HTTP track the download runs in the background, so the test polls for the
            // "Downloaded" toast before checking that the file holds every served byte.
            player.findViewById(R.id.offlineIcon).performClick();
            for (int i = 0; i < 100 && !"Downloaded".equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(20);
                idle(10);
            }
            assertEquals("Downloaded", ShadowToast.getTextOfLatestToast());
            assertEquals(tone.length, player.getLocalFile().length());

            // Sharing an online track downloads it first. The chooser appears only when that
            // finishes, so it is polled for.
            player.findViewById(R.id.shareIcon).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.daftSource).performClick();
            Intent chooser = null;
            for (int i = 0; i < 100 && chooser == null; i++) {
                Thread.sleep(20);
                idle(10);
                chooser = shadowOf(player).getNextStartedActivity();
            }
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(tone.length, player.getMediaFile().length());
        } finally {
            // Stopped with no delay even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void homeBackAndTheRewardDialog() {
        // Seeds a preference value before the player is created.
        app.getSharedPreferences("8db9b96f", 0).edit().putString("78e8c161", "reward-id").commit();
        ActivityPlayer player = openPlayer(2);
        idle(600);
        // Discards the opening play requests so the later check sees only the one made by the
        // reward flow.
        serviceActions();
        // The view with id ringtoneIcon starts the home screen.
        player.findViewById(R.id.ringtoneIcon).performClick();
        assertTrue(shadowOf(player).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // The view with id timerCancel shows an AppCompat dialog. Clicking its card, then 100 ms
        // of looper time, stores 2 under "Tone E2", plays Tone E and closes the dialog.
        player.findViewById(R.id.timerCancel).performClick();
        androidx.appcompat.app.AlertDialog reward = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        reward.findViewById(R.id.cardReward).performClick();
        idle(100);
        assertEquals(2, app.getSharedPreferences("SettingsPref", 0).getInt("Tone E2", -1));
        assertEquals(List.of("ACTION_PLAY Tone E"), serviceActions());
        assertFalse(reward.isShowing());
        assertFalse(RewardAdManager.isAdShowing);

        // The view with id back finishes the activity.
        player.findViewById(R.id.back).performClick();
        assertTrue(player.isFinishing());
    }

    /** The device's media store, as far as the player uses it: it keeps what is inserted. */
    public static final class MediaStoreStandIn extends android.content.ContentProvider {
        /**
         * Holds the values from the latest insert; each insert overwrites it.
         */
        android.content.ContentValues inserted;
        /**
         * The URI the latest insert returned: the given URI with "1" appended.
         */
        android.net.Uri created;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            inserted = values;
            created = android.net.Uri.withAppendedPath(uri, "1");
            return created;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
