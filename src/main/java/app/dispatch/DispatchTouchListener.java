/*
 * Forwards touch events to w9.d for kind 0 or to com.applovin.impl.adview.b_2.c otherwise, passing
 * the event before the view.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.w9;

public final class DispatchTouchListener implements View.OnTouchListener {
    public final int kind;

    public DispatchTouchListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The delegate's boolean is returned unchanged, and under View.OnTouchListener a true
        // result marks the event as consumed.
        switch (kind) {
            case 0:
                return w9.d(motionEvent, view);
        }
        return com.applovin.impl.adview.b_2.c(motionEvent, view);

    }
}
