/*
 * Carries an ad view object and a long into w9 when run: opcode 0 calls w9.c and any other opcode
 * calls w9.e, each with the same two arguments.
 */
package app.dispatch;

import com.applovin.impl.w9;

public final class DelayedAdViewRunnable implements Runnable {
    public final com.applovin.impl.adview.l_2 adView;
    /**
     * Passed through unchanged, because this class does no waiting or scheduling with the value
     * itself.
     */
    public final long delayMillis;
    public final int opcode;

    public DelayedAdViewRunnable(com.applovin.impl.adview.l_2 adView, long delayMillis, int opcode) {
        this.opcode = opcode;
        this.adView = adView;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                w9.c(this.adView, this.delayMillis);
                break;
            default:
                w9.e(this.adView, this.delayMillis);
                break;
        }
    }
}
