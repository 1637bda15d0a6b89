/*
 * One click listener for several back and close buttons, where code picks the action and decides
 * what type owner must be.
 */
package actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import net.mivorio.dev524178.app490243.Activities.ActivityMain;
import net.mivorio.dev524178.app490243.Activities.ActivitySplash;
import net.mivorio.dev524178.app490243.Activities.UpdateActivity;

/**
 * Back and close buttons. Codes 9, 10, 12 and 13 close their screen, 11 dismisses its dialog,
 * 14 retries the splash's connection and 15 leaves the update prompt for the main screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object owner;
    public final int code;

    public ActivityClickListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // owner is cast per code: Dialog for 11, ActivitySplash for 14, UpdateActivity for 15, and
        // an Activity for any other code; a mismatch throws ClassCastException on click.
        switch (code) {
            case 11:
                ((Dialog) owner).dismiss();
                break;
            case 14:
                ((ActivitySplash) owner).connectAdSdk();
                break;
            case 15: {
                UpdateActivity update = (UpdateActivity) owner;
                // Started through the update activity itself, so no NEW_TASK flag is needed; the
                // application context only supplies the package for the target class.
                update.startActivity(new Intent(update.getApplicationContext(), ActivityMain.class));
                update.finish();
                break;
            }
            default:
                ((android.app.Activity) owner).finish();
                break;
        }
    }
}
