/*
 * Shows a non-cancelable spinner on a transparent window from the constructor and schedules its
 * own close one second later on the main looper. The close reaches dismissListener through the
 * dismiss listener, or directly if the dialog never showed. dismissListener is a public field set
 * after construction, so it must be assigned within that second.
 */
package ads.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * "Loading ad" dialog before an interstitial: it shows itself at once, closes itself after about a
 * second, and then tells dismissListener.
 */
public final class LoadingDialog extends Dialog {
    public DialogInterface.OnDismissListener dismissListener;

    public LoadingDialog(Activity activity) {
        super(activity);
        setCancelable(false);
        setContentView(new ProgressBar(activity));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setOnDismissListener(dialog -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
        });
        // On a finishing activity the dialog is not shown, and the delayed task below then calls
        // dismissListener itself so the caller still moves on.
        if (!activity.isFinishing()) {
            show();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isShowing()) {
                dismiss();
            } else if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        }, 1000L);
    }
}
