/*
 * Drives the app from its splash screen to the main screen inside one test. The kept config is
 * written first. Then each started intent is popped from Robolectric's record, built into a live
 * activity with that intent, printed and, if it is a known screen, tapped through.
 * nextStartedActivity is the only place where time moves forward, so every step the app takes on a
 * timer or a background thread happens while the test waits there. The printed output is what the
 * run shows.
 */
package net.mivorio.dev524178.app490243;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.mivorio.dev524178.app490243.Activities.ActivityLanguage;
import net.mivorio.dev524178.app490243.Activities.ActivityMain;
import net.mivorio.dev524178.app490243.Activities.ActivitySplash;
import net.mivorio.dev524178.app490243.Activities.PermissionNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import request.AdRequest;

/**
 * The app's start under Robolectric, its host here: the launcher runs as on a device that fetched
 * the sample config once, and each screen it reaches is printed with its texts. On the way it
 * picks English, answers the notification screen with Later and accepts the privacy dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Keeps the sample config as AdRequest's last good answer, as a device that fetched it has it. */
    public static void seedSampleConfig() throws Exception {
        // The path is relative to the working directory the tests run from. A missing file throws
        // here and fails the test before any screen starts.
        String json = new String(Files.readAllBytes(Paths.get("stubs/sample-config.json")), StandardCharsets.UTF_8);
        // commit() writes before it returns, so the kept answer is stored before the splash screen
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(AdRequest.PREFS, 0).edit()
                .putString(AdRequest.KEPT_ANSWER, json).commit();
    }

    /** Lets the main thread and the app's background work run until the next screen is started. */
    public static Intent nextStartedActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Allows at most 200 rounds of 100 ms of simulated time. A screen started later than about
        // 20 simulated seconds after the last one is not seen, and the returned null ends the
        // walk.
        for (int i = 0; i < 200; i++) {
            // idleFor moves only the main looper's clock; posts due within these 100 ms run here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // handed out once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep gives background threads wall-clock time to finish and post back to
            // the main looper. The next idleFor then runs what they posted.
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        seedSampleConfig();
        // setup() takes the splash through create, start and resume, so its first timers are
        // queued before the wait begins.
        Activity screen = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        print(screen);
        // The walk ends when no further screen is started in time, or at the break once the main
        // screen has been handled.
        for (Intent next = nextStartedActivity(); next != null; next = nextStartedActivity()) {
            // Building the target class with the started intent keeps the extras the previous
            // screen put in. asSubclass throws if the target is not an Activity.
            Class<?> cls = Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(cls.asSubclass(Activity.class), next).setup().get();
            print(screen);
            if (screen instanceof ActivityLanguage) {
                // Both taps run their listeners at once, English before Done, with no idling
                // between them.
                click(screen, R.id.english_layout, "English");
                click(screen, R.id.done, "Done");
            } else if (screen instanceof PermissionNotification) {
                click(screen, R.id.permissionLaterBtn, "Later");
            } else if (screen instanceof ActivityMain) {
                // The dialog is taken as the latest one Robolectric recorded, not by id, and is
                // handled only while it is still showing.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("  [dialog]");
                    printTexts(dialog.getWindow().getDecorView(), "    ");
                    click(dialog.findViewById(R.id.btn_allow), "Allow");
                    // Two simulated seconds let the work queued by Allow run before the main
                    // screen is printed again.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                    System.out.println("  after Allow:");
                    printTexts(screen.getWindow().getDecorView(), "    ");
                }
                // The main screen is the last step; the break stops the walk even if that screen
                // starts another.
                break;
            }
        }
    }

    private static void click(Activity screen, int id, String label) {
        click(screen.findViewById(id), label);
    }

    private static void click(View view, String label) {
        System.out.println("  > tap " + label);
        // performClick runs the listener synchronously. A view that was not found is null here,
        // and the resulting NullPointerException fails the test.
        view.performClick();
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView(), "  ");
    }

    private static void printTexts(View view, String indent) {
        // A view that is invisible or gone is skipped together with all its children, even
        // children whose own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print; empty texts are left out. The same
        // indent is used at every depth, so each screen prints as a flat list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
