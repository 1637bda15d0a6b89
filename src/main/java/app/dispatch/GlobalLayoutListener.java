/*
 * Forwards each global layout pass of a view tree to y4_2.f with a captured owner, view and
 * FrameLayout.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.y4_2;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final y4_2 owner;
    public final View view;
    public final FrameLayout container;

    public GlobalLayoutListener(y4_2 owner, View view, FrameLayout container) {
        this.owner = owner;
        this.view = view;
        this.container = container;
    }

    /**
     * Called on every layout pass while registered, and this class never removes itself from the
     * ViewTreeObserver.
     */
    @Override
    public final void onGlobalLayout() {
        y4_2.f(this.owner, this.view, this.container);
    }
}
