/*
 * Runnable with two actions: action 0 resets a view's scale to 1 on both axes, and any other value
 * asks the input method manager to show the soft keyboard for that view.
 */
package app.media;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class ViewAction implements Runnable {
    public final int action;
    public final View view;

    public ViewAction(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.view.setScaleX(1.0F);
                this.view.setScaleY(1.0F);
                break;
            default:
                // SHOW_IMPLICIT marks the request as not explicitly made by the user.
                ContextCompat.getSystemService(this.view.getContext(), InputMethodManager.class).showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
