/*
 * Starts two ad SDKs, Google Mobile Ads and AppLovin, through several overloaded static init
 * methods that all lead to initializeAds. AdMob is started first and then AppLovin. Status
 * messages for each go to the optional listener: AdMob's comes from its completion callback, and
 * AppLovin's comes either from its callback or at once when AppLovin is skipped. The AppLovin key
 * is read through a preferences wrapper that is created on first use and cached in a static field,
 * so that key must be stored before init is called or AppLovin is not started.
 */
package com.elbeNex.adManager.AdNetworks;

import ads.prefs.AdUnitPreferences;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.elbeNex.adManager.AdNetworks.Interfaces.OnAdManagerInitialized;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.gms.ads.MobileAds;

public class AdManagerInitialize {

    /**
     * Built from the application context on first use, so the cached wrapper holds no Activity; it
     * is shared by every call in this class.
     */
    private static AdUnitPreferences adUnitPrefs;

    /**
     * Called by AppLovin's initialize callback; the configuration argument is not read, and only
     * the fixed status text goes to the listener.
     */
    public static void onApplovinSdkInitialized(OnAdManagerInitialized listener, AppLovinSdkConfiguration configuration) {
        if (listener != null) {
            listener.onAdManagerInitializeStatus("APPLOVIN SDK Initialized Complete.");
        }
    }

    private static AdUnitPreferences getAdUnitPrefs(Context mContext) {
        if (adUnitPrefs == null) {
            adUnitPrefs = new AdUnitPreferences(mContext.getApplicationContext());
        }
        return adUnitPrefs;
    }

    /** initialize AdMob and AppLovin without a test device id or privacy policy URL */
    public static void init(Context mContext) {
        initializeAds(mContext, null, null, null);
    }

    /** AdMob initialization */
    private static void initAdMobNetwork(Context mContext, String testDeviceID, OnAdManagerInitialized initializeListener) {
        if (testDeviceID != null && !TextUtils.isEmpty(testDeviceID)) {
            // the test device id is not applied
        }
        // Muting and zero volume are applied inside the completion callback, and the listener
        // hears about AdMob only then; AppLovin's immediate messages for a missing key or an
        // already initialized SDK can therefore reach the listener first.
        MobileAds.initialize(mContext, initializationStatus -> {
            MobileAds.setAppMuted(true);
            MobileAds.setAppVolume(0.0f);
            if (initializeListener != null) {
                initializeListener.onAdManagerInitializeStatus("ADMOB SDK Initialized Complete.");
            }
        });
    }

    private static void initApplovinNetwork(Context mContext, String testDeviceID, String privacyPolicyURL, OnAdManagerInitialized initializeListener) {
        // The empty default makes a missing preference behave like a blank key, so it takes the
        // failure branch at the end.
        String SdkKey = getAdUnitPrefs(mContext).preferences.getString("s895ak5e", "");
        if (!TextUtils.isEmpty(SdkKey)) {

            // Initialize the SDK
            if (!AppLovinSdk.getInstance(mContext).isInitialized()) {
                // Reached only while the SDK reports that it is not initialized; a later init call
                // takes the else branch and only reports, so the settings and privacy flags below
                // are not applied again.
                AppLovinSdk applovinSdk = AppLovinSdk.getInstance(mContext);
                // The key read above is passed as the SDK key, with MAX set as the mediation
                // provider.
                AppLovinSdkInitializationConfiguration.Builder builder =
                        AppLovinSdkInitializationConfiguration.builder(SdkKey, mContext)
                                .setMediationProvider(AppLovinMediationProvider.MAX);

                if (testDeviceID != null && !TextUtils.isEmpty(testDeviceID)) {
                    // the test device id is not applied
                }

                AppLovinSdkInitializationConfiguration initConfig = builder.build();
                AppLovinSdkSettings settings = applovinSdk.getSettings();

                // Settings are changed before initialize is called at the end, so muting and the
                // terms and privacy flow are already set when the SDK starts.
                settings.setMuted(true);

                if (privacyPolicyURL != null && !TextUtils.isEmpty(privacyPolicyURL)) {
                    // the same URL is used for the privacy policy and the terms of service
                    settings.getTermsAndPrivacyPolicyFlowSettings().setEnabled(true);
                    settings.getTermsAndPrivacyPolicyFlowSettings().setPrivacyPolicyUri(Uri.parse(privacyPolicyURL));
                    settings.getTermsAndPrivacyPolicyFlowSettings().setTermsOfServiceUri(Uri.parse(privacyPolicyURL));
                }


                //Set Consent.
                AppLovinPrivacySettings.setHasUserConsent(false, mContext);

                //Set Age restriction.
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, mContext);

                //Set Do Not Sell.
                AppLovinPrivacySettings.setDoNotSell(false, mContext);

                // Initialization runs asynchronously; the lambda forwards to
                // onApplovinSdkInitialized, which reports to the same listener.
                applovinSdk.initialize(initConfig, configuration -> onApplovinSdkInitialized(initializeListener, configuration));

            } else {
                if (initializeListener != null) {
                    initializeListener.onAdManagerInitializeStatus("APPLOVIN SDK already initialized.");
                }
            }
        }else{
            if (initializeListener != null) {
                initializeListener.onAdManagerInitializeStatus("APPLOVIN SDK failed to initialized : no sdk-key founded.");
            }
        }
    }

    /**
     * AdMob is started before AppLovin, but neither call waits for the other, and a missing
     * AppLovin key does not stop AdMob from starting.
     */
    private static void initializeAds(Context mContext, String testDeviceID, String privacyPolicyURL, OnAdManagerInitialized initializeListener) {
        initAdMobNetwork(mContext, testDeviceID, initializeListener);
        initApplovinNetwork(mContext, testDeviceID, privacyPolicyURL, initializeListener);
    }

    /** with device testID & onInitializeListener*/
    public static void init(Context mContext, String testDeviceID, OnAdManagerInitialized initializeListener) {
        // No privacy policy URL is given, so AppLovin's terms and privacy flow stays as it is.
        initializeAds(mContext, testDeviceID, null, initializeListener);
    }

    /** with device testID, privacy policy URL & onInitializeListener*/
    public static void init(Context mContext, String testDeviceID, String privacyPolicyURL, OnAdManagerInitialized initializeListener) {
        initializeAds(mContext, testDeviceID, privacyPolicyURL, initializeListener);
    }

    /** with device testID */
    public static void init(Context mContext, String testDeviceID) {
        initializeAds(mContext, testDeviceID, null, null);
    }

    /** with device testID & privacy policy URL */
    public static void init(Context mContext, String testDeviceID, String privacyPolicyURL) {
        initializeAds(mContext, testDeviceID, privacyPolicyURL, null);
    }

}
