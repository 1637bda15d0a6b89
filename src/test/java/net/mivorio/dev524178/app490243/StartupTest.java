/*
 * Tests the launch path from ActivitySplash through the language and notification-permission
 * screens to ActivityMain. It also checks how a kept config answer under the AdRequest preferences
 * fills PlaylistStore and the stored settings. AppStart.nextStartedActivity reports where the
 * splash went, and seedSampleConfig stores a sample answer before launch. Each test begins from
 * Fresh.reset(), and preferences written within a test carry into any later launch in that test.
 */
package net.mivorio.dev524178.app490243;

import static net.mivorio.dev524178.app490243.AppStart.nextStartedActivity;
import static net.mivorio.dev524178.app490243.AppStart.seedSampleConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import app.media.PlaylistStore;
import model.AdListItem;
import model.PromoApp;
import net.mivorio.dev524178.app490243.Activities.ActivityLanguage;
import net.mivorio.dev524178.app490243.Activities.ActivityMain;
import net.mivorio.dev524178.app490243.Activities.ActivitySettings;
import net.mivorio.dev524178.app490243.Activities.ActivitySplash;
import net.mivorio.dev524178.app490243.Activities.PermissionNotification;
import net.mivorio.dev524178.app490243.Activities.UpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import request.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() throws Exception {
        Fresh.reset();
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Starts the launcher activity that the manifest names. */
    private ActivitySplash launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ActivitySplash.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(ActivitySplash.class, launcher).setup().get();
    }

    @Test
    public void withoutConfigTheSplashStillMovesOnToLanguageThenNotificationsThenMain() throws Exception {
        ActivitySplash splash = launch();
        assertEquals(View.VISIBLE, splash.loadingView.getVisibility());
        // With no stored config the splash still moves on, and the playlist stays empty.
        assertEquals(ActivityLanguage.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(PlaylistStore.audioTracks.isEmpty());

        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class).setup().get();
        language.findViewById(R.id.english_layout).performClick();
        language.findViewById(R.id.done).performClick();
        assertEquals(PermissionNotification.class.getName(), nextStartedActivity().getComponent().getClassName());

        // On this second launch the language was already chosen and notifications are granted, so
        // both screens are skipped and the splash goes straight to main.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        launch();
        assertEquals(ActivityMain.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keptConfigStoresAdSettingsAndFillsTheLists() throws Exception {
        seedSampleConfig();
        launch();
        assertEquals(ActivityLanguage.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The sample answer's values are written into the preference file "8db9b96f": one string
        // and one int.
        assertEquals("sample-admob-interstitial", prefs("8db9b96f").getString("9fcd0a16", ""));
        assertEquals(1, prefs("8db9b96f").getInt("58b9c35a", 0));
        // The sample answer yields three tracks in order, plus promoted apps carrying a package
        // name and a download count.
        assertEquals(3, PlaylistStore.audioTracks.size());
        AdListItem first = (AdListItem) PlaylistStore.audioTracks.get(0);
        assertEquals("Tone A", first.title);
        assertEquals("file:///android_asset/tone_a.wav", first.path);
        PromoApp promo = (PromoApp) PlaylistStore.promotedApps.get(0);
        assertEquals("com.example.notes", promo.packageName);
        assertEquals("1M", promo.downloads);
    }

    @Test
    public void configWithoutAKeyStillMovesOn() throws Exception {
        // An answer holding only an empty playList is enough for the splash to continue.
        prefs(AdRequest.PREFS).edit().putString(AdRequest.KEPT_ANSWER, "{\"playList\":[]}").commit();
        launch();
        assertEquals(ActivityLanguage.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorButtonRetriesWithTheLoadingViewShown() {
        ActivitySplash splash = launch();
        // The error state is set by hand; the retry button must show loading again and hide the
        // error view.
        splash.loadingView.setVisibility(View.GONE);
        splash.errorView.setVisibility(View.VISIBLE);
        splash.findViewById(R.id.btn_error).performClick();
        assertEquals(View.VISIBLE, splash.loadingView.getVisibility());
        assertEquals(View.GONE, splash.errorView.getVisibility());
    }

    @Test
    public void languageChoiceIsStoredAndDoneNeedsAChoice() {
        // Opened without EXTRA_SETTINGS, the screen hides skip, and done with no language chosen
        // keeps the screen open.
        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class).setup().get();
        assertEquals(View.GONE, language.findViewById(R.id.skip).getVisibility());
        language.findViewById(R.id.done).performClick();
        assertFalse(language.isFinishing());

        language.findViewById(R.id.french_layout).performClick();
        // French stores 2 and English stores 0 under LanguagePref. A choice also sets editLanguage
        // and makes the option card fully opaque.
        assertEquals(2, prefs("SettingsPref").getInt("LanguagePref", -1));
        assertTrue(prefs("SettingsPref").getBoolean("editLanguage", false));
        assertEquals(1f, language.optionCard.getAlpha(), 0f);
        language.findViewById(R.id.english_layout).performClick();
        assertEquals(0, prefs("SettingsPref").getInt("LanguagePref", -1));
        language.findViewById(R.id.done).performClick();
        assertTrue(language.isFinishing());
    }

    @Test
    public void languageFromSettingsShowsSkipBackToSettings() {
        // Opened from settings, skip is shown and leads back to ActivitySettings.
        Intent intent = new Intent(app, ActivityLanguage.class).putExtra("EXTRA_SETTINGS", true);
        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class, intent).setup().get();
        View skip = language.findViewById(R.id.skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertEquals(ActivitySettings.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationAllowAsksAndLaterGoesOn() {
        PermissionNotification screen = Robolectric.buildActivity(PermissionNotification.class).setup().get();
        screen.findViewById(R.id.permissionAllow).performClick();
        // Allow requests the permission with code 22 and waits on the result.
        assertEquals(22, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertFalse(screen.isFinishing());
        // A grant result of 0 (PERMISSION_GRANTED) for code 22 moves on to main.
        screen.onRequestPermissionsResult(22, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0});
        assertEquals(ActivityMain.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        PermissionNotification later = Robolectric.buildActivity(PermissionNotification.class).setup().get();
        // Later requests nothing and still moves on to main.
        later.findViewById(R.id.permissionLaterBtn).performClick();
        assertNull(shadowOf(later).getLastRequestedPermission());
        assertEquals(ActivityMain.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensTheUpdatePromptFirst() throws Exception {
        // A deepLink in the answer sends the splash to UpdateActivity before anything else.
        prefs(AdRequest.PREFS).edit().putString(AdRequest.KEPT_ANSWER,
                "{\"playList\":[],\"AppsPromote\":[],\"deepLink\":\"https://example.com/update\"}").commit();
        launch();
        Intent next = nextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());

        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/update"));
        // A browser entry is registered for the VIEW intent so the update button finds an activity
        // to open the link with.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, browser);
        update.findViewById(R.id.btn_update_click).performClick();
        assertEquals(Uri.parse("https://example.com/update"), shadowOf(update).getNextStartedActivity().getData());

        // Close opens main and finishes the update screen.
        update.findViewById(R.id.btn_update_close).performClick();
        assertEquals(ActivityMain.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());
        assertTrue(update.isFinishing());
    }
}
