/*
 * Defers one static call that takes an x9_2 holder, chosen by opcode: G for 0, F for 1, H for 2
 * and E for every other value.
 */
package app.dispatch;

import com.applovin.impl.x9_2;

public final class RequestRunnable implements Runnable {
    public final x9_2 holder;
    public final int opcode;

    public RequestRunnable(x9_2 holder, int opcode) {
        this.opcode = opcode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The branch order does not follow the method letters, and any code outside 0 to 2 reaches
        // E.
        switch (opcode) {
            case 0:
                x9_2.G(this.holder);
                break;
            case 1:
                x9_2.F(this.holder);
                break;
            case 2:
                x9_2.H(this.holder);
                break;
            default:
                x9_2.E(this.holder);
                break;
        }
    }
}
