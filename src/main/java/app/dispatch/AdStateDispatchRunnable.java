/*
 * Runs one of eight static v9_2 methods on a stored v9_2 target, chosen by kind, so each can be
 * scheduled as a plain Runnable.
 */
package app.dispatch;

import com.applovin.impl.v9_2;

public final class AdStateDispatchRunnable implements Runnable {
    public final int kind;

    public final v9_2 target;

    public AdStateDispatchRunnable(v9_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 6 go to M, I, H, K, N, G and F in that order, and 7 or any other value ends
        // at L.
        switch (kind) {
            case 0:
                v9_2.M(this.target);
                return;
            case 1:
                v9_2.I(this.target);
                return;
            case 2:
                v9_2.H(this.target);
                return;
            case 3:
                v9_2.K(this.target);
                return;
            case 4:
                v9_2.N(this.target);
                return;
            case 5:
                v9_2.G(this.target);
                return;
            case 6:
                v9_2.F(this.target);
                return;
        }
        v9_2.L(this.target);

    }
}
