/*
 * Defers one static call that takes a kb instance: kb.a when opcode is 0 and kb.f for every other
 * value.
 */
package app.dispatch;

import com.applovin.impl.kb;

public final class KbRunnable implements Runnable {
    public final kb holder;
    public final int opcode;

    public KbRunnable(kb holder, int opcode) {
        this.opcode = opcode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                kb.a(this.holder);
                break;
            default:
                kb.f(this.holder);
                break;
        }
    }
}
