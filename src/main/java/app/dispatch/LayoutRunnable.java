/*
 * Defers a static call on a y4_2 holder: d for opcode 0, g for 1 and h for every other value.
 * GlobalLayoutListener reaches the same class through f.
 */
package app.dispatch;

import com.applovin.impl.y4_2;

public final class LayoutRunnable implements Runnable {
    public final y4_2 holder;
    public final int opcode;

    public LayoutRunnable(y4_2 holder, int opcode) {
        this.opcode = opcode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                y4_2.d(this.holder);
                break;
            case 1:
                y4_2.g(this.holder);
                break;
            default:
                y4_2.h(this.holder);
                break;
        }
    }
}
