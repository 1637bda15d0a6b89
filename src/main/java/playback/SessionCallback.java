/*
 * Turns media session transport commands into local broadcasts through the service. The player
 * screen, not the session, decides what each command does.
 */
package playback;

import android.media.session.MediaSession;

import net.mivorio.dev524178.app490243.Services.PlayerAudioService;

/** Media session transport controls: each one is told to the player screen as a local broadcast. */
public final class SessionCallback extends MediaSession.Callback {
    public final PlayerAudioService service;

    public SessionCallback(PlayerAudioService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        // Only play, pause, next and previous are forwarded; other session commands keep the base
        // callback's default handling.
        service.broadcastAction("ACTION_PLAY");
    }

    @Override
    public void onPause() {
        service.broadcastAction("ACTION_PAUSE");
    }

    @Override
    public void onSkipToNext() {
        service.broadcastAction("ACTION_NEXT");
    }

    @Override
    public void onSkipToPrevious() {
        service.broadcastAction("ACTION_PREVIOUS");
    }
}
