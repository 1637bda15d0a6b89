/*
 * Static helpers for the screens: a press animation, a check that an intent has a handler, opening
 * this app's store page, and a push-SDK gate. The gate is one static flag that init clears,
 * register sets and isEnabled reads. So isEnabled is true only after register and until any screen
 * calls init again, while isAllowed adds the notification-permission check by Android version.
 */
package AppHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.media.ViewAction;

/**
 * The app's static helper: the tap effect, intent checks, the store page and the push-SDK gate.
 */
public final class ConsentHelper {
    /**
     * Static, so one value is shared by every activity in the process.
     */
    private static boolean registered;

    private ConsentHelper() {
    }

    /** Called right after setContentView on the screens that show no push prompt. */
    public static void init(Activity activity) {
        registered = false;
    }

    /** Called by the main screen before it asks whether the push SDK may start. */
    public static void register(Activity activity) {
        registered = true;
    }

    /** The push SDK is enabled once the main screen has registered. */
    public static boolean isEnabled() {
        return registered;
    }

    /** The push SDK may start only while notifications are allowed for this app. */
    public static boolean isAllowed(Activity activity) {
        // Below API 33 the left side is true and the || short-circuits, so checkSelfPermission
        // runs only where the runtime permission exists.
        return !isNotificationPermissionRequired()
                || activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    /** Press effect: the view shrinks a little and returns to full size (ViewAction code 0). */
    public static void applyClickEffect(View view) {
        view.setScaleX(0.95f);
        view.setScaleY(0.95f);
        view.postDelayed(new ViewAction(view, 0), 100L);
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only the activities startActivity could choose for an implicit
        // intent; an empty list means starting it would throw.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static boolean isNotificationPermissionRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /** Opens this app's store page. */
    public static void openAppPage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        // NEW_TASK lets this start from an application context, as the settings screen passes;
        // with no matching activity the method does nothing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (canHandleIntent(context, intent)) {
            context.startActivity(intent);
        }
    }
}
