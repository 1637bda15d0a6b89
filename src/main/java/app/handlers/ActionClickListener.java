/*
 * Handles a click in one of two ways, picked by the action code given at construction. Code 0
 * treats target as the player screen and data as its loading dialog, and dismisses that dialog
 * unless the activity is finishing. PlayerClickListener attaches this to the loading dialog's
 * close button. Any other code treats target as an update screen and data as an ad loader whose
 * primary field holds preferences. It then opens the stored deepLink URL in an outside app when
 * some app can handle it.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import ads.wrappers.NativeAdLoader;
import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.Activities.UpdateActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * target and data are cast differently in each branch of onClick, so the pair passed in must
     * suit the action code or a ClassCastException is thrown.
     */
    public final BaseActivity target;
    public final Object data;
    public final int action;

    static final int CLOSE_DIALOG = 0;

    public ActionClickListener(BaseActivity target, Object data, int action){
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view){
        switch (action){
            case CLOSE_DIALOG:
                ActivityPlayer player = (ActivityPlayer) target;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) data;
                // Dismissal is skipped while the player activity is finishing.
                if (!player.isFinishing()) {
                    dialog.dismiss();
                }
                break;
            default:
                UpdateActivity update = (UpdateActivity) target;
                NativeAdLoader loader = (NativeAdLoader) data;
                SharedPreferences preferences = (SharedPreferences) loader.primary;
                // An absent or empty deepLink makes the click do nothing; the key is read a second
                // time below to build the URI.
                if (!preferences.getString("deepLink", "").isEmpty()) {
                    String urlStr = preferences.getString("deepLink", "");
                    Intent intentMore = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
                    // NEW_TASK combined with CLEAR_TASK starts the handling app in a fresh task,
                    // clearing any task already holding it.
                    intentMore.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intentMore.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // MATCH_DEFAULT_ONLY counts only activities that accept an implicit VIEW
                    // launch, so a non-empty list means startActivity will find a handler; an
                    // empty list leads to the toast instead of a launch.
                    List<ResolveInfo> activities = update.getPackageManager().queryIntentActivities(intentMore, PackageManager.MATCH_DEFAULT_ONLY);
                    boolean isIntentSafe = activities.size() > 0;
                    if (isIntentSafe) {
                        update.startActivity(intentMore);
                    } else {
                        Toast.makeText(update.getApplicationContext(), "There is no app available", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
