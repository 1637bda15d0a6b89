/*
 * Reacts to the consent manager's result by moving the splash screen on, whatever the outcome.
 */
package consent;

import com.elbeNex.adManager.AdNetworks.AdConsent.ConsentManagerStatus;

import net.mivorio.dev524178.app490243.Activities.ActivitySplash;

/**
 * Holds its owner screen. For the splash, either consent outcome moves on to the next screen.
 */
public final class ConsentStatusListener implements ConsentManagerStatus {
    public final Object owner;

    public ConsentStatusListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onConsentManagerSuccessfully(String status) {
        // Other owner types get no action, and the check also guards the cast.
        if (owner instanceof ActivitySplash) {
            ActivitySplash.delayedLaunch((ActivitySplash) owner);
        }
    }

    @Override
    public void onConsentManagerFailed(String message) {
        // A failure goes through the success path with its message as the status, so a consent
        // error never stalls the splash.
        onConsentManagerSuccessfully(message);
    }
}
