/*
 * A repeating timer task for the audio service. It broadcasts the track length and play position
 * in whole seconds over the given intent. It reposts itself on the service's handler, so one
 * instance keeps ticking until playback pauses or the flags stop it.
 */
package dispatch;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import net.mivorio.dev524178.app490243.Services.PlayerAudioService;

/**
 * Code 14: sends the audio length ("total") and position ("ACTION_PAYLOAD"), both in seconds,
 * and sends them again every half second while the player plays.
 */
public final class AudioLengthRunnable implements Runnable {
    public final int code;
    public final PlayerAudioService service;
    public final Intent intent;
    public final LocalBroadcastManager broadcaster;
    /**
     * When true, one broadcast is sent and no repeat is scheduled.
     */
    public final boolean once;

    public AudioLengthRunnable(int code, PlayerAudioService service, Intent intent, LocalBroadcastManager broadcaster, boolean once) {
        this.code = code;
        this.service = service;
        this.intent = intent;
        this.broadcaster = broadcaster;
        this.once = once;
    }

    @Override
    public void run() {
        // Ends the chain when there is no player, or when PlayerListener has not yet marked the
        // track ready.
        if (service.player == null || !PlayerAudioService.seekPending) {
            return;
        }
        // getDuration is negative while the length is unknown, and clamping keeps "total" at 0.
        // Milliseconds become seconds by integer division, so 185999 ms gives 185.
        long duration = Math.max(service.player.getDuration(), 0L);
        intent.putExtra("total", String.valueOf(duration / 1000L));
        intent.putExtra("ACTION_PAYLOAD", String.valueOf(service.player.getCurrentPosition() / 1000L));
        broadcaster.sendBroadcast(intent);
        // A paused player ends the chain, which only restarts when this runnable is posted again.
        if (!once && service.player.getPlayWhenReady()) {
            service.handler.postDelayed(this, 500L);
        }
    }
}
