/*
 * Chooses the next screen from stored settings, starts it and finishes the current activity.
 * Preferences are read fresh on each run. The checks run in a fixed order: a stored deep link
 * outranks everything, and a missing language choice outranks the notification permission.
 */
package tasks;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import AppHelper.ConsentHelper;

import net.mivorio.dev524178.app490243.Activities.ActivityLanguage;
import net.mivorio.dev524178.app490243.Activities.ActivityMain;
import net.mivorio.dev524178.app490243.Activities.PermissionNotification;
import net.mivorio.dev524178.app490243.Activities.UpdateActivity;

/**
 * Opens the screen that comes after the splash (code 5) or after the language screen (code 4):
 * the update prompt while a deep link is kept, the language screen until a language is chosen,
 * the notification screen while that permission is needed, else the main screen.
 */
public final class DelayedTask implements Runnable {
    public final Activity activity;
    public final int code;

    public DelayedTask(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        Context context = activity.getApplicationContext();
        // SplashAdListener writes this from the config. Any non-empty value sends every launch to
        // the update screen while it stays stored.
        String deepLink = context.getSharedPreferences("AdController", Context.MODE_PRIVATE).getString("deepLink", "");
        SharedPreferences settings = context.getSharedPreferences("SettingsPref", Context.MODE_PRIVATE);
        Class<?> next;
        if (!TextUtils.isEmpty(deepLink)) {
            next = UpdateActivity.class;
        } else if (!settings.getBoolean("editLanguage", false)) {
            next = ActivityLanguage.class;
        } else if (ConsentHelper.isNotificationPermissionRequired()
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            next = PermissionNotification.class;
        } else {
            next = ActivityMain.class;
        }
        Intent intent = new Intent(context, next);
        // NEW_TASK is required because the start goes through the application context, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Finishing the source keeps the splash or language screen out of the back stack.
        activity.finish();
    }
}
