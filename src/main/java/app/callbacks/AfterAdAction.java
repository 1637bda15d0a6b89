/*
 * Runs after an interstitial closes and starts its stored intent from an activity reached through
 * host, whose type depends on code.
 */
package app.callbacks;

import android.content.Intent;

import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnAdClosed;

import app.listeners.NavigationIconClickListener;
import consent.ConsentStatusListener;
import net.mivorio.dev524178.app490243.Activities.ActivityFavourite;
import net.mivorio.dev524178.app490243.Activities.ActivityList;
import net.mivorio.dev524178.app490243.Activities.ActivityMain;

/**
 * Opens its intent once the interstitial step is over: from the favourites screen (code 2), the
 * audio list (code 3) or the main screen (code 4).
 */
public final class AfterAdAction implements OnAdClosed {
    public final Object host;
    public final int code;
    public final Intent intent;

    public AfterAdAction(Object host, int code, Intent intent) {
        this.host = host;
        this.code = code;
        this.intent = intent;
    }

    @Override
    public void onAdClosed() {
        // Code 2 expects a NavigationIconClickListener whose owner is an ActivityFavourite, and
        // code 3 a ConsentStatusListener whose owner is an ActivityList. Any other code expects
        // host itself to be an ActivityMain, and a mismatch throws ClassCastException.
        switch (code) {
            case 2:
                ((ActivityFavourite) ((NavigationIconClickListener) host).owner).startActivity(intent);
                break;
            case 3:
                ((ActivityList) ((ConsentStatusListener) host).owner).startActivity(intent);
                break;
            default:
                ((ActivityMain) host).startActivity(intent);
                break;
        }
    }
}
