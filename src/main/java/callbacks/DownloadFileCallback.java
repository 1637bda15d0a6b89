/*
 * Bridges a finished file download back to the player screen. A completed download runs the
 * share-dialog action picked by index, a failure shows a short toast, and progress reports are
 * ignored.
 */
package callbacks;

import android.widget.Toast;

import download.DownloadCallback;
import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.R;

/** Runs the chosen share-dialog action once the downloaded file is present. */
public final class DownloadFileCallback implements DownloadCallback {
    public final ActivityPlayer player;
    /**
     * Index of the menu action, passed back unchanged to handleMenuAction.
     */
    public final int menuIndex;

    public DownloadFileCallback(ActivityPlayer player, int menuIndex) {
        this.player = player;
        this.menuIndex = menuIndex;
    }

    @Override
    public void onComplete() {
        player.handleMenuAction(menuIndex);
    }

    @Override
    public void onFailed() {
        // The application context is used, so the toast does not depend on the player window.
        Toast.makeText(player.getApplicationContext(), player.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress() {
    }
}
