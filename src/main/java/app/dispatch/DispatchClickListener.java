/*
 * Forwards a click and its view to d0_2.a for kind 0, or to d0_2.b for any other kind, passing the
 * stored d0_2 owner first.
 */
package app.dispatch;

import android.view.View;

import com.applovin.impl.d0_2;

public final class DispatchClickListener implements View.OnClickListener {

    public final int kind;
    public final d0_2 owner;

    public DispatchClickListener(d0_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                d0_2.a(this.owner, view);
                return;
        }
        d0_2.b(this.owner, view);
    }
}
