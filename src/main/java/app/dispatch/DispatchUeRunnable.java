/*
 * Runs the static ue.d on the stored ue for kind 0, or that object's own h method for any other
 * kind.
 */
package app.dispatch;

import com.applovin.impl.ue;

public final class DispatchUeRunnable implements Runnable {

    public final int kind;
    public final ue value;

    public DispatchUeRunnable(ue ueVar, int i) {
        this.kind = i;
        this.value = ueVar;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ue.d(this.value);
                return;
        }
        this.value.h();
    }
}
