/*
 * Acts as an hc.a_2 consumer that receives an s0_2 and passes it, together with a captured source,
 * int and long, to r0_2.i or r0_2.x.
 */
package app.dispatch;

import com.applovin.impl.hc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

public final class DispatchConsumer implements hc.a_2 {
    public final int kind;

    public final s0_2.a_2 source;
    public final int intArg;
    public final long longArg;

    /**
     * Parameter order selects the behaviour: this (source, int, long) form fixes kind at 0, which
     * routes to r0_2.i.
     */
    public DispatchConsumer(s0_2.a_2 source, int intArg, long longArg) {
        this.kind = 0;
        this.source = source;
        this.intArg = intArg;
        this.longArg = longArg;
    }

    @Override
    public final void a(Object obj) {
        // The cast comes before the switch, so a non-s0_2 argument fails for either kind.
        s0_2 target = (s0_2) obj;
        switch (kind) {
            case 0: {
                r0_2.i(this.source, this.intArg, this.longArg, target);
                return;
            }
            default: {
                r0_2.x(this.source, this.intArg, this.longArg, target);
                return;
            }
        }
    }

    /**
     * The (source, long, int) form fixes kind at 1, which routes to r0_2.x, and it stores the same
     * three values.
     */
    public DispatchConsumer(s0_2.a_2 source, long longArg, int intArg) {
        this.kind = 1;
        this.source = source;
        this.longArg = longArg;
        this.intArg = intArg;
    }
}
