/*
 * Asks the user about notification permission: the allow and later buttons pass indices 0 and 1 to
 * NotificationPermissionListener. When a result for request code 22 arrives with its first entry
 * granted, the main screen opens and this one closes; a denial or an empty result leaves the user
 * on this screen.
 */
package net.mivorio.dev524178.app490243.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.handlers.BaseActivity;
import app.handlers.NotificationPermissionListener;

import net.mivorio.dev524178.app490243.R;

public class PermissionNotification extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_notification);

        findViewById(R.id.permissionLaterBtn).setOnClickListener(new NotificationPermissionListener(this,1));
        findViewById(R.id.permissionAllow).setOnClickListener(new NotificationPermissionListener(this,0));
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 22 is handled, so the permission request made elsewhere has to use the same
        // code.
        if (requestCode == 22) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openMainAndFinish();
            }
        }
    }
    public final void openMainAndFinish() {
        Intent intent = new Intent(getApplicationContext(),ActivityMain.class);
        startActivity(intent);
        finish();
    }
}
