/*
 * Runs the Google UMP consent flow for one activity. Construction at once requests a consent info
 * update; when it completes, the consent status either goes to the optional ConsentManagerStatus
 * listener or leads to loading and showing the consent form. MobileAds is initialized at most
 * once, either straight after the request or after a form dismissal, whenever ads can be
 * requested. The request is sent from the constructor, so a listener attached later through
 * setConsentStatus only receives callbacks that arrive after it is set.
 */
package com.elbeNex.adManager.AdNetworks.AdConsent;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConsentManager {

    private final Activity activity;
    private String deviceID;
    private ConsentInformation consentInformation;

    /**
     * getAndSet guard, because both init and every form dismissal can reach
     * initializeMobileAdsSdk.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    private ConsentManagerStatus consentManagerStatus;
    private static final int MAX_RETRIES = 3;
    /**
     * Counts form reloads after dismissal and is never reset, so the limit holds for this
     * instance's whole lifetime.
     */
    private int retryCount = 0;
    public ConsentManager(Activity _activity) {
        activity = _activity;
        init();
    }

    public ConsentManager(Activity _activity, String deviceID) {
        activity = _activity;
        this.deviceID = deviceID;
        init();
    }

    private void init() {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters params = params();
        ConsentInformation.OnConsentInfoUpdateSuccessListener consentInfo =  () -> onConsentInfoUpdated();
        ConsentInformation.OnConsentInfoUpdateFailureListener onConsentInfoFailed = (f) -> onConsentInfoFailed(f);

        // The success and failure listeners run asynchronously, after this request completes.
        consentInformation.requestConsentInfoUpdate(activity, params,consentInfo,onConsentInfoFailed);
        // Checked right after the request is sent, without waiting for its callbacks, so it
        // reflects consent state the SDK already has stored.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    /**
     * Only REQUIRED leads to the form; every other status is reported straight to the listener as
     * text.
     */
    private void onConsentInfoUpdated() {
        // The consent information state was updated.
        // You are now ready to check if a form is available.
        switch (consentInformation.getConsentStatus()) {
            case ConsentInformation.ConsentStatus.OBTAINED:
                if (consentManagerStatus != null) {
                    consentManagerStatus.onConsentManagerSuccessfully("OBTAINED");
                }
                break;
            case ConsentInformation.ConsentStatus.REQUIRED:
                loadForm();
                break;
            case ConsentInformation.ConsentStatus.NOT_REQUIRED:
                if (consentManagerStatus != null) {
                    consentManagerStatus.onConsentManagerSuccessfully("NOT REQUIRED");
                }
                break;
            case ConsentInformation.ConsentStatus.UNKNOWN:
                if (consentManagerStatus != null) {
                    consentManagerStatus.onConsentManagerSuccessfully("UNKNOWN");
                }
                break;
        }
    }

    private void onConsentInfoFailed(FormError f) {
        if (consentManagerStatus != null) {
            consentManagerStatus.onConsentManagerFailed("Request consent failed <" + f.getMessage() + ">");
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and goes on.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(activity.getApplicationContext());
    }

    private void onLoadFormLoaded(ConsentForm consentForm) {
        // Rechecked because reloads land here too: if consent was given and the form dismissed,
        // retryCount goes from 0 to 1, loadForm runs, the status is now OBTAINED, and the listener
        // gets "FORM ACCEPTED".
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(activity, (ConsentForm.OnConsentFormDismissedListener) e -> {
                // Consent given through the form starts the ads SDK.
                if (consentInformation.canRequestAds()) {
                    initializeMobileAdsSdk();
                }
                // Handle dismissal with a retry logic
                if (retryCount < MAX_RETRIES) {
                    // With MAX_RETRIES at 3, dismissals one to three each reload the form, and the
                    // fourth reports failure, so the form can be shown up to four times.
                    retryCount++;  // Increase retry count
                    loadForm();
                } else {
                    if (consentManagerStatus != null) {
                        consentManagerStatus.onConsentManagerFailed("Max retry limit reached for consent form.");
                    }
                }
            });
        } else {
            if (consentManagerStatus != null) {
                consentManagerStatus.onConsentManagerSuccessfully("FORM ACCEPTED");
            }
        }
    }

    private void onLoadFormFailed(FormError f) {
        if (consentManagerStatus != null) {
            consentManagerStatus.onConsentManagerFailed("Consent form failed to load <" + f.getMessage() + ">");
        }
    }

    /**
     * Public, so callers can also trigger it directly; the results go to onLoadFormLoaded or
     * onLoadFormFailed.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(activity, (ConsentForm.OnConsentFormLoadSuccessListener) (consentForm) ->
                onLoadFormLoaded(consentForm), (ConsentForm.OnConsentFormLoadFailureListener) (formError) -> onLoadFormFailed(formError));
    }

    private ConsentRequestParameters params() {
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false);
        // TextUtils.isEmpty treats null as empty, so the one-argument constructor never adds debug
        // settings.
        if (!TextUtils.isEmpty(deviceID)) {
            ConsentDebugSettings consentDebugSettings = consentDebug();
            builder.setConsentDebugSettings(consentDebugSettings);
        }
        return builder.build();
    }

    private  ConsentDebugSettings consentDebug() {
       // Forces the EEA debug geography for the given hashed test device, so consent is treated as
       // in the EEA during testing.
       return new ConsentDebugSettings.Builder(activity).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).addTestDeviceHashedId(deviceID).build();
    }

    public void setConsentStatus(ConsentManagerStatus _consentManagerStatus) {
        consentManagerStatus = _consentManagerStatus;
    }
}
