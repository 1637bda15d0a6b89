/*
 * Defers a wq.a_2 call that carries an int slot and a long timestamp. The opcode is fixed by which
 * constructor is used rather than passed in.
 */
package app.dispatch;

import com.applovin.impl.wq;

public final class TimedAdRunnable implements Runnable {
    public final wq.a_2 adapter;
    public final int slot;
    public final long timestamp;
    public final int opcode;

    /**
     * The int-then-long parameter order selects opcode 0, which later calls wq.a_2.c.
     */
    public TimedAdRunnable(wq.a_2 adapter, int slot, long timestamp) {
        this.opcode = 0;
        this.adapter = adapter;
        this.slot = slot;
        this.timestamp = timestamp;
    }

    /**
     * The long-then-int order selects opcode 1, which calls wq.a_2.b. Two int literals, as in (a,
     * 3, 5), match both constructors equally and do not compile, so the timestamp must be written
     * as a long, such as 5L.
     */
    public TimedAdRunnable(wq.a_2 adapter, long timestamp, int slot) {
        this.opcode = 1;
        this.adapter = adapter;
        this.timestamp = timestamp;
        this.slot = slot;
    }

    @Override
    public final void run() {
        // Both branches pass the slot before the timestamp whichever constructor was used, so only
        // the target method differs.
        switch (opcode) {
            case 0:
                wq.a_2.c(this.adapter, this.slot, this.timestamp);
                break;
            default:
                wq.a_2.b(this.adapter, this.slot, this.timestamp);
                break;
        }
    }
}
