/*
 * Runs the player's prepareAudio once the interstitial closes. audioPath is read at that moment,
 * not when the callback is built, so the player's current path is used; code is not read here.
 */
package actions;

import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnAdClosed;

import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;

/** Code 12: after the interstitial, the player saves its track for offline use. */
public final class ActionCallback implements OnAdClosed {
    public final ActivityPlayer player;
    public final int code;

    public ActionCallback(ActivityPlayer player, int code) {
        this.player = player;
        this.code = code;
    }

    @Override
    public void onAdClosed() {
        player.prepareAudio(player.audioPath);
    }
}
