/*
 * Routes a dialog button click to one of four static handlers chosen by opcode. The clicked
 * DialogInterface and the which value go through untouched, together with one captured object.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.h4_2;
import com.applovin.impl.kb;
import com.applovin.impl.ue;

import v7.DialogOwner;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * A Uri for code 0, a Runnable for 1, a ue for 2 and a DialogOwner for any other code. A
     * mismatch shows up as ClassCastException on click, not at construction.
     */
    public final Object data;
    public final int opcode;

    public DialogClickListener(Object data, int opcode) {
        this.opcode = opcode;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (opcode) {
            case 0:
                h4_2.f(((Uri)this.data), dialog, which);
                break;
            case 1:
                kb.c(((Runnable)this.data), dialog, which);
                break;
            case 2:
                ue.a(((ue)this.data), dialog, which);
                break;
            default:
                DialogOwner.ClickHandler.onDialogClick(((DialogOwner)this.data), dialog, which);
                break;
        }
    }
}
