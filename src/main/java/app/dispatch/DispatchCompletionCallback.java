/*
 * Adapts the fi.b_2 callback by forwarding its flag and two values to fi.c, with the target
 * treated as a Runnable, for kind 0, or to fi.b, with it treated as an fi.a_2, for any other kind.
 */
package app.dispatch;

import com.applovin.impl.fi;

public final class DispatchCompletionCallback implements fi.b_2 {
    public final int kind;

    public final Object target;

    public DispatchCompletionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(boolean z, Object obj, Object obj2) {
        switch (kind) {
            case 0:
                fi.c((Runnable) this.target, z, obj, obj2);
                return;
        }
        fi.b((fi.a_2) this.target, z, obj, obj2);
    }
}
