/*
 * Routes taps on the settings screen's rows, with each instance built for one row and a fixed
 * action number. Every branch plays ConsentHelper's press effect on layout and then opens its
 * target. Two screens open through the settings activity, the store page through
 * ConsentHelper.openAppPage, and a plain-text share of this app's store link is built from string
 * resources.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import net.mivorio.dev524178.app490243.Activities.ActivityApps;
import net.mivorio.dev524178.app490243.Activities.ActivityPrivacy;
import net.mivorio.dev524178.app490243.Activities.ActivitySettings;
import net.mivorio.dev524178.app490243.R;

import AppHelper.ConsentHelper;

/**
 * Handles clicks on settings rows. action 0 opens the privacy screen, 1 the app page, 2 the share
 * sheet, and any other value the apps screen.
 */
public final class SettingsRowClickListener implements View.OnClickListener {

    public final int action;
    public final ActivitySettings settings;
    /**
     * The row that gets the press effect; it is used instead of the clicked view v.
     */
    public final LinearLayout layout;

    public SettingsRowClickListener(ActivitySettings settings, LinearLayout layout, int action) {
        this.action = action;
        this.settings = settings;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // Every branch animates the clicked row first, then navigates.
        switch (action) {
            case 0:
                // The press effect only posts its restore 100 ms later, so navigation starts at
                // once and does not wait for the animation.
                ConsentHelper.applyClickEffect(layout);
                // Started from the activity itself, so no task flag is needed here, unlike the
                // share branch.
                settings.startActivity(new Intent(settings.getApplicationContext(), ActivityPrivacy.class));
                break;
            case 1:
                ConsentHelper.applyClickEffect(layout);
                // The application context is passed; openAppPage adds NEW_TASK itself and does
                // nothing if no app can open the page.
                ConsentHelper.openAppPage(settings.getApplicationContext());
                break;
            // The braces scope the local context and intent to this case.
            case 2: {
                ConsentHelper.applyClickEffect(layout);
                Context context = settings.getApplicationContext();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Share text: labels followed by the Play Store link of this app
                String text = context.getString(R.string.share_label) + " : "
                        + context.getString(R.string.share_value) + "\n\n"
                        + context.getString(R.string.share_link_label)
                        + " : \n\nhttps://play.google.com/store/apps/details?id="
                        + context.getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, text);
                intent.setType("text/plain");
                // NEW_TASK is required because the share intent is started from the application
                // context rather than the activity. CLEAR_TASK only takes effect alongside
                // NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // CLEAR_TOP is added to the two flags set above rather than replacing them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Starting a SEND intent that no installed app handles throws
                // ActivityNotFoundException, so this check shows the toast instead.
                if (ConsentHelper.canHandleIntent(context, intent)) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "There is no app available", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                ConsentHelper.applyClickEffect(layout);
                settings.startActivity(new Intent(settings.getApplicationContext(), ActivityApps.class));
                break;
        }
    }

}
