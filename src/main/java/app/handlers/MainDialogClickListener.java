/*
 * Handles the two buttons of the main screen's privacy dialog. Accepting stores AcceptPrivacy as
 * true, asks the main activity to load ads and cancels the dialog. Any other code opens a fixed
 * web page in an outside app when one can handle it, otherwise shows a toast. It cancels the
 * dialog either way and leaves AcceptPrivacy unchanged.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import net.mivorio.dev524178.app490243.Activities.ActivityMain;

public final class MainDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityMain main;
    public final AlertDialog dialog;

    static final int ACCEPT = 0;

    public MainDialogClickListener(ActivityMain main, AlertDialog dialog, int action) {
        this.action = action;
        this.main = main;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case ACCEPT:
                // The editor is kept in a loosely typed field on preferenceStore and cast here.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) main.preferenceStore.editor;
                editor.putBoolean("AcceptPrivacy", true);
                editor.apply();
                // Ads are loaded only after the acceptance has been queued for storage.
                main.loadAds();
                dialog.cancel();
                break;
            default:
                Context context = main.getApplicationContext();
                String urlStr = "https://sites.google.com/view/example-developer/";
                Intent intentMore = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
                intentMore.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentMore.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (AppHelper.ConsentHelper.canHandleIntent(context, intentMore)) {
                    // Starting an activity from the application context requires
                    // FLAG_ACTIVITY_NEW_TASK, which is set above.
                    context.startActivity(intentMore);
                } else {
                    Toast.makeText(context, "There is no app available", Toast.LENGTH_SHORT).show();
                }
                dialog.cancel();
                break;
        }
    }
}
