/*
 * Carries a ce.a_2 entry, its ce parent, an nc and a ud into a Runnable that later calls one of
 * three static ce.a_2 methods with all four values.
 */
package app.dispatch;

import com.applovin.impl.ce;
import com.applovin.impl.nc;
import com.applovin.impl.ud;

public final class QuadDispatchRunnable implements Runnable {
    public final int kind;

    public final ce.a_2 entry;
    public final ce parent;
    public final nc info;
    public final ud data;

    public QuadDispatchRunnable(ce.a_2 entry, ce parent, nc info, ud data, int i) {
        this.kind = i;
        this.entry = entry;
        this.parent = parent;
        this.info = info;
        this.data = data;
    }

    @Override
    public final void run() {
        // Kind 0 calls a, kind 1 calls e, and any other value calls b, with the arguments kept in
        // constructor order.
        switch (kind) {
            case 0:
                ce.a_2.a(this.entry, this.parent, this.info, this.data);
                return;
            case 1:
                ce.a_2.e(this.entry, this.parent, this.info, this.data);
                return;
        }

        ce.a_2.b(this.entry, this.parent, this.info, this.data);
    }
}
