/*
 * Turns a stored z_2 and j_2 pair into an r_2.b_2 callback. The constructor fixes kind once, and
 * each call to a passes both stored values and the cast activity to one static c0_2 method.
 */
package app.dispatch;

import android.app.Activity;

import com.applovin.impl.c0_2;
import com.applovin.impl.r_2;
import com.applovin.impl.z_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

/**
 * Kind 0 expects a MaxDebuggerAdUnitDetailActivity and calls c0_2.b. Any other kind expects a
 * MaxDebuggerAdUnitWaterfallsListActivity and calls c0_2.c; a mismatched activity throws
 * ClassCastException.
 */
public final class ActivityWaterfallDispatcher implements r_2.b_2 {


    public final int kind;
    public final z_2 adUnitSettings;
    public final j_2 sdk;

    public ActivityWaterfallDispatcher(z_2 adUnitSettings, j_2 sdk, int i) {
        this.kind = i;
        this.adUnitSettings = adUnitSettings;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        switch (kind) {
            case 0:
                // The cast runs before the call, so a wrong activity fails before c0_2.b starts.
                var value = (MaxDebuggerAdUnitDetailActivity) activity;
                c0_2.b(this.adUnitSettings, this.sdk, value);
                return;
        }
        // Reached only when case 0 has not returned, so negative kinds also land here.
        c0_2.c(this.adUnitSettings, this.sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }
}
