/*
 * Reports download outcomes on the player screen as short toasts, one string resource per outcome,
 * and ignores progress. The activity is stored as Object and cast on each call, so it must be an
 * ActivityPlayer or the callbacks throw ClassCastException.
 */
package app.handlers;

import android.widget.Toast;

import download.DownloadCallback;
import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.R;

public final class PlayerToastCallback implements DownloadCallback {
    public final Object activity;

    public PlayerToastCallback(Object activity){
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        ActivityPlayer player = (ActivityPlayer) activity;
        Toast.makeText(player.getApplicationContext(), player.getString(R.string.downloaded), Toast.LENGTH_SHORT).show();
    }

    public void onAlreadyDownloaded() {
        ActivityPlayer player = (ActivityPlayer) activity;
        Toast.makeText(player.getApplicationContext(), player.getString(R.string.already_downloaded), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed() {
        ActivityPlayer player = (ActivityPlayer) activity;
        Toast.makeText(player.getApplicationContext(), player.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress() {
    }
}
