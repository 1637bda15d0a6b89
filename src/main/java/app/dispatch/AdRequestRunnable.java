/*
 * Defers one of two static wq.a_2 calls with a captured adapter and request: opcode 0 calls g, and
 * any other value calls d.
 */
package app.dispatch;

import com.applovin.impl.n5_2;
import com.applovin.impl.wq;

public final class AdRequestRunnable implements Runnable {
    public final wq.a_2 adapter;
    public final n5_2 request;
    public final int opcode;

    public AdRequestRunnable(wq.a_2 adapter, n5_2 request, int opcode) {
        this.opcode = opcode;
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public final void run() {
        // Only 0 is tested, so codes such as 1 or -1 both take the d branch.
        switch (opcode) {
            case 0:
                wq.a_2.g(this.adapter, this.request);
                break;
            default:
                wq.a_2.d(this.adapter, this.request);
                break;
        }
    }
}
