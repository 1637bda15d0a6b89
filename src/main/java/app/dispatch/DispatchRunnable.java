/*
 * Runs one of four static a7_2.a_2 methods on a stored entry and its a7_2 parent from a Runnable.
 */
package app.dispatch;

import com.applovin.impl.a7_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final a7_2.a_2 entry;
    public final a7_2 parent;

    public DispatchRunnable(a7_2.a_2 entry, a7_2 parent, int i) {
        this.kind = i;
        this.entry = entry;
        this.parent = parent;
    }

    @Override
    public final void run() {
        // Kind 0 calls f, 1 calls e, 2 calls c, and 3 or any other value calls a; the entry is
        // always passed before the parent.
        switch (kind) {
            case 0:
                a7_2.a_2.f(this.entry, this.parent);
                return;
            case 1:
                a7_2.a_2.e(this.entry, this.parent);
                return;
            case 2:
                a7_2.a_2.c(this.entry, this.parent);
                return;
            default:
                a7_2.a_2.a(this.entry, this.parent);
                return;
        }
    }
}
