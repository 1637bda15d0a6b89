/*
 * Routes an r_2.b_2 callback that receives an Activity to one of two b0_2 handlers, chosen by the
 * int fixed at construction, and passes along the three values captured with it.
 */
package app.dispatch;

import android.app.Activity;

import com.applovin.impl.b0_2;
import com.applovin.impl.lb;
import com.applovin.impl.r_2;
import com.applovin.impl.z_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class ActivityDispatcher implements r_2.b_2 {

    public final int kind;
    public final z_2 adUnitSettings;
    public final lb adEvent;
    public final j_2 sdk;

    public ActivityDispatcher(z_2 adUnitSettings, lb adEvent, j_2 sdk, int i) {
        this.kind = i;
        this.adUnitSettings = adUnitSettings;
        this.adEvent = adEvent;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        // Kind 0 expects a MaxDebuggerAdUnitDetailActivity and calls b0_2.c. Every other value
        // expects a MaxDebuggerWaterfallSegmentsActivity and calls b0_2.b, so an activity of the
        // wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                var value = (MaxDebuggerAdUnitDetailActivity) activity;
                b0_2.c(this.adUnitSettings, this.adEvent, this.sdk, value);
                return;
            }
            default: {
                b0_2.b(this.adUnitSettings, this.adEvent, this.sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
                return;
            }
        }
    }
}
