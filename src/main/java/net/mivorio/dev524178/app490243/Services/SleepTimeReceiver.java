/*
 * Handles the sleep-timer broadcast: if the timer flag in SettingsPref is set, it clears the flag,
 * stored time and index together, then sends ACTION_STOP to PlayerAudioService in both cases.
 */
package net.mivorio.dev524178.app490243.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class SleepTimeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SettingsPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        boolean isTimer = sharedPreferences.getBoolean("isTimerOn",false);
        if(isTimer) {
            editor.putBoolean("isTimerOn", false);
            editor.putLong("sleepTime", 0L);
            editor.putInt("sleepIndex", 0);
            editor.apply();
        }
        // The stop goes out even when the flag was already off, so a late broadcast still ends
        // playback and the service.
        Intent serviceIntent = new Intent(context, PlayerAudioService.class);
        serviceIntent.setAction("ACTION_STOP");
        context.startService(serviceIntent);
    }
}
