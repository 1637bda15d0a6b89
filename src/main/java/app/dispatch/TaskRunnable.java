/*
 * Defers a static call on a j2_2 holder, with the holder as the only argument: j2_2.k when opcode
 * is 0 and j2_2.i for any other opcode.
 */
package app.dispatch;

import com.applovin.impl.j2_2;

public final class TaskRunnable implements Runnable {
    public final j2_2 holder;
    public final int opcode;

    public TaskRunnable(j2_2 holder, int opcode) {
        this.opcode = opcode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                j2_2.k(this.holder);
                break;
            default:
                j2_2.i(this.holder);
                break;
        }
    }
}
