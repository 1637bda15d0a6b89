/*
 * Robolectric tests for the ad manager's SDK start, consent flow, and interstitial, banner, native
 * and rewarded ads. Every test starts from a reset process and a fresh blank activity. It sets ad
 * unit ids by writing the same preferences file the splash fills. Outcomes are logged as strings
 * into one shared events list and compared after each idle step.
 */
package net.mivorio.dev524178.app490243;

import static net.mivorio.dev524178.app490243.MainScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import adapters.RewardLoaderAdapter;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.elbeNex.adManager.AdNetworks.AdConsent.ConsentManager;
import com.elbeNex.adManager.AdNetworks.AdConsent.ConsentManagerStatus;
import com.elbeNex.adManager.AdNetworks.AdManagerInitialize;
import com.elbeNex.adManager.AdNetworks.BannerAdManager;
import com.elbeNex.adManager.AdNetworks.Helper.NativeSettings;
import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnInterstitialAdListener;
import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnRewardListener;
import com.elbeNex.adManager.AdNetworks.Interfaces.nativeAd.OnNativeAdListener;
import com.elbeNex.adManager.AdNetworks.InterstitialAdManager;
import com.elbeNex.adManager.AdNetworks.NativeAdManager;
import com.elbeNex.adManager.AdNetworks.RewardAdManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.ArrayList;
import java.util.List;

