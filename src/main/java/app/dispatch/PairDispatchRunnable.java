/*
 * Runs sm.e on the stored sm target for kind 0 and sm.f for any other kind, so either can be
 * scheduled as a Runnable.
 */
package app.dispatch;

import com.applovin.impl.sm;

public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    public final sm target;

    public PairDispatchRunnable(sm target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                sm.e(this.target);
                return;
        }
        sm.f(this.target);

    }
}
