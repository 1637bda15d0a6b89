/*
 * Forwards seek bar moves made by the user as an ACTION_SEEK_TO broadcast, sent through the
 * player's broadcastManager. The new progress travels as a string in ACTION_PAYLOAD. Progress set
 * from code is ignored, and the touch start and stop callbacks do nothing.
 */
package app.handlers;

import android.content.Intent;
import android.widget.SeekBar;

import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityPlayer player;

    public PlayerSeekBarListener(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean user) {
        // Without this check, every programmatic setProgress would send a seek as well.
        if (user) {
            String payload = String.valueOf(progress);
            Intent intent = new Intent("ACTION_SEEK_TO");
            intent.putExtra("ACTION_PAYLOAD", payload);
            player.broadcastManager.sendBroadcast(intent);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
