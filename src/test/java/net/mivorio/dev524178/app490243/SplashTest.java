package net.mivorio.dev524178.app490243;

import static org.junit.Assert.assertEquals;

import android.view.View;

import net.mivorio.dev524178.app490243.Activities.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void launcherShowsItsLoadingView() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(View.VISIBLE, splash.loadingView.getVisibility());
        assertEquals(View.GONE, splash.errorView.getVisibility());
    }
}