import net.mivorio.dev524178.app490243.Activities.ActivityFavourite;
import net.mivorio.dev524178.app490243.Activities.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Ordered log shared by all listeners in a test; assertions compare whole sequences, so order
     * matters.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void freshProcess() throws Exception {
        // Runs before each test so no earlier test's state carries over.
        Fresh.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Tests call commit on this editor, so values are written before the code under test reads
     * them.
     */
    private SharedPreferences.Editor adUnits() {
        return activity.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE).edit();
    }

    /**
     * Logs "loaded <tag>" and a bare "failed", so assertions depend on tags only.
     */
    private final OnInterstitialAdListener interstitialEvents = new OnInterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded(String tag) {
            events.add("loaded " + tag);
        }

        @Override
        public void onInterstitialAdFailedToLoaded(String message) {
            events.add("failed");
        }
    };

    @Test
    public void initStartsAdMobMutedAndAppLovinWithItsKey() {
        // An empty key argument with no stored AppLovin key: AdMob starts muted, and AppLovin
        // reports the missing key.
        AdManagerInitialize.init(activity, "", events::add);
        idle(10);
        assertTrue(MobileAds.isAppMuted());
        assertEquals(List.of("ADMOB SDK Initialized Complete.", "APPLOVIN SDK failed to initialized : no sdk-key founded."), events);

        events.clear();
        // Once the key is stored, the one-argument init starts AppLovin, and a later init reports
        // it as already running.
        adUnits().putString("s895ak5e", "sdk-key").commit();
        AdManagerInitialize.init(activity);
        AdManagerInitialize.init(activity, "", events::add);
        idle(10);
        assertTrue(AppLovinSdk.getInstance(activity).isInitialized());
        assertTrue(events.contains("APPLOVIN SDK already initialized."));
    }

    /**
     * Runs one consent request on a fresh ConsentManager and returns every outcome reported, so a
     * list of one proves a single callback.
     */
    private List<String> consent() {
        List<String> outcomes = new ArrayList<>();
        new ConsentManager(activity).setConsentStatus(new ConsentManagerStatus() {
            @Override
            public void onConsentManagerSuccessfully(String status) {
                outcomes.add("ok " + status);
            }

            @Override
            public void onConsentManagerFailed(String status) {
                outcomes.add("failed " + status);
            }
        });
        idle(10);
        return outcomes;
    }

    @Test
    public void consentReportsEachStatus() {
        // With no status set, the answer is NOT REQUIRED and AdMob is started as well.
        assertEquals(List.of("ok NOT REQUIRED"), consent());
        assertTrue(MobileAds.isInitialized());
        ConsentInformation.setStatusForTest(ConsentInformation.ConsentStatus.OBTAINED);
        assertEquals(List.of("ok OBTAINED"), consent());
        ConsentInformation.setStatusForTest(ConsentInformation.ConsentStatus.UNKNOWN);
        assertEquals(List.of("ok UNKNOWN"), consent());
        ConsentInformation.setStatusForTest(ConsentInformation.ConsentStatus.REQUIRED);
        // REQUIRED shows the form, and a form that grants consent gives FORM ACCEPTED.
        assertEquals(List.of("ok FORM ACCEPTED"), consent());

        ConsentInformation.setStatusForTest(ConsentInformation.ConsentStatus.REQUIRED);
        // A form that withholds consent is retried up to the limit, then reported as a failure.
        ConsentInformation.setFormGrantsConsentForTest(false);
        assertEquals(List.of("failed Max retry limit reached for consent form."), consent());

        // An update error surfaces with its message wrapped in angle brackets.
        ConsentInformation.failUpdatesForTest(new FormError(1, "offline"));
        assertEquals(List.of("failed Request consent failed <offline>"), consent());
    }

    @Test
    public void consentGivenThroughTheFormStartsAdMob() {
        ConsentInformation.setStatusForTest(ConsentInformation.ConsentStatus.REQUIRED);
        assertEquals(List.of("ok FORM ACCEPTED"), consent());
        // Consent given through the form is enough for MobileAds to be initialized.
        assertTrue(MobileAds.isInitialized());
    }

    @Test
    public void interstitialShowsAfterTheLoadingDialogThenCloses() {
        // An AdMob interstitial id with interval 1 shows on every call.
        adUnits().putString("9fcd0a16", "admob-id").putInt("58b9c35a", 1).commit();
        InterstitialAdManager.loadInterstitialAd(activity, interstitialEvents);
        idle(10);
        assertEquals(List.of("loaded admob"), events);
        assertTrue(InterstitialAdManager.isAdMobReadyToShow);

        View root = new View(activity);
        // While the loading dialog is up, root stops taking clicks and nothing is shown or closed
        // yet.
        InterstitialAdManager.showAdWithDialog(activity, root, () -> events.add("closed"));
        assertFalse(root.isClickable());
        assertEquals(List.of("loaded admob"), events);
        idle(1100);
        // After the dialog delay the ad closes, root takes clicks again, and a new ad is loaded at
        // once.
        assertEquals(List.of("loaded admob", "closed", "loaded admob"), events);
        assertTrue(root.isClickable());
    }

    @Test
    public void interstitialFallsBackToAppLovinOnTheFirstLoad() {
        // Only the AppLovin id is set, so the first load goes straight to AppLovin.
        adUnits().putString("6a0acd44", "applovin-id").putInt("58b9c35a", 1).commit();
        InterstitialAdManager.loadInterstitialAd(activity, false, interstitialEvents);
        idle(10);
        assertEquals(List.of("loaded applovin"), events);
        assertTrue(InterstitialAdManager.isApplovinReadyToShow);
        // Without a dialog, the close arrives on the next idle step rather than during the call.
        InterstitialAdManager.showAd(activity, null, () -> events.add("closed"));
        assertEquals(List.of("loaded applovin"), events);
        idle(10);
        assertEquals(List.of("loaded applovin", "closed"), events);
    }

    @Test
    public void interstitialLoadsAgainOnceItsAdWasShown() {
        adUnits().putString("9fcd0a16", "admob-id").putInt("58b9c35a", 1).commit();
        InterstitialAdManager.loadInterstitialAd(activity, false, interstitialEvents);
        idle(10);
        InterstitialAdManager.showAd(activity, null, () -> events.add("closed"));
        idle(10);
        // A shown ad is used up, so a second load fetches a fresh one.
        InterstitialAdManager.loadInterstitialAd(activity, false, interstitialEvents);
        idle(10);
        assertEquals(List.of("loaded admob", "closed", "loaded admob"), events);
    }

    @Test
    public void interstitialKeepsItsIntervalAndClosesAtOnceWithoutAnAd() {
        // With no ad loaded, the dialog path closes at once, during the call.
        InterstitialAdManager.showAdWithDialog(activity, null, () -> events.add("closed without id"));
        assertEquals(List.of("closed without id"), events);

        // Interval 2: the first request is not shown and the second is, counting from the load
        // below.
        adUnits().putString("9fcd0a16", "admob-id").putInt("58b9c35a", 2).commit();
        InterstitialAdManager.loadInterstitialAd(activity, interstitialEvents);
        idle(10);
        events.clear();
        // The skipped request still closes at once, so the caller always gets its callback.
        InterstitialAdManager.showAdWithDialog(activity, null, () -> events.add("first"));
        assertEquals(List.of("first"), events);
        InterstitialAdManager.showAdWithDialog(activity, null, () -> events.add("second"));
        assertEquals(List.of("first"), events);
        // The second request shows after the dialog delay, closes, and then a reload follows.
        idle(1100);
        assertEquals(List.of("first", "second", "loaded admob"), events);
    }

    @Test
    public void bannerLoadsAdMobAndFallsBackToAppLovin() {
        // An AdMob banner id puts an AdView into customAdMob on the favourites screen.
        adUnits().putString("be699a07", "admob-banner").commit();
        ActivityFavourite screen = Robolectric.buildActivity(ActivityFavourite.class).setup().get();
        idle(10);
        assertTrue(((ViewGroup) screen.findViewById(R.id.customAdMob)).getChildAt(0) instanceof AdView);

        // Clearing the AdMob id and setting an AppLovin one makes mathBox visible with a MaxAdView
        // in adContainer.
        adUnits().putString("be699a07", "").putString("a895ae5e", "applovin-banner").commit();
        ActivityFavourite fallback = Robolectric.buildActivity(ActivityFavourite.class).setup().get();
        idle(10);
        assertEquals(View.VISIBLE, fallback.findViewById(R.id.mathBox).getVisibility());
        assertTrue(((ViewGroup) fallback.findViewById(R.id.adContainer)).getChildAt(0) instanceof MaxAdView);
    }

    /**
     * Keeps the failure message so the native tests can check its prefix.
     */
    private final OnNativeAdListener nativeEvents = new OnNativeAdListener() {
        @Override
        public void onNativeAdLoaded(String tag) {
            events.add("loaded " + tag);
        }

        @Override
        public void onNativeAdFailedToLoaded(String message) {
            events.add("failed " + message);
        }
    };

    @Test
    public void nativeAdThatCannotBeStyledReportsOnlyItsFailure() {
        adUnits().putString("3538e2c4", "admob-native").commit();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // With these settings the AdMob ad loads but fails. Exactly one failure is reported, since
        // no AppLovin id is stored for a fallback.
        NativeAdManager.loadNativeAd(main, new NativeSettings.Builder().withNativeButtonColor(0, 10f).build(), nativeEvents);
        idle(10);
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("failed AdMob nativeAd loaded but not complete"));
    }

    @Test
    public void nativeFallsBackToAppLovinAndFollowsTheStoredIds() {
        // isNativeAvailable follows the stored AppLovin native id, which is read on each call.
        assertFalse(NativeAdManager.isNativeAvailable(activity));
        adUnits().putString("68d57b73", "applovin-native").commit();
        assertTrue(NativeAdManager.isNativeAvailable(activity));
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Default settings with only the AppLovin id: the load is reported with the applovin tag.
        NativeAdManager.loadNativeAd(main, new NativeSettings.Builder().build(), nativeEvents);
        idle(10);
        assertEquals(List.of("loaded applovin"), events);
        ViewGroup body = main.findViewById(R.id.nativeBody);
        // The ad view is the last child added to nativeBody; its frame is visible and holds the
        // title view.
        ViewGroup frame = body.getChildAt(body.getChildCount() - 1).findViewById(R.id.nativeFrameLayout);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertNotNull(frame.findViewById(R.id.title_text_view));
    }

    /**
     * A new listener on each call; all four callbacks log into the shared events list.
     */
    private OnRewardListener rewardEvents() {
        return new OnRewardListener() {
            @Override
            public void onRewardLoaded(String tag) {
                events.add("loaded " + tag);
            }

            @Override
            public void onRewardFailedToLoad(String message) {
                events.add("failed");
            }

            @Override
            public void onRewarded() {
                events.add("rewarded");
            }

            @Override
            public void onRewardDismiss() {
                events.add("dismissed");
            }
        };
    }

    @Test
    public void adMobRewardedAdRewardsAndAnEmptyIdFails() {
        adUnits().putString("78e8c161", "admob-reward").commit();
        // Load and show in one call: loaded, rewarded and dismissed arrive in that order.
        RewardAdManager.loadAndShowRewardAd(activity, rewardEvents());
        idle(10);
        assertEquals(List.of("loaded admob", "rewarded", "dismissed"), events);
        // isAdShowing is cleared after dismissal, so another show is allowed.
        assertFalse(RewardAdManager.isAdShowing);

        events.clear();
        // An empty id is reported as a plain load failure.
        adUnits().putString("78e8c161", "").commit();
        RewardAdManager.loadAndShowRewardAd(activity, rewardEvents());
        idle(10);
        assertEquals(List.of("failed"), events);
    }

    @Test
    public void appLovinRewardedAdRewardsAndCanBeShownAgain() {
        adUnits().putString("61b93397", "applovin-reward").commit();
        RewardAdManager.loadAndShowRewardAd(activity, rewardEvents());
        idle(10);
        assertEquals(List.of("loaded applovin MAX", "rewarded", "dismissed"), events);
        assertFalse(RewardAdManager.isAdShowing);

        events.clear();
        // A second round gives the same sequence, so the AppLovin ad is loaded again after use.
        RewardAdManager.loadAndShowRewardAd(activity, rewardEvents());
        idle(10);
        assertEquals(List.of("loaded applovin MAX", "rewarded", "dismissed"), events);
    }

    @Test
    public void showRewardAdShowsOneAdWhenBothAreLoadedAndFreesTheManagerWhenNoneIs() {
        RewardLoaderAdapter shown = new RewardLoaderAdapter(activity, rewardEvents());
        // With nothing loaded, the show returns at once and leaves isAdShowing false.
        RewardAdManager.showRewardAd(activity, shown);
        assertFalse(RewardAdManager.isAdShowing);

        adUnits().putString("78e8c161", "admob-reward").putString("61b93397", "applovin-reward").commit();
        RewardAdManager.loadRewardAd(activity, null);
        // Both networks load with null listeners, so only the show adapter reports.
        RewardAdManager.initRewardVideoLoader(activity, null);
        idle(10);
        RewardAdManager.showRewardAd(activity, shown);
        idle(10);
        // Exactly one reward and one dismissal: only one of the two loaded ads is shown.
        assertEquals(List.of("rewarded", "dismissed"), events);
    }
}
