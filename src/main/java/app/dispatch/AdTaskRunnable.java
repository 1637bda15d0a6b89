/*
 * Runs one operation on a stored u9_2 target from a Runnable, with kind choosing the operation.
 */
package app.dispatch;

import com.applovin.impl.u9_2;

public final class AdTaskRunnable implements Runnable {
    public final int kind;
    public final u9_2 target;

    public AdTaskRunnable(u9_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 and 2 to 5 call static u9_2 methods that take the target, kind 1 calls its
        // instance method P, and any other value calls its instance method R.
        switch (kind) {
            case 0:
                u9_2.I(this.target);
                return;
            case 1:
                this.target.P();
                return;
            case 2:
                u9_2.J(this.target);
                return;
            case 3:
                u9_2.K(this.target);
                return;
            case 4:
                u9_2.E(this.target);
                return;
            case 5:
                u9_2.F(this.target);
                return;
        }
        this.target.R();

    }
}
