/*
 * Defers a static yp call on a single yp.b_2 holder, choosing f, g or h for codes 0, 1 and 2, and
 * e for every other code.
 */
package app.dispatch;

import com.applovin.impl.yp;

public final class BidTokenRunnable implements Runnable {
    public final yp.b_2 holder;
    public final int opcode;

    public BidTokenRunnable(yp.b_2 holder, int opcode) {
        this.opcode = opcode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Any unlisted code, for example 3 or -1, reaches e.
        switch (opcode) {
            case 0:
                yp.f(this.holder);
                break;
            case 1:
                yp.g(this.holder);
                break;
            case 2:
                yp.h(this.holder);
                break;
            default:
                yp.e(this.holder);
                break;
        }
    }
}
