/*
 * Forwards a flag and a long to one of three static methods, each taking the stored target first,
 * with kind deciding which type the target must have.
 */
package app.dispatch;

import com.applovin.impl.sdk.q_2;
import com.applovin.impl.u9_2;
import com.applovin.impl.v9_2;

public final class TimedDispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;
    public final long time;
    public final boolean flag;

    /**
     * Parameters arrive as target, flag, time, kind. The target must be a u9_2 for kind 0, a v9_2
     * for kind 1 and a q_2 otherwise, or run throws ClassCastException.
     */
    public TimedDispatchRunnable(Object obj, boolean z, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
        this.time = j;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                u9_2.H((u9_2) this.target, this.flag, this.time);
                return;
            case 1:
                v9_2.E((v9_2) this.target, this.flag, this.time);
                return;
        }
        q_2.b((q_2) this.target, this.flag, this.time);

    }
}
