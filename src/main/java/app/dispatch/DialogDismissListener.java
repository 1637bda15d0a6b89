/*
 * Turns a dialog dismissal into a call on a stored target whose type depends on kind, and forwards
 * the dismissed DialogInterface with it.
 */
package app.dispatch;

import android.content.DialogInterface;

import com.applovin.impl.tb;
import com.applovin.impl.x_2;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    /**
     * This field is held as Object because its real type varies: a Runnable for kind 0, an x_2 for
     * kind 1, and a com.applovin.impl.adview.a_2 for any other kind. A mismatch throws
     * ClassCastException when the dialog is dismissed.
     */
    public final Object target;

    public DialogDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                tb.h((Runnable) this.target, dialogInterface);
                return;
            case 1:
                x_2.a((x_2) this.target, dialogInterface);
                return;
        }
        com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.target, dialogInterface);
    }
}
