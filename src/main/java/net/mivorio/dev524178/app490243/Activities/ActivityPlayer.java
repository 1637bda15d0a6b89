/*
 * Runs the player screen for one audio track. onCreate reads the track's title, path, list
 * position, list type and online flag from the launching Intent, binds the views and gives each
 * control a PlayerClickListener carrying a number. It registers playerReceiver for the service's
 * local broadcasts, which is released on back press or in onDestroy. The static next and previous
 * helpers move position through favourites or audioTracks and send ACTION_PLAY to
 * PlayerAudioService, reading its static shuffleOn flag. The remaining methods copy the track to
 * the public Downloads folder or the app's "media" folder, then share it or register it as a
 * ringtone, alarm or notification sound.
 */
package net.mivorio.dev524178.app490243.Activities;

import app.media.FavouriteDbHelper;
import app.media.FileDownloadTask;
import app.media.PlaylistStore;

import callbacks.DownloadFileCallback;
import ads.render.MultiplexReceiver;

import model.AdListItem;
import model.FavouriteItem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.nativeview.LanguageManager;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.FileProvider;

import com.elbeNex.adManager.AdNetworks.BannerAdManager;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import net.mivorio.dev524178.app490243.R;
import net.mivorio.dev524178.app490243.Services.PlayerAudioService;

import app.dispatch.MultiDispatchRunnable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.handlers.BaseActivity;
import app.handlers.PlayerClickListener;
import app.handlers.PlayerRunnable;
import app.handlers.PlayerSeekBarListener;
import app.handlers.PlayerToastCallback;

/**
 * Most fields are public, and the static helpers below read and change them through the activity
 * passed in. Listener, runnable and callback objects are each built with this activity and a
 * number.
 */
public class ActivityPlayer extends BaseActivity {
    /**
     * It stays null until onCreate assigns it, which is why onBackPressed and onDestroy test it
     * before unregistering.
     */
    public LocalBroadcastManager broadcastManager = null; // Initially null
    /**
     * This is an index into favourites or audioTracks, taken from EXTRA_POSITION with a default of
     * 0. The next and previous helpers move it before they read the list.
     */
    public int position;
    /**
     * Value 0 fills audioTracks from PlaylistStore. Values 0, 1 and 2 give the favourite button
     * listener numbers 4, 5 and 6. Value 2 also hides the share button.
     */
    public int jsonType;
    public String audioTitle;
    /**
     * It must be non-null with at least four characters. onCreate calls equals on it, and the file
     * name helpers take its last four characters.
     */
    public String audioPath;
    public boolean isOnline;
    public TextView timerView;
    public TextView titleView;
    public TextView totalTimeView;
    public TextView currentTimeView;
    public ImageView repeatButton;
    public ImageView shuffleButton;
    public ImageView playPauseButton;
    public ImageView favoriteButton;
    public ImageView sleepTimerButton;
    public ImageView downloadButton;
    public ImageView shareButton;
    public ImageView ringtoneButton;
    public ImageView timerCancelButton;
    public AppCompatSeekBar seekBar;
    public ProgressBar loadingBar;
    /**
     * Its preferences field is cast to SharedPreferences, which holds the "sleepTime" end time in
     * epoch milliseconds that onCreate checks.
     */
    public LanguageManager sleepTimer;
    /**
     * The audio track helpers set this to false before each new play command.
     */
    public boolean playRequested;
    /** Favorite Helper Class */
    public FavouriteDbHelper favouritesStore;
    /** Favorites ArrayList */
    public ArrayList<FavouriteItem> favourites;
    /**
     * It starts empty and is only replaced when jsonType is 0, by the very list object
     * PlaylistStore holds. On an empty list nothing is sent: without shuffle the bound check
     * fails, and with shuffle Random.nextInt(0) throws IllegalArgumentException, which the catch
     * absorbs.
     */
    public ArrayList<AdListItem> audioTracks = new ArrayList<>();

