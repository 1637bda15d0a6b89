/*
 * Dialog click listener bound to a kb instance: code 0 passes the dialog and button index to kb.e,
 * and any other code passes them to kb.b.
 */
package app.dispatch;

import android.content.DialogInterface;

import com.applovin.impl.kb;

public final class KbClickListener implements DialogInterface.OnClickListener {
    /**
     * Kept for the listener's lifetime and passed as the first argument to whichever kb method the
     * code selects.
     */
    public final kb holder;
    public final int opcode;

    public KbClickListener(kb holder, int opcode) {
        this.opcode = opcode;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (opcode) {
            case 0:
                kb.e(this.holder, dialog, which);
                break;
            default:
                kb.b(this.holder, dialog, which);
                break;
        }
    }
}
