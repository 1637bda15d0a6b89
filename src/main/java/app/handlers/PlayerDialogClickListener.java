/*
 * Handles buttons inside dialogs opened from the player screen, keyed by the action code. Codes 1
 * to 4 hand the current track to the player and then dismiss the dialog. The track is downloaded
 * when its path starts with http and copied from assets otherwise, with a mode number that differs
 * per code. Code 0 only dismisses. Any other code cancels the pending sleep timer broadcast,
 * clears the stored timer, refreshes the timer icon and dismisses.
 */
package app.handlers;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.R;
import net.mivorio.dev524178.app490243.Services.SleepTimeReceiver;

public final class PlayerDialogClickListener implements View.OnClickListener {
    public final ActivityPlayer player;
    public final AlertDialog dialog;
    public final int action;

    static final int CANCEL = 0;
    static final int SET_RINGTONE = 1;
    static final int SET_NOTIFICATION = 2;
    static final int SET_ALARM = 3;
    static final int SHARE = 4;

    public PlayerDialogClickListener(ActivityPlayer player, AlertDialog dialog, int action){
        this.action = action;
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case CANCEL:
                if (!player.isFinishing()) {
                    dialog.dismiss();
                }
                break;
            case SET_RINGTONE:
                // Nothing runs while the activity is finishing, so the file work and the dismiss
                // are skipped together.
                if (!player.isFinishing()) {
                        if (player.audioPath.startsWith("http")) {
                            // Mode numbers differ from action codes: code 1 passes 0, code 2
                            // passes 2, code 3 passes 1 and code 4 passes 3.
                            player.downloadFile(0);
                        } else {
                            player.copyAssetToFile(0);
                        }
                    dialog.dismiss();
                }
                break;
            case SET_NOTIFICATION:
                if (!player.isFinishing()) {
                    if (player.audioPath.startsWith("http")) {
                        player.downloadFile(2);
                    } else {
                        player.copyAssetToFile(2);
                    }
                    dialog.dismiss();
                }
                break;
            case SET_ALARM:
                if (!player.isFinishing()) {
                    if (player.audioPath.startsWith("http")) {
                        player.downloadFile(1);
                    } else {
                        player.copyAssetToFile(1);
                    }
                    dialog.dismiss();
                }
                break;
            case SHARE:
                if (!player.isFinishing()) {
                    if (player.audioPath.startsWith("http")) {
                        player.downloadFile(3);
                    } else {
                        player.copyAssetToFile(3);
                    }
                    dialog.dismiss();
                }
                break;
            default:
                // Cancel the pending sleep timer alarm
                int flag;
                // FLAG_ONE_SHOT is used on every version, and FLAG_IMMUTABLE is added from Android
                // O.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
                } else {
                    flag = PendingIntent.FLAG_ONE_SHOT;
                }
                Intent intent = new Intent(player.getApplicationContext(), SleepTimeReceiver.class);
                // The request code is the stored sleepIndex, defaulting to 0. It and the receiver
                // intent must match those used when the alarm was scheduled; otherwise a different
                // PendingIntent is produced and the scheduled alarm stays set.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(player.getApplicationContext(), ((SharedPreferences) player.sleepTimer.preferences).getInt("sleepIndex", 0), intent, flag);
                AlarmManager alarmManager = (AlarmManager) player.getSystemService(Context.ALARM_SERVICE);
                if (pendingIntent != null) {
                    // Both the PendingIntent and the AlarmManager entry are cancelled, so the
                    // receiver cannot fire through either.
                    pendingIntent.cancel();
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                    }
                }
                player.sleepTimer.setSleepTimer(false, 0, 0);
                // The icon is chosen from what the timer store reports after the reset, not
                // assumed to be off.
                if(player.sleepTimer.isSleepTimerOn()){
                    player.sleepTimerButton.setImageResource(R.drawable.ic_timer_sleep);
                } else {
                    player.sleepTimerButton.setImageResource(R.drawable.ic_timer_music);
                }
                if (!player.isFinishing()) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
