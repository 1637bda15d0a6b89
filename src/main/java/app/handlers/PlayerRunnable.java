/*
 * Runs one of three player updates, chosen by action code; it touches views, so it must run on the
 * UI thread. Code 0 copies the service's static stream name and path into the player, then
 * refreshes the title, download icon and favourite heart. Code 1 shows the download-failed
 * message, and any other code sends ACTION_PLAY to the service.
 */
package app.handlers;

import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.R;
import net.mivorio.dev524178.app490243.Services.PlayerAudioService;

public final class PlayerRunnable implements Runnable {
    public final ActivityPlayer player;
    public final int action;

    static final int SYNC_TRACK = 0;
    static final int DOWNLOAD_FAILED = 1;

    public PlayerRunnable(ActivityPlayer player, int action){
        this.action = action;
        this.player = player;
    }

    @Override
    public void run() {
        switch (action) {
            case SYNC_TRACK:
                // The fields are set first, so any later call here that reads audioTitle or
                // audioPath sees the service's current track.
                player.audioTitle = PlayerAudioService.streamName;
                player.audioPath = PlayerAudioService.streamAudio;
                player.titleView.setText(player.audioTitle);
                player.updateDownloadIcon();
                // The heart is filled or outlined to match whether the new track is saved.
                if (player.isSaved()) {
                    player.favoriteButton.setImageResource(R.drawable.ic_heart_color);
                } else {
                    player.favoriteButton.setImageResource(R.drawable.ic_heart_outline_color);
                }
                break;
            case DOWNLOAD_FAILED:
                ActivityPlayer.showDownloadFailed(player);
                break;
            default:
                player.sendServiceAction("ACTION_PLAY");
                break;
        }
    }
}
