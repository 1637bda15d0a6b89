/*
 * ExoPlayer listener, owned by the audio service, that turns playback state changes into local
 * broadcasts through the service. On READY it sets the service's static flags before broadcasting,
 * and the length timer depends on those flags. On ENDED it either seeks back to 0 or asks for the
 * next track.
 */
package playback;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import net.mivorio.dev524178.app490243.Services.PlayerAudioService;

/**
 * Tells the player screen what the ExoPlayer does: loaded (with the audio length), buffering,
 * error, and the next track when one ends (the same track again while repeat is on).
 */
public final class PlayerListener implements Player.Listener {
    public final PlayerAudioService service;

    public PlayerListener(PlayerAudioService service) {
        this.service = service;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (state) {
            case Player.STATE_READY:
                PlayerAudioService.stopped = true;
                // AudioLengthRunnable sends nothing while seekPending is false, so it is set
                // before the length is broadcast.
                PlayerAudioService.seekPending = true;
                service.broadcastAction("ACTION_LOADED");
                service.broadcastAudioLength();
                break;
            case Player.STATE_BUFFERING:
                service.broadcastAction("ACTION_BUFFERING");
                break;
            case Player.STATE_ENDED:
                if (PlayerAudioService.repeatOn) {
                    // With repeat on, the same track restarts and no ACTION_NEXT is sent.
                    service.player.seekTo(0);
                } else {
                    service.broadcastAction("ACTION_NEXT");
                }
                break;
            // IDLE and any other state send nothing.
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Every playback error becomes one action; the exception itself is not passed on.
        service.broadcastAction("ACTION_ERROR");
    }
}
