/*
 * Checks the audio list, the favourites grid and how each hands off to the player, always from a
 * fresh static state with six tracks in PlaylistStore. Rows are read after laidOut forces a
 * layout, so child index i is adapter row i. The ad cases are switched by the values storeAdUnits
 * writes before a screen is built. Time moves only through idle, so any assertion made before an
 * idle sees only what a click or setup did synchronously.
 */
package net.mivorio.dev524178.app490243;

import static net.mivorio.dev524178.app490243.MainScreensTest.idle;
import static net.mivorio.dev524178.app490243.MainScreensTest.storeAdUnits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeNex.adManager.AdNetworks.Helper.HolderNative;

import app.media.FavouriteDbHelper;
import app.media.PlaylistStore;
import model.AdListItem;
import net.mivorio.dev524178.app490243.Activities.ActivityFavourite;
import net.mivorio.dev524178.app490243.Activities.ActivityList;
import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.Services.PlayerAudioService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * This is Robolectric's application for the running test. Preferences and databases written
     * through it are seen by the screens built in the same test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() throws Exception {
        Fresh.reset();
        // Six tracks make one full group of five plus one more, which puts the ad row at index 5
        // when a native value is stored. All six share one asset path, so only their titles tell
        // the rows apart.
        for (int i = 1; i <= 6; i++) {
            AdListItem track = new AdListItem();
            track.title = "Track " + i;
            track.path = "file:///android_asset/tone_a.wav";
            // Fresh.reset has just replaced audioTracks with a new empty list, so these are the
            // only tracks.
            PlaylistStore.audioTracks.add(track);
        }
    }

    static RecyclerView laidOut(RecyclerView list) {
        // measure(0, 0) passes UNSPECIFIED specs, then layout gives a 1000 by 5000 box. The tests
        // rely on that height to attach every row they read, so that getChildAt(i) is adapter
        // position i.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private ActivityList list() {
        return Robolectric.buildActivity(ActivityList.class).setup().get();
    }

    @Test
    public void audioListShowsTracksWithAnAdRowAfterEveryFive() {
        // Stored before the screen is built. withoutNativeAdsTheListHasOnlyTracks is the same
        // setup without this call.
        storeAdUnits(app, "", "native-id");
        ActivityList list = list();
        assertEquals("Audio list", ((TextView) list.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.shimmer_layout).getVisibility());
        RecyclerView rows = laidOut(list.findViewById(R.id.list_item));
        // Six tracks plus one ad row after the fifth track give seven rows. Positions 0 to 4 are
        // Tracks 1 to 5, position 5 is the ad holder and position 6 is Track 6.
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("Track 5", ((TextView) rows.getChildAt(4).findViewById(R.id.main_text)).getText().toString());
        assertTrue(rows.getChildViewHolder(rows.getChildAt(5)) instanceof HolderNative);
        // The ad row exists before idling, but its template is visible only after the queued ad
        // work runs within these 100 ms.
        idle(100);
        // The holder is fetched again after idling instead of reusing a reference taken before.
        HolderNative ad = (HolderNative) rows.getChildViewHolder(rows.getChildAt(5));
        assertEquals(View.VISIBLE, ad.nativeAdTemplate.getVisibility());
        assertEquals("Track 6", ((TextView) rows.getChildAt(6).findViewById(R.id.main_text)).getText().toString());
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void aTrackBelowTheAdRowOpensAtItsOwnIndexAndNextPlaysTheOneAfterIt() {
        // A seventh track puts Track 7 at adapter position 7, after the ad row at 5 and Track 6 at
        // 6.
        AdListItem last = new AdListItem();
        last.title = "Track 7";
        last.path = "file:///android_asset/tone_c.wav";
        PlaylistStore.audioTracks.add(last);
        storeAdUnits(app, "", "native-id");
        ActivityList list = list();
        RecyclerView rows = laidOut(list.findViewById(R.id.list_item));
        // Row 6 holds Track 6, and its play control is the view with id sleep.
        rows.getChildAt(6).findViewById(R.id.sleep).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("Track 6", open.getStringExtra("EXTRA_AUDIO_TITLE"));
        // The extra is 5, not the adapter position 6. The ad row is not counted, so the player
        // gets Track 6's index in audioTracks.
        assertEquals(5, open.getIntExtra("EXTRA_POSITION", -1));

        PlayerAudioService.streamAudio = "file:///android_asset/tone_a.wav";
        Robolectric.buildActivity(ActivityPlayer.class, open).setup();
        // Fresh.reset dropped the manager's singleton, so getInstance here returns the instance
        // created during this test.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("ACTION_NEXT"));
        idle(200);
        // Next moves from index 5 to index 6, which is Track 7, and the service is started with
        // that title as STREAM_NAME. The 200 simulated ms let the broadcast and the service start
        // run.
        assertEquals("Track 7", shadowOf(app).getNextStartedService().getStringExtra("STREAM_NAME"));
    }

    @Test
    public void withoutNativeAdsTheListHasOnlyTracks() {
        // No storeAdUnits call is made, so only the six tracks are counted and no ad row is added.
        RecyclerView rows = laidOut(list().findViewById(R.id.list_item));
        assertEquals(6, rows.getAdapter().getItemCount());
    }

    @Test
    public void heartAddsThenRemovesAFavourite() {
        ActivityList list = list();
        RecyclerView rows = laidOut(list.findViewById(R.id.list_item));
        ImageView heart = rows.getChildAt(0).findViewById(R.id.main_bookmark);
        // The toast and the heart's drawable are both set within this click, with no idling.
        heart.performClick();
        assertEquals(1, new FavouriteDbHelper(app).getFavourites().size());
        assertEquals("Added Track 1 to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favourite_on_color, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // Rebinding from scratch checks that the filled heart comes from the stored favourite, not
        // only from the click changing the view.
        rows.getAdapter().notifyDataSetChanged();
        laidOut(rows);
        heart = rows.getChildAt(0).findViewById(R.id.main_bookmark);
        assertEquals(R.drawable.ic_favourite_on_color, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        // A second tap on the rebound heart removes the favourite, and a new helper reads the same
        // database to confirm it.
        assertTrue(new FavouriteDbHelper(app).getFavourites().isEmpty());
        assertEquals("Removed Track 1 from favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playOpensThePlayerAfterTheInterstitialStep() throws Exception {
        ActivityList list = list();
        RecyclerView rows = laidOut(list.findViewById(R.id.list_item));
        // Row 2 is Track 3. No ad values are stored, so the player intent is already recorded
        // right after the click.
        rows.getChildAt(2).findViewById(R.id.sleep).performClick();
        Intent player = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityPlayer.class.getName(), player.getComponent().getClassName());
        // The list sends 0 as EXTRA_JSON_NAME, while the favourites grid below sends 1.
        assertEquals(0, player.getIntExtra("EXTRA_JSON_NAME", -1));
        assertEquals("Track 3", player.getStringExtra("EXTRA_AUDIO_TITLE"));
        assertEquals("file:///android_asset/tone_a.wav", player.getStringExtra("EXTRA_AUDIO"));
        assertEquals(2, player.getIntExtra("EXTRA_POSITION", -1));
    }

    @Test
    public void favouritesGridOpensThePlayerAndItsOptionsRemove() {
        FavouriteDbHelper store = new FavouriteDbHelper(app);
        store.addFavourite("Tone A", "file:///android_asset/tone_a.wav");
        store.addFavourite("Tone C", "file:///android_asset/tone_c.wav");
        ActivityFavourite favourites = Robolectric.buildActivity(ActivityFavourite.class).setup().get();
        assertEquals(View.GONE, favourites.findViewById(R.id.empty_view).getVisibility());
        RecyclerView grid = laidOut(favourites.findViewById(R.id.favourite_list));
        // The assertion fixes Tone C, the second favourite added, at row 1.
        assertEquals("Tone C", ((TextView) grid.getChildAt(1).findViewById(R.id.main_text)).getText().toString());

        // Tapping the whole row, not one of its buttons, opens the player.
        grid.getChildAt(1).performClick();
        Intent player = shadowOf(favourites).getNextStartedActivity();
        assertEquals(ActivityPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("EXTRA_JSON_NAME", -1));
        assertEquals("Tone C", player.getStringExtra("EXTRA_AUDIO_TITLE"));

        grid.getChildAt(0).findViewById(R.id.overflow).performClick();
        // Each overflow tap shows a new options dialog, so the latest dialog is fetched again
        // before each use.
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.close).performClick();
        assertFalse(options.isShowing());

        grid.getChildAt(0).findViewById(R.id.overflow).performClick();
        options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.remove_bookmark).performClick();
        assertFalse(options.isShowing());
        // Removing row 0 leaves one of the two favourites. The list is laid out again before its
        // count is read.
        assertEquals(1, store.getFavourites().size());
        assertEquals(1, laidOut(favourites.findViewById(R.id.favourite_list)).getAdapter().getItemCount());
    }

    @Test
    public void favouritesShowTheEmptyViewAndRequestTheBanner() {
        storeAdUnits(app, "", "");
        // storeAdUnits does not write this key, so the value goes into the same preferences file
        // directly.
        app.getSharedPreferences("8db9b96f", 0).edit().putString("be699a07", "banner-id").commit();
        ActivityFavourite favourites = Robolectric.buildActivity(ActivityFavourite.class).setup().get();
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.empty_view).getVisibility());
        // mathBox is visible because a value is stored under that key;
        // withoutBannerIdsTheBannerAreaHides shows it gone without one.
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.mathBox).getVisibility());
        idle(100);
        // After 100 simulated ms, exactly one child has been added to the customAdMob container.
        assertEquals(1, ((android.view.ViewGroup) favourites.findViewById(R.id.customAdMob)).getChildCount());
        favourites.findViewById(R.id.back).performClick();
        assertTrue(favourites.isFinishing());
    }

    @Test
    public void withoutBannerIdsTheBannerAreaHides() {
        ActivityFavourite favourites = Robolectric.buildActivity(ActivityFavourite.class).setup().get();
        assertEquals(View.GONE, favourites.findViewById(R.id.mathBox).getVisibility());
        // With nothing stored and nothing tapped, building this screen starts no other activity.
        assertNull(shadowOf(favourites).getNextStartedActivity());
    }
}
