/*
 * Checks the main screen's privacy dialog and cards, plus the settings, privacy and promoted-apps
 * screens. Each test starts after Fresh.reset, so no earlier test's ad state leaks in. The static
 * helpers idle, storeAdUnits and installHandlerFor are shared with ListScreensTest. Preferences
 * are written and handlers registered before a screen is built; then clicks are made and the
 * recorded starts are read back. Simulated time moves only inside idle.
 */
package net.mivorio.dev524178.app490243;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeNex.adManager.AdNetworks.InterstitialAdManager;

import java.time.Duration;

import ads.wrappers.FragmentStore;
import app.media.PlaylistStore;
import model.PromoApp;
import net.mivorio.dev524178.app490243.Activities.ActivityApps;
import net.mivorio.dev524178.app490243.Activities.ActivityFavourite;
import net.mivorio.dev524178.app490243.Activities.ActivityLanguage;
import net.mivorio.dev524178.app490243.Activities.ActivityList;
import net.mivorio.dev524178.app490243.Activities.ActivityMain;
import net.mivorio.dev524178.app490243.Activities.ActivityPrivacy;
import net.mivorio.dev524178.app490243.Activities.ActivitySettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import sdk.AdSdk;
import sdk.AdSdkProvider;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() throws Exception {
        Fresh.reset();
    }

    static void idle(long millis) {
        // Only the main looper's clock moves. Tasks posted with delays up to millis run, and later
        // ones stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void storeAdUnits(Context context, String interstitial, String nativeAd) {
        // Writes the interstitial argument, the native argument and an int of 1 under three keys
        // of one preferences file. commit() makes them readable before the next screen is built.
        context.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE).edit()
                .putString("9fcd0a16", interstitial).putString("3538e2c4", nativeAd).putInt("58b9c35a", 1).commit();
    }

    /** Lets the package manager resolve intents like this one, as an installed app would. */
    static void installHandlerFor(Intent intent) {
        // The entry makes package manager lookups for intents matching the given one return a
        // made-up activity, so a screen that looks for a handler finds one.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.handler";
        info.activityInfo.name = "Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static String startedClass(Activity activity) {
        // getNextStartedActivity removes what it returns, so each call reads the next start. If
        // none is recorded it returns null, and getComponent then throws.
        ComponentName component = shadowOf(activity).getNextStartedActivity().getComponent();
        return component.getClassName();
    }

    private ActivityMain main() {
        return Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    @Test
    public void privacyAllowAcceptsAndLoadsTheAds() {
        storeAdUnits(app, "interstitial-id", "native-id");
        ActivityMain main = main();
        // The dialog is shown during setup and cannot be cancelled, so it has to be answered with
        // one of its buttons.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.btn_allow).performClick();
        // Allow queues further work, and 100 simulated ms let it run before the checks.
        idle(100);
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("AdController", 0).getBoolean("AcceptPrivacy", false));
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_layout).getVisibility());
        assertTrue(((ViewGroup) main.findViewById(R.id.nativeBody)).getChildCount() > 0);
        // Fresh.reset set this flag to false and FragmentStore.sInstance to null, so both checks
        // show work done in this test.
        assertTrue(InterstitialAdManager.isAdMobReadyToShow);
        assertNotNull(FragmentStore.sInstance.added);
    }

    @Test
    public void privacyDenyOpensTheDeveloperPageWithoutAccepting() {
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-developer/"));
        // Registered before the main screen is built, so the page intent resolves when Deny is
        // tapped.
        installHandlerFor(page);
        main();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btn_deny).performClick();
        assertFalse(dialog.isShowing());
        // Deny leaves the accept flag at its default of false and only opens the page, which is
        // compared by its data URI.
        assertFalse(app.getSharedPreferences("AdController", 0).getBoolean("AcceptPrivacy", false));
        assertEquals(page.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void acceptedPrivacyLoadsAtOnceAndStartsThePushSdkWhenAllowed() {
        // With the accept flag already true, setup shows no dialog and the ads load during setup.
        app.getSharedPreferences("AdController", 0).edit().putBoolean("AcceptPrivacy", true).commit();
        // The notification permission is granted before the screen is built; the SDK check below
        // is made under this grant.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ActivityMain main = main();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_layout).getVisibility());
        // sdkInit's value is cast to AdSdk and must report initialised right after setup, with no
        // idling.
        assertTrue(((AdSdk) AdSdkProvider.sdkInit.getValue()).isInitialized());
    }

    @Test
    public void cardsOpenWhatTheirLabelsSay() {
        ActivityMain main = main();
        // Each tap is checked against the class name of the started intent, read with
        // startedClass.
        main.findViewById(R.id.audio_card).performClick();
        assertEquals(ActivityList.class.getName(), startedClass(main));
        main.findViewById(R.id.video_card).performClick();
        assertEquals(ActivityFavourite.class.getName(), startedClass(main));
        main.findViewById(R.id.favourite).performClick();
        assertEquals(ActivityApps.class.getName(), startedClass(main));
        main.findViewById(R.id.appsText).performClick();
        assertEquals(ActivitySettings.class.getName(), startedClass(main));
        // After the last tap, to settings, the main screen is finishing.
        assertTrue(main.isFinishing());
    }

    @Test
    public void favouritesCardWaitsForTheInterstitial() {
        // Only an interstitial value is stored, and the accept flag is set so no dialog is shown.
        // idle(100) lets setup's queued ad work run before the tap.
        storeAdUnits(app, "interstitial-id", "");
        app.getSharedPreferences("AdController", 0).edit().putBoolean("AcceptPrivacy", true).commit();
        ActivityMain main = main();
        idle(100);
        View card = main.findViewById(R.id.video_card);
        card.performClick();
        // Right after the tap nothing has started yet and the card is disabled.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(card.isClickable());
        // Within 1.5 simulated seconds the favourites screen is started and the card is clickable
        // again.
        idle(1500);
        assertEquals(ActivityFavourite.class.getName(), startedClass(main));
        assertTrue(card.isClickable());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        assertEquals("Version : 2.0.1", ((TextView) settings.findViewById(R.id.txt_version)).getText().toString());
        settings.findViewById(R.id.settingPrivacyPolicyBtn).performClick();
        assertEquals(ActivityPrivacy.class.getName(), startedClass(settings));
        settings.findViewById(R.id.settingFeedbackBtn).performClick();
        assertEquals(ActivityApps.class.getName(), startedClass(settings));

        // The expected store URI is built from the app's own package name.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        installHandlerFor(store);
        settings.findViewById(R.id.settingMoreBtn).performClick();
        assertEquals(store.getData(), shadowOf(app).getNextStartedActivity().getData());

        // A handler for plain-text SEND intents is registered, and the share text is then read
        // from the recorded intent.
        installHandlerFor(new Intent("android.intent.action.SEND").setType("text/plain"));
        settings.findViewById(R.id.settingSharingBtn).performClick();
        String text = shadowOf(app).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the message, so a mismatch shows the actual share text.
        assertTrue(text, text.startsWith("App : Back end\n\nGet it on the store : "));
        assertTrue(text.endsWith("details?id=" + app.getPackageName()));

        settings.findViewById(R.id.settingRateBtn).performClick();
        // The rate row starts the language screen with EXTRA_SETTINGS set to true.
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActivityLanguage.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("EXTRA_SETTINGS", false));
    }

    @Test
    public void settingsBackReturnsToMain() {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        settings.findViewById(R.id.buttonBacksettings).performClick();
        assertEquals(ActivityMain.class.getName(), startedClass(settings));
        // A second instance checks the system back path separately: onBackPressed also starts the
        // main screen and finishes settings.
        ActivitySettings again = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        again.onBackPressed();
        assertEquals(ActivityMain.class.getName(), startedClass(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void privacyPageLoadsThePolicyAndFollowsLinksInside() {
        ActivityPrivacy privacy = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        WebView web = privacy.findViewById(R.id.web);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://privacy-policy.example/", shadowOf(web).getLastLoadedUrl());
        // The chrome client's progress callback is called by hand. At 40 the bar shows 40 and is
        // visible; at 100 it is hidden.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, privacy.progressBar.getProgress());
        assertEquals(View.VISIBLE, privacy.progressBar.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, privacy.progressBar.getVisibility());
        // shouldOverrideUrlLoading returns true and loads the link in the same WebView, so the
        // link becomes the last loaded URL.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://privacy-policy.example/more"));
        assertEquals("https://privacy-policy.example/more", shadowOf(web).getLastLoadedUrl());
        privacy.findViewById(R.id.back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void promotedAppsListAndInstall() {
        PromoApp promo = new PromoApp();
        promo.name = "Sample Notes";
        promo.icon = "file:///android_asset/icon_notes.png";
        promo.downloads = "1M";
        promo.packageName = "com.example.notes";
        // From these values the row shows "1M Downloads" for the downloads text and "(4.5)" for
        // the float rating.
        promo.rating = 4.5f;
        PlaylistStore.promotedApps.add(promo);
        ActivityApps apps = Robolectric.buildActivity(ActivityApps.class).setup().get();
        RecyclerView list = apps.findViewById(R.id.list_item);
        // Laid out by hand, as laidOut does in ListScreensTest, so that row 0 is attached.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("Sample Notes", ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        assertEquals("1M Downloads", ((TextView) row.findViewById(R.id.download)).getText().toString());
        assertEquals("(4.5)", ((TextView) row.findViewById(R.id.rateView)).getText().toString());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.notes"));
        installHandlerFor(store);
        row.findViewById(R.id.buttonInstall).performClick();
        // Install opens the store page for the promo's packageName, matched by data URI.
        assertEquals(store.getData(), shadowOf(app).getNextStartedActivity().getData());
        apps.findViewById(R.id.back).performClick();
        assertTrue(apps.isFinishing());
    }

    @Test
    public void promotedAppsShowTheEmptyViewWithoutApps() {
        ActivityApps apps = Robolectric.buildActivity(ActivityApps.class).setup().get();
        // Fresh.reset left promotedApps empty, so the empty view shows and the list is gone.
        assertEquals(View.VISIBLE, apps.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, apps.findViewById(R.id.list_item).getVisibility());
    }
}