    /**
     * Used as the default for both EXTRA_JSON_NAME and EXTRA_POSITION.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * The hours field appears only when it is non-zero, and %02d pads without capping. For
     * example, 125 gives "02:05", 3725 gives "01:02:05" and 360000 gives "100:00:00".
     */
    public static String formatTime(int seconds) {
        int hours, minutes;
        hours = seconds / 3600;
        minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;
        return (hours == 0) ? String.format("%02d", minutes) + ":" + String.format("%02d", seconds) : String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }
    /**
     * Advances within the favourites list. A step happens only while position is below the last
     * index.
     * When PlayerAudioService.shuffleOn is set, a random index in 0..size-1 replaces the step,
     * from any position, and that index may be the current one.
     */
    public static void playNextFavourite(ActivityPlayer playerActivity) {
        if (playerActivity.favourites != null) {
            try {
                // With shuffle off on a 3-item list at position 2, the check 2 < 2 fails. Nothing
                // is sent and position stays 2, but refreshProgress still runs below.
                if (PlayerAudioService.shuffleOn || playerActivity.position < playerActivity.favourites.size() - 1) {
                    if (PlayerAudioService.shuffleOn) {
                        int l = playerActivity.favourites.size();
                        Random rand = new Random();
                        playerActivity.position = rand.nextInt(l);
                    } else {
                        playerActivity.position++;
                    }
                    // position is changed before the list is read. If favourites was reloaded
                    // shorter by onResume or isSaved, get throws, position stays moved and the
                    // catch prints the trace.
                    String audioT = playerActivity.favourites.get(playerActivity.position).title;
                    String audioLink = playerActivity.favourites.get(playerActivity.position).audio;
                    PlayerAudioService.sendServiceAction(playerActivity.getApplicationContext(),
                            "ACTION_PLAY", audioT, audioLink);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The progress refresh is scheduled whether or not a track was sent.
            playerActivity.refreshProgress();
        }
    }

    /**
     * Same stepping rule as playNextFavourite, but over audioTracks. Those are only filled from
     * PlaylistStore when jsonType is 0. The controls are reset before the play command goes out.
     */
    public static void playNextAudioTrack(ActivityPlayer playerActivity) {
        if (playerActivity.audioTracks != null) {
            try {
                if (PlayerAudioService.shuffleOn || playerActivity.position < playerActivity.audioTracks.size() - 1) {
                    if (PlayerAudioService.shuffleOn) {
                        int l = playerActivity.audioTracks.size();
                        Random rand = new Random();
                        playerActivity.position = rand.nextInt(l);
                    } else {
                        playerActivity.position++;
                    }
                    String audioT = playerActivity.audioTracks.get(playerActivity.position).title;
                    String audioLink = playerActivity.audioTracks.get(playerActivity.position).path;
                    String key = audioT + playerActivity.position;
                    ((SharedPreferences) playerActivity.sleepTimer.preferences).getInt(key, -1);
                    // The flag is reset and the play button is shown, with the timer views hidden,
                    // before the service gets the new track.
                    playerActivity.playRequested = false;
                    playerActivity.showPlayerControls();
                    PlayerAudioService.sendServiceAction(playerActivity.getApplicationContext(),
                            "ACTION_PLAY", audioT, audioLink);
                }
            } catch (Exception e) {
            }
            playerActivity.refreshProgress();
        }
    }

    /**
     * Mirror of playNextFavourite. It moves back only while position is above 0, so the first track
     * never wraps to the last.
     */
    public static void playPreviousFavourite(ActivityPlayer playerActivity) {
        if (playerActivity.favourites != null) {
            try {
                // The guard comes before the shuffle check, so at position 0 nothing happens even
                // with shuffle on. At position 1 with shuffle on, any index in 0..size-1 may be
                // chosen.
                if (playerActivity.position > 0) {
                    if (PlayerAudioService.shuffleOn) {
                        int l = playerActivity.favourites.size();
                        Random rand = new Random();
                        playerActivity.position = rand.nextInt(l);
                    } else {
                        playerActivity.position--;
                    }
                    String audioT = playerActivity.favourites.get(playerActivity.position).title;
                    String audioLink = playerActivity.favourites.get(playerActivity.position).audio;
                    PlayerAudioService.sendServiceAction(playerActivity.getApplicationContext(),
                            "ACTION_PLAY", audioT, audioLink);
                }
            } catch (Exception e) {
            }
            playerActivity.refreshProgress();
        }
    }

    /**
     * Backward counterpart of playNextAudioTrack over audioTracks, with the same position > 0 guard.
     */
    public static void playPreviousAudioTrack(ActivityPlayer playerActivity) {
        if (playerActivity.audioTracks != null) {
            try {
                // Same position > 0 guard as in playPreviousFavourite: at index 0 no track is
                // sent, shuffle or not.
                if (playerActivity.position > 0) {
                    if (PlayerAudioService.shuffleOn) {
                        int l = playerActivity.audioTracks.size();
                        Random rand = new Random();
                        playerActivity.position = rand.nextInt(l);
                    } else {
                        playerActivity.position--;
                    }
                    String audioT = playerActivity.audioTracks.get(playerActivity.position).title;
                    String audioLink = playerActivity.audioTracks.get(playerActivity.position).path;
                    String key = audioT + playerActivity.position;
                    ((SharedPreferences) playerActivity.sleepTimer.preferences).getInt(key, -1);
                    playerActivity.showPlayerControls();
                    playerActivity.playRequested = false;
                    PlayerAudioService.sendServiceAction(playerActivity.getApplicationContext(),
                            "ACTION_PLAY", audioT, audioLink);
                }
            } catch (Exception e) {
            }
            playerActivity.refreshProgress();
        }
    }

    /**
     * Shows the failed_del string and puts back the delete icon, the same icon updateDownloadIcon
     * shows while the Downloads copy exists.
     */
    public static void showDownloadFailed(ActivityPlayer playerActivity) {
        Toast.makeText(playerActivity.getApplicationContext(), playerActivity.getString(R.string.failed_del), Toast.LENGTH_SHORT).show();
        playerActivity.downloadButton.setImageResource(R.drawable.ic_baseline_delete_24);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        BannerAdManager.loadBannerAd(this);
        // jsonType and position both fall back to DEFAULT_MODE (0) when the extra is absent.
        jsonType = getIntent().getIntExtra("EXTRA_JSON_NAME", DEFAULT_MODE);
        audioTitle = getIntent().getStringExtra("EXTRA_AUDIO_TITLE");
        audioPath = getIntent().getStringExtra("EXTRA_AUDIO");
        position = getIntent().getIntExtra("EXTRA_POSITION", DEFAULT_MODE);
        isOnline = getIntent().getBooleanExtra("EXTRA_PLAYER_ONLINE_OFFLINE", false);
        // This must be set before the registerReceiver call further down.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        favouritesStore = new FavouriteDbHelper(getApplicationContext());
        // Loaded once here. isSaved and onResume reload it later.
        favourites = favouritesStore.getFavourites();
        sleepTimer = new LanguageManager(getApplicationContext());
        // An end time at or before now counts as expired. A missing value reads as 0, so it is
        // always expired. Either way the timer is switched off with zero values.
        if (((SharedPreferences) sleepTimer.preferences).getLong("sleepTime", 0L) <= System.currentTimeMillis()) {
            // Auto-Cancel Timer
            sleepTimer.setSleepTimer(Boolean.FALSE, 0, 0);
        }
        TextView chipOnOff = findViewById(R.id.txtOnOffline);
        if (isOnline) {
            chipOnOff.setText(getString(R.string.online_state));
        } else {
            chipOnOff.setText(getString(R.string.offline_state));
        }
        titleView = findViewById(R.id.txtNowPlaying);
        ImageView trackImage = findViewById(R.id.imgCover);
        // The cover shows the splash drawable, blurred with radius 5 and sampling 3, not art from
        // the track.
        Glide.with(getApplicationContext()).load(R.drawable.background_splash).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(5, 3))).into(trackImage);
        // The field names don't match the view ids they are bound to: shuffleButton to R.id.prev,
        // repeatButton to R.id.next, and sleepTimerButton below to R.id.btnShuffle. The numbers
        // given to the listeners decide what each press does.
        shuffleButton = findViewById(R.id.prev);
        repeatButton = findViewById(R.id.next);
        seekBar = findViewById(R.id.seek_bar);
        currentTimeView = findViewById(R.id.position_tv);
        totalTimeView = findViewById(R.id.duration_tv);
        playPauseButton = findViewById(R.id.pauseicon);
        loadingBar = findViewById(R.id.progressBar);
        timerCancelButton = findViewById(R.id.timerCancel);
        timerView = findViewById(R.id.txtTimer);
        ImageView forwardButton = findViewById(R.id.fastforward);
        ImageView backwardButton = findViewById(R.id.rewind);
        favoriteButton = findViewById(R.id.playerFav);
        sleepTimerButton = findViewById(R.id.btnShuffle);
        downloadButton = findViewById(R.id.offlineIcon);
        shareButton = findViewById(R.id.shareIcon);
        ringtoneButton = findViewById(R.id.ringtoneIcon);

        titleView.setText(audioTitle);

        // isSaved also reloads favourites from the database.
        if (isSaved()) {
            favoriteButton.setImageResource(R.drawable.ic_baseline_favorite_24);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_baseline_favorite_border_24);
        }
        if (sleepTimer.isSleepTimerOn()) {
            sleepTimerButton.setImageResource(R.drawable.ic_baseline_timer_24);
        } else {
            sleepTimerButton.setImageResource(R.drawable.ic_baseline_timer_off_24);
        }
        // The shuffle icon is only set when repeat is off. With both flags on, only the repeat
        // icon changes, and the other keeps its layout drawable.
        if (PlayerAudioService.repeatOn) {
            repeatButton.setImageResource(R.drawable.ic_baseline_redo_24);
        } else {
            if (PlayerAudioService.shuffleOn) {
                shuffleButton.setImageResource(R.drawable.ic_baseline_undo_24);
            }
        }
        updateDownloadIcon();
        playPauseButton.setOnClickListener(new PlayerClickListener(this, 8));
        timerCancelButton.setOnClickListener(new PlayerClickListener(this, 13));
        backwardButton.setOnClickListener(new PlayerClickListener(this, 0));
        forwardButton.setOnClickListener(new PlayerClickListener(this, 1));
        shuffleButton.setOnClickListener(new PlayerClickListener(this, 2));
        repeatButton.setOnClickListener(new PlayerClickListener(this, 3));
        // A jsonType other than 0, 1 or 2 leaves the favourite button without a listener set here.
        // INVISIBLE for type 2 hides the share button but keeps its space in the layout.
        switch (jsonType) {
            case 0:
                favoriteButton.setOnClickListener(new PlayerClickListener(this, 4));
                break;
            case 1:
                favoriteButton.setOnClickListener(new PlayerClickListener(this, 5));
                break;
            case 2:
                shareButton.setVisibility(View.INVISIBLE);
                favoriteButton.setOnClickListener(new PlayerClickListener(this, 6));
                break;
        }
        sleepTimerButton.setOnClickListener(new PlayerClickListener(this, 7));
        downloadButton.setOnClickListener(new PlayerClickListener(this, 9));
        ringtoneButton.setOnClickListener(new PlayerClickListener(this, 10));
        shareButton.setOnClickListener(new PlayerClickListener(this, 11));
        seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));

        findViewById(R.id.back).setOnClickListener(new PlayerClickListener(this, 12));
        // The list is shared, not copied, so changes made through either reference are seen by
        // both.
        if (jsonType == 0) {
            audioTracks = PlaylistStore.audioTracks;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_LOADED");
        intentFilter.addAction("ACTION_ERROR");
        intentFilter.addAction("ACTION_BUFFERING");
        intentFilter.addAction("ACTION_AUDIO_LENGTH");
        intentFilter.addAction("ACTION_PLAY");
        intentFilter.addAction("ACTION_PAUSE");
        intentFilter.addAction("ACTION_LOCKED");
        intentFilter.addAction("ACTION_PREVIOUS");
        intentFilter.addAction("ACTION_NEXT");
        intentFilter.addAction("ACTION_STOP");
        // Registered before the stop/restart below, so the broadcasts that sequence produces are
        // received. It is unregistered in onBackPressed and in onDestroy.
        broadcastManager.registerReceiver(playerReceiver, intentFilter);
        // The icon follows the service's static stopped and paused flags as they are at this
        // moment.
        updatePlayIcon(PlayerAudioService.stopped);
        // Only a different path restarts playback. ACTION_STOP is sent now, and PlayerRunnable
        // number 2 runs 500 ms later on this thread's Handler. When the paths match, the service
        // keeps playing and the screen only reflects it.
        if (!audioPath.equals(PlayerAudioService.streamAudio)) {
           sendServiceAction("ACTION_STOP");
           new Handler().postDelayed(new PlayerRunnable(this, 2),500);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read. An empty array, as when the request is cancelled, counts
        // as denied.
        boolean writeExternal = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        // 114 is the code hasStoragePermission asks with. On a grant, the copy into Downloads is
        // tried again with the current audioPath.
        if (requestCode == 114) {
            if (writeExternal) {
                // Re-attempt
                prepareAudio(audioPath);
            } else {
                Toast.makeText(this, "Ops..Permission Denied", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "unknown request code !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh helper and list on every resume pick up favourites changed on other screens.
        // Navigation reads this same field.
        favouritesStore = new FavouriteDbHelper(this);
        favourites = favouritesStore.getFavourites();
        updateDownloadIcon();
    }

    /**
     * The icon reflects the copy in public Downloads (getLocalFile), not the copy in the app's
     * media folder.
     */
    public final void updateDownloadIcon() {
        if (getLocalFile().exists()) {
            downloadButton.setImageResource(R.drawable.ic_baseline_delete_24);
        } else {
            downloadButton.setImageResource(R.drawable.ic_baseline_arrow_circle_down_24);
        }
    }

    public final boolean isSaved() {
        // Also replaces favourites as a side effect. The next/previous navigation reads that list.
        favourites = favouritesStore.getFavourites();
        boolean result = false;
        // The loop does not stop at the first match. The result is true if any stored key equals
        // title plus path, for example "Rain" + "a/rain.mp3" gives "Raina/rain.mp3".
        for (int i = 0; i < favourites.size(); i++) {
            String unique = audioTitle + audioPath;
            if (favourites.get(i).key.equals(unique)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * The play icon needs stopped true and paused false. Stopped and paused together, or not
     * stopped, shows the pause icon.
     */
    public final void updatePlayIcon(boolean flag) {
        if (flag && (!PlayerAudioService.paused)) {
            playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        } else {
            playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);
        }
    }

    public final void showPlayerControls() {
        playPauseButton.setVisibility(View.VISIBLE);
        timerCancelButton.setVisibility(View.GONE);
        timerView.setVisibility(View.INVISIBLE);
    }

    /**
     * The delay runs PlayerRunnable number 0 100 ms later, on the Looper of the thread that calls
     * this.
     */
    public final void refreshProgress() {
        new Handler().postDelayed(new PlayerRunnable(this, 0), 100);
    }

    public final File getLocalFile() {
        // The last four characters keep the dot. For example, path ".../rain.mp3" with title
        // "Rain" gives Downloads/Rain.mp3, so tracks with the same title and extension map to one
        // file.
        String fileFormat = audioPath.substring(audioPath.length() - 4);
        File rootF = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return new File(rootF, audioTitle + fileFormat);
    }

    public final File getMediaFile() {
        String fileFormat = audioPath.substring(audioPath.length() - 4);
        // Same name rule as getLocalFile, but under the app-specific external "media" folder.
        // Sharing and system sounds use this copy.
        return new File(getExternalFilesDir("media"), audioTitle + fileFormat);
    }

    /**
     * soon is an epoch time in milliseconds. For 3,725,000 ms left, the text reads "01:02:05". A
     * follow-up (MultiDispatchRunnable number 27) is posted one second later only while time
     * remains; at zero or less nothing is written or posted.
     */
    public final void startCountdown(TextView textView, long soon) {
        long mills = soon - System.currentTimeMillis();
        if (mills > 0) {
            textView.setText(String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(mills)
                , TimeUnit.MILLISECONDS.toMinutes(mills) % TimeUnit.HOURS.toMinutes(1)
                , TimeUnit.MILLISECONDS.toSeconds(mills) % TimeUnit.MINUTES.toSeconds(1)));
            new Handler().postDelayed(new MultiDispatchRunnable(this, 27, textView), 1000);
        }
    }

    public final void prepareAudio(String audioLink) {
        // An existing Downloads copy is not overwritten. The user is told, and the icon is set to
        // delete.
        if (getLocalFile().exists()) {
            downloadButton.setImageResource(R.drawable.ic_baseline_delete_24);
            Toast.makeText(getApplicationContext(), getString(R.string.down_already), Toast.LENGTH_SHORT).show();
        } else {
            // Links starting with "http" go to FileDownloadTask, writing to the Downloads file
            // with a PlayerToastCallback. Anything else is read from the app's assets.
            if (audioLink.startsWith("http")) {
                new FileDownloadTask(getLocalFile(), audioLink).callback = new PlayerToastCallback(this);
            } else {
                InputStream in = null;
                OutputStream out = null;
                // the asset name follows a 22-character prefix
                String fileName = audioLink.substring(22);
                AssetManager assetManager = getApplicationContext().getAssets();
                try {
                    // The toast comes before the asset is opened, so it shows even when the copy
                    // then fails.
                    Toast.makeText(getApplicationContext(), getString(R.string.down_pass), Toast.LENGTH_SHORT).show();
                    in = assetManager.open(fileName);
                    out = new FileOutputStream(getLocalFile());
                    // The copy runs in 1024-byte chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (IOException ignored) {
                    // A copy that fails leaves no part file behind.
                    getLocalFile().delete();
                } finally {
                    // Each stream that was opened is closed. The follow-up is posted only when the
                    // copied file is there.
                    try {
                        if (in != null) in.close();
                        if (out != null) out.close();
                        if (getLocalFile().exists()) new Handler().postDelayed(new PlayerRunnable(this, 1), 1000);
                    } catch (IOException ignored) { }
                }
            }
        }
    }

    public final Uri getFileUri(String filePath) {
        File myFile = new File(filePath);
        Uri myUri;
        // Below Android N, a file:// Uri of the path is returned, without going through
        // FileProvider; from N a file:// Uri may not leave the app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            myUri = Uri.fromFile(myFile);
        } else {
            // The authority is the package name plus ".FileProvider". FileProvider.getUriForFile
            // throws IllegalArgumentException when no provider with that authority covers the
            // file, and the share path catches that.
            myUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".FileProvider", myFile);
        }
        return myUri;
    }

    /**
     * Numbers 0, 1 and 2 set the media copy as ringtone, alarm or notification sound, and 3 shares
     * it. Any other value does nothing. The media file should exist first, as copyAssetToFile
     * ensures before calling this.
     */
    public final void handleMenuAction(int i) {
        switch (i) {
            case 0:
                setAsSystemSound(true, false, false);
                break;
            case 1:
                setAsSystemSound(false, true, false);
                break;
            case 2:
                setAsSystemSound(false, false, true);
                break;
            case 3:
                try {
                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("audio/*");
                    // The file shared is the media folder copy, not the Downloads one. Any
                    // exception on the way, including building the Uri, ends in the failure toast.
                    String videoPath = getMediaFile().getAbsolutePath();
                    final Uri uri = getFileUri(videoPath);

                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "Choose..."));
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Failed to share Audio track.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public final void sendServiceAction(String action) {
        PlayerAudioService.sendServiceAction(getApplicationContext(), action, audioTitle, audioPath);
    }

    /**
     * The file goes to the media folder. The number i is handed to DownloadFileCallback along with
     * this activity.
     */
    public final void downloadFile(int i) {
        String path = audioPath;
        File file = getMediaFile();
        new FileDownloadTask(file, path).callback = new DownloadFileCallback(this, i);
    }

    public final void setAsSystemSound(boolean isRing, boolean isAlarm, boolean isNotification) {
        try {
            // Here only three characters are taken, with no dot, for the MIME type: ".../rain.mp3"
            // gives "audio/mp3".
            String fileFormat = audioPath.substring(audioPath.length() - 3);
            File mFile = new File(getMediaFile().getAbsolutePath());
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, mFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, mFile.getName());
            values.put(MediaStore.MediaColumns.SIZE, mFile.length());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/" + fileFormat);
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, isRing);
            values.put(MediaStore.Audio.Media.IS_ALARM, isAlarm);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isNotification);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            // getContentUriForPath chooses the MediaStore audio table from the file's path, and
            // the inserted row's Uri becomes the new default below.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(mFile.getAbsolutePath());
            Uri newUri = getContentResolver().insert(uri, values);
            // Only the first true flag is used, in the order ringtone, alarm, notification. Any
            // exception in this block skips the toast with no message.
            if (isRing) {
                RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
                Toast.makeText(getApplicationContext(), getString(R.string.set_ring), Toast.LENGTH_SHORT).show();
            } else if (isAlarm) {
                RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_ALARM, newUri);
                Toast.makeText(getApplicationContext(), getString(R.string.set_alarm), Toast.LENGTH_SHORT).show();
            } else if (isNotification) {
                RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, newUri);
                Toast.makeText(getApplicationContext(), getString(R.string.set_notification), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) { }
    }

    /**
     * The asset name is audioPath after its first 22 characters. It is copied in 1 KB chunks into
     * the media file, and the menu action i follows.
     */
    public final void copyAssetToFile(int i) {
        AssetManager assetManager = getApplicationContext().getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(audioPath.substring(22));
            out = new FileOutputStream(getMediaFile());
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException ignored) {
            // A copy that fails leaves no part file behind.
            getMediaFile().delete();
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
                // Runs only after the streams close and when the copied file is there, so the
                // menu action reads a complete file.
                if (getMediaFile().exists()) handleMenuAction(i);
            } catch (IOException ignored) { }
        }
    }

    public final boolean hasStoragePermission() {
        // Below Android 11 the copy into the public Downloads folder needs the write permission.
        String permission = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE;
        // From Android 13, READ_MEDIA_AUDIO takes the place of either storage permission chosen
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_AUDIO;
        }
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // It returns false at once while the dialog is shown. The answer arrives in
            // onRequestPermissionsResult under code 114, which retries prepareAudio on a grant.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 114);
            return false;
        }
    }

    @Override
    public final void onBackPressed() {
        // The receiver is released on back press, and in onDestroy however else the screen goes.
        super.onBackPressed();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(playerReceiver);
        }
    }

    @Override
    public final void onDestroy() {
        // The receiver is released before super.onDestroy.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(playerReceiver);
        }
        super.onDestroy();
    }
    /**
     * Field initializers run at construction, so this receiver (built with number 8) exists before
     * onCreate registers it.
     */
    public final MultiplexReceiver playerReceiver = new MultiplexReceiver(this, 8);

}
