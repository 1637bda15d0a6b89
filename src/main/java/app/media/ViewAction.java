package app.media;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class ViewAction implements Runnable {
    public final int action;
    public final View view;

    /**
     * action 0 resets the view's scale, and any other value requests the soft keyboard for it.
     */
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
                View view = this.view;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
        }
    }
}
