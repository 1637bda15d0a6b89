/*
 * Plays one remote audio stream in a started service driven by intents carrying ACTION_PLAY,
 * ACTION_PAUSE, ACTION_STOP, ACTION_PREVIOUS, ACTION_NEXT or ACTION_NOTIFY_STOP. onStartCommand
 * sets up a MediaSession once, registers a seek receiver, stores the stream title and URL in
 * static fields, drives ExoPlayer, then mirrors the action to the media controller and the
 * foreground notification. Notification buttons, focus changes and the sleep timer re-enter
 * through service intents, and static flags share playback state with other classes.
 */
package net.mivorio.dev524178.app490243.Services;

import ads.render.MultiplexReceiver;

import dispatch.AudioLengthRunnable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;




import androidx.media.app.NotificationCompat.MediaStyle;


import androidx.core.content.ContextCompat;

import playback.PlayerListener;
import playback.SessionCallback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;


import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.R;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PlayerAudioService extends Service implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Static playback flags shared with other classes; this class sets paused, stopped and
     * seekPending only, and leaves shuffleOn and repeatOn as they are.
     */
    public static boolean seekPending = false,stopped = false,paused = false,shuffleOn = false, repeatOn = false;
    /**
     * Last stream title and URL received; they start as empty strings, so streamAudio.equals is
     * safe to call before the first play.
     */
    public static String streamName = "", streamAudio = "";
    public AudioManager audioManager;
    public ExoPlayer player;
    public MediaSession mediaSession;
    public MediaController mediaController;
    public LocalBroadcastManager localBroadcastManager;
    public WifiManager.WifiLock wifiLock;
    /**
     * Remembers whether playback was on when focus was lost, so regaining focus resumes only a
     * stream that was playing.
     */
    public boolean wasPlayingBeforeFocusLoss;
    public Handler handler;
    /**
     * Handles ACTION_SEEK_TO local broadcasts; it is registered in onStartCommand and unregistered
     * in onDestroy.
     */
    public final MultiplexReceiver seekReceiver = new MultiplexReceiver(this, 4);
    @Override
    public final void onAudioFocusChange(int focusChange) {
        // All audio focus loss codes, including transient and duck, are negative and gains are
        // positive, so any loss pauses here.
        if (focusChange <= 0) {
            try {
                wasPlayingBeforeFocusLoss = player != null && player.getPlayWhenReady();
            } catch (Exception be) {
                be.printStackTrace();
            }
            // Pause and resume go out as service intents instead of acting on the player directly,
            // so they take the same path as the notification buttons and carry the current static
            // stream values.
            sendServiceAction(PlayerAudioService.this, "ACTION_PAUSE", streamName, streamAudio);
        } else { if (wasPlayingBeforeFocusLoss) {
            sendServiceAction(PlayerAudioService.this, "ACTION_PLAY", streamName, streamAudio);
        }
        }
    }
    @Override
    public final void onDestroy() {
        // Each resource is null-checked because the service can be destroyed before ACTION_PLAY
        // ever created it; exceptions are swallowed so super.onDestroy still runs.
        try {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(this);
            }
            if (localBroadcastManager != null) {
                localBroadcastManager.unregisterReceiver(seekReceiver);
            }
            if (player != null) {
                player.stop();
                player.release();
            }
            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
            }
            if (mediaSession != null) {
                mediaSession.release();
            }
        } catch (Exception ignored) { }
        super.onDestroy();
    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The session and its controller are made once per service instance; the controller later
        // forwards transport actions to SessionCallback.
        if (mediaSession == null) {
            mediaSession = new android.media.session.MediaSession(getApplicationContext(), "PlayerSession");
            mediaSession.setFlags(android.media.session.MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | android.media.session.MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
            mediaController = new android.media.session.MediaController(getApplicationContext(), mediaSession.getSessionToken());
            mediaSession.setCallback(new SessionCallback(this));
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SEEK_TO");
        localBroadcastManager.registerReceiver(seekReceiver, filter);

        // A null intent, or one with no action, gets only the session and receiver setup above and
        // the superclass result.
        if (intent == null || intent.getAction() == null)
            return super.onStartCommand(intent, flags, startId);

        String action = intent.getAction();

        String newStreamName = intent.getStringExtra("STREAM_NAME");
        String newStreamAudio = intent.getStringExtra("STREAM_AUDIO");
        // A brand-new player always needs a source; otherwise the source is rebuilt only when a
        // different URL arrives. Example: two ACTION_PLAY intents with the same URL prepare the
        // stream once and then only resume it.
        boolean shouldUpdateStream = player == null;

        // Both extras must be present to replace the stored stream; intents from
        // createServicePendingIntent carry neither, so notification buttons act on the current
        // stream.
        if (newStreamName != null && newStreamAudio != null) {
            streamName = newStreamName;
            shouldUpdateStream = !streamAudio.equals(newStreamAudio) || shouldUpdateStream;
            streamAudio = newStreamAudio;
        }

        String Pause = "ACTION_PAUSE", Play = "ACTION_PLAY", Stop = "ACTION_STOP";

        if (intent.getAction().equals(Play)) {
            paused = false;
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            // Playback starts only when focus is granted; on refusal the player is left alone,
            // though the controller call and notification below still run.
            int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // Keeps Wi-Fi up while streaming. One lock serves every stream; it is released on
                // ACTION_STOP and in onDestroy.
                if (wifiLock == null)
                    wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "wifiLock");
                if (wifiLock != null && !wifiLock.isHeld())
                    wifiLock.acquire();
                // The player is built once and kept across streams; ACTION_STOP releases it and
                // sets it to null, so the next play builds a fresh one.
                if (player == null) {

                    AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
                    DefaultTrackSelector trackSelector = new DefaultTrackSelector(getApplicationContext(), adaptiveTrackSelectionFactory);
                    DefaultLoadControl loadControl = new DefaultLoadControl();
                    player = new ExoPlayer.Builder(getApplicationContext()).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
                    player.addListener(new PlayerListener(this));
                }
                if (shouldUpdateStream) {
                    // Cross-protocol redirects let a URL that redirects between http and https
                    // still load.
                    DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);

                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(getApplicationContext(), httpDataSourceFactory);

                    Uri uri = Uri.parse(streamAudio);
                    MediaItem mediaItem = MediaItem.fromUri(uri);
                    BaseMediaSource mediaSource;

                    // The type is inferred from the URI. Anything else, including SmoothStreaming,
                    // goes through the progressive source with the default extractors.
                    switch (Util.inferContentType(uri)) {
                        case C.CONTENT_TYPE_DASH:
                            mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                            break;
                        case C.CONTENT_TYPE_HLS:
                            // Chunkless preparation lets HLS playback start from playlist data
                            // without first loading media segments when the playlist declares
                            // enough format information.
                            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(mediaItem);
                            break;
                        case C.CONTENT_TYPE_RTSP:
                            // RTSP uses its own transport and does not use the HTTP data source
                            // factory.
                            mediaSource = new RtspMediaSource.Factory().createMediaSource(mediaItem);
                            break;
                        default:
                            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(mediaItem);
                            break;
                    }

                    player.setMediaSource(mediaSource);
                    player.prepare();
                    player.setPlayWhenReady(true);
                } else {
                    player.setPlayWhenReady(true);
                    // When the same stream resumes with a seek pending, its length is broadcast
                    // again after a short delay.
                    if (seekPending) {
                        broadcastAudioLength();
                    }
                }

            }
        } else if (action.equalsIgnoreCase(Pause) && player != null) {
            paused = true;
            player.setPlayWhenReady(false);
        } else if (action.equalsIgnoreCase(Stop)) {
            // Stop releases the player, resets the flags, tells local listeners with ACTION_STOP,
            // drops the Wi-Fi lock and ends the service.
            if (player != null) {
                player.stop();
                stopped = false;
                paused = true;
                player.release();
                player = null;
                seekPending = false;
                broadcastAction("ACTION_STOP");
            }
            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
            }
            stopSelf();
        }
        // This second chain runs after the player step and shows the opposite button: after play
        // the notification offers Pause, after pause it offers Play.
        if (action.equalsIgnoreCase(Play)) {
            mediaController.getTransportControls().play();
            showNotification("pause");
        } else if (action.equalsIgnoreCase(Pause)) {
            mediaController.getTransportControls().pause();
            showNotification("play");
        } else if (action.equalsIgnoreCase(Stop)) {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(5354);
        }else if (action.equalsIgnoreCase("ACTION_PREVIOUS")) {
            mediaController.getTransportControls().skipToPrevious();
            showNotification("pause");
        }else if (action.equalsIgnoreCase("ACTION_NEXT")) {
            mediaController.getTransportControls().skipToNext();
            showNotification("pause");
        }else if (action.equalsIgnoreCase("ACTION_NOTIFY_STOP")) {
            // The notification's stop button arrives as ACTION_NOTIFY_STOP and is turned into a
            // fresh ACTION_STOP intent with the current stream, so stopping follows the single
            // stop path above.
            PlayerAudioService.sendServiceAction(PlayerAudioService.this, "ACTION_STOP", PlayerAudioService.streamName,PlayerAudioService.streamAudio);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        if (mediaSession != null)
            mediaSession.release();
        return super.onUnbind(intent);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds the media notification and posts it as the foreground notification. The argument
     * picks the middle button: "play" in any case shows Play, anything else shows Pause; Previous,
     * Next and Stop are always added, so the compact view indices 0 to 3 cover all four actions.
     */
    public final void showNotification(String action){
        Intent playerIntent = new Intent(getApplicationContext(), ActivityPlayer.class);
        playerIntent.putExtra("EXTRA_AUDIO_TITLE",streamName);
        playerIntent.putExtra("EXTRA_AUDIO",streamAudio);

        // Tapping the notification opens ActivityPlayer with the current title and URL;
        // FLAG_UPDATE_CURRENT swaps in the new extras on the existing pending intent with request
        // code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0,
                playerIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"AudioChannel");

        Context context = getApplicationContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Notification channels exist only from Android O onward; creating a channel with an id
        // that already exists does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel audioChannel = new NotificationChannel("AudioChannel", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            audioChannel.setDescription(getString(R.string.app_name));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(audioChannel);
            }
        }

        MediaStyle mediaStyle = new MediaStyle();
        mediaStyle.setShowActionsInCompactView(0, 1, 2, 3);
        Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
        intent.setPackage(getPackageName());
        // Looks for this package's own MEDIA_BUTTON receiver; exactly one has to match, since with
        // none or several no stop intent is built.
        List<ResolveInfo> resolveInfos = getPackageManager().queryBroadcastReceivers(intent, 0);
        final ComponentName mediaButtonReceiver;
        if (resolveInfos.size() == 1) {
            mediaButtonReceiver = new ComponentName(resolveInfos.get(0).activityInfo.packageName, resolveInfos.get(0).activityInfo.name);
        } else if (resolveInfos.size() > 1) {
            Log.w("MediaButtonReceiver", "More than one BroadcastReceiver that handles " + "android.intent.action.MEDIA_BUTTON" + " was found, returning null.");
            mediaButtonReceiver = null;
        } else {
            mediaButtonReceiver = null;
        }
        if (mediaButtonReceiver == null) {
            Log.w("MediaButtonReceiver", "A unique media button receiver could not be found in the given context, so couldn't build a pending intent.");
        } else {
            Intent mediaButtonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
            mediaButtonIntent.setComponent(mediaButtonReceiver);
            KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP);
            mediaButtonIntent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
            mediaButtonIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android S a pending intent needs an explicit mutability flag.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
            // The stop pending intent is built but not attached to the notification.
            PendingIntent.getBroadcast(this, KeyEvent.KEYCODE_MEDIA_STOP, mediaButtonIntent, flags);
        }
        builder.setStyle(mediaStyle);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.grayD));
        builder.setOnlyAlertOnce(true);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(streamName);
        builder.setContentText(getString(R.string.app_name));
        builder.addAction(R.drawable.p_baseline_skip_previous_24, "Previous", createServicePendingIntent("ACTION_PREVIOUS"));
        if(action.equalsIgnoreCase("play")){
            builder.addAction(R.drawable.p_baseline_play_arrow_24, "Play", createServicePendingIntent("ACTION_PLAY"));
        }else {
            builder.addAction(R.drawable.ic_baseline_pause, "Pause", createServicePendingIntent("ACTION_PAUSE"));
        }

        builder.addAction(R.drawable.p_baseline_skip_next_24, "Next", createServicePendingIntent("ACTION_NEXT"));
        builder.addAction(R.drawable.ic_stop, "Stop", createServicePendingIntent("ACTION_NOTIFY_STOP"));
        Notification notification = builder.build();
        // The fixed id 19 means each call replaces the earlier foreground notification instead of
        // adding a new one.
        startForeground(19, notification);
    }
    /**
     * Every button uses request code 0 with FLAG_IMMUTABLE; the pending intents still differ
     * because their actions differ, so each reaches onStartCommand with its own action and no
     * stream extras.
     */
    public final PendingIntent createServicePendingIntent(String action) {
        Intent intent = new Intent(this, PlayerAudioService.class);
        intent.setAction(action);
        return PendingIntent.getService(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );
    }
    /**
     * Sends a bare local broadcast whose action is the given string; only receivers inside this
     * app see it.
     */
    public final void broadcastAction(final String action) {
        Intent timerIntent = new Intent(action);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(PlayerAudioService.this);
        localBroadcastManager.sendBroadcast(timerIntent);
    }
    /**
     * Starts the service if it is not running and delivers the action and stream extras to
     * onStartCommand; callers inside and outside the service use it.
     */
    public static void sendServiceAction(Context context, String action, String streamName, String streamAudio) {
        Intent serviceIntent = new Intent(context, PlayerAudioService.class);
        serviceIntent.setAction(action);
        serviceIntent.putExtra("STREAM_NAME", streamName);
        serviceIntent.putExtra("STREAM_AUDIO", streamAudio);
        context.startService(serviceIntent);
    }
    public final void broadcastAudioLength() {
        final String ACTION_AUDIO_LENGTH = "ACTION_AUDIO_LENGTH";
        final Intent exoPlayerIntent = new Intent(ACTION_AUDIO_LENGTH);
        final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(PlayerAudioService.this);
        // A fresh Handler each call; after 500 ms it runs an AudioLengthRunnable with index 14
        // that gets the prepared ACTION_AUDIO_LENGTH intent and the broadcast manager.
        handler = null;
        int LENGTH_DELAY = 500;
        handler = new Handler();
        try {
            handler.postDelayed(new AudioLengthRunnable(14, PlayerAudioService.this, exoPlayerIntent, localBroadcastManager, false), LENGTH_DELAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
