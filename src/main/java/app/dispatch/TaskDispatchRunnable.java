/*
 * Runs one of eleven static sg methods on a stored sg target, selected by kind, so each step can
 * be queued as a Runnable.
 */
package app.dispatch;

import com.applovin.impl.sg;

public final class TaskDispatchRunnable implements Runnable {
    public final int kind;
    public final sg target;

    public TaskDispatchRunnable(sg target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 9 call m, k, l, p, o, q, t, s, u and r in that order. Kind 10 or any other
        // value, negatives included, calls j, so an unlisted kind never throws and simply runs j.
        switch (kind) {
            case 0:
                sg.m(this.target);
                return;
            case 1:
                sg.k(this.target);
                return;
            case 2:
                sg.l(this.target);
                return;
            case 3:
                sg.p(this.target);
                return;
            case 4:
                sg.o(this.target);
                return;
            case 5:
                sg.q(this.target);
                return;
            case 6:
                sg.t(this.target);
                return;
            case 7:
                sg.s(this.target);
                return;
            case 8:
                sg.u(this.target);
                return;
            case 9:
                sg.r(this.target);
                return;
        }
        sg.j(this.target);
    }
}
