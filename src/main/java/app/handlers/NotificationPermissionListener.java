/*
 * Handles a click on a permission screen. With action 0 it asks for the notification permission
 * when ConsentHelper says it is required and it is not yet granted. In every other case it calls
 * openMainAndFinish on the screen.
 */
package app.handlers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import net.mivorio.dev524178.app490243.Activities.PermissionNotification;

import androidx.core.app.ActivityCompat;
import AppHelper.ConsentHelper;

public final class NotificationPermissionListener implements View.OnClickListener {
    /**
     * Only 0 leads to the permission check; any other value goes straight to openMainAndFinish.
     */
    public final int action;
    public final PermissionNotification notification;

    public NotificationPermissionListener(PermissionNotification notification, int action) {
        this.action = action;
        this.notification = notification;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                if (ConsentHelper.isNotificationPermissionRequired()) {
                    // Ask for the notification permission only when it is not granted yet
                    if (notification.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        // The result comes back to the notification activity's permission callback
                        // tagged with request code 22.
                        ActivityCompat.requestPermissions(notification, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 22);
                    } else {
                        notification.openMainAndFinish();
                    }
                } else {
                    notification.openMainAndFinish();
                }
                break;
            default:
                notification.openMainAndFinish();
                break;
        }
    }
}
