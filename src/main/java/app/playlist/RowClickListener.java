/*
 * Opens the player for a tapped track, either from the favourites list (type 0, where the adapter
 * is a FavouriteAdapter) or from the main list (any other type, where it is a
 * NativeAdListAdapter). Both paths build the same ActivityPlayer intent from the title, audio path
 * and position, and clear the activities above the player. The favourites path always goes through
 * an interstitial ad dialog. The list path starts the player directly when the activity's
 * adsEnabled is true, and otherwise shows the ad first and lets AfterAdAction start the intent.
 * Clicks do nothing while the adapter's host listener is unset.
 */
package app.playlist;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeNex.adManager.AdNetworks.InterstitialAdManager;

import net.mivorio.dev524178.app490243.Activities.ActivityFavourite;
import net.mivorio.dev524178.app490243.Activities.ActivityList;
import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;

import app.callbacks.AfterAdAction;
import consent.ConsentStatusListener;
import AppHelper.ConsentHelper;
import app.listeners.NavigationIconClickListener;

public final class RowClickListener implements View.OnClickListener {
	public final int type;
	public final RecyclerView.Adapter adapter;
	public final String title;
	public final String audio;
	public final int position;

	public RowClickListener(RecyclerView.Adapter adapter, String title, String audio, int position, int type) {
		this.type = type;
		this.adapter = adapter;
		this.title = title;
		this.audio = audio;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				FavouriteAdapter favouriteAdapter = (FavouriteAdapter) this.adapter;
				NavigationIconClickListener navigationIconClickListener = favouriteAdapter.host;
				if (navigationIconClickListener != null) {
					// The activity comes from the host listener's owner, not from the adapter.
					ActivityFavourite activityFavourite = (ActivityFavourite) navigationIconClickListener.owner;
					Intent intent = new Intent(activityFavourite.getApplicationContext(), ActivityPlayer.class);
					// EXTRA_JSON_NAME differs between the two paths: 1 here and 0 on the list
					// path.
					intent.putExtra("EXTRA_JSON_NAME", 1);
					intent.putExtra("EXTRA_AUDIO", this.audio);
					intent.putExtra("EXTRA_AUDIO_TITLE", this.title);
					intent.putExtra("EXTRA_POSITION", this.position);
					// Any path starting with "http", including "https", is marked online; a local
					// path gives false.
					intent.putExtra("EXTRA_PLAYER_ONLINE_OFFLINE", this.audio.startsWith("http"));
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// AfterAdAction gets code 2 with the intent, while the list path uses code 3.
					InterstitialAdManager.showAdWithDialog(activityFavourite, view, new AfterAdAction(navigationIconClickListener, 2, intent));
					return;
				}
				return;
			default:
				NativeAdListAdapter nativeAdListAdapter = (NativeAdListAdapter) this.adapter;
				// Only the list path applies the click effect.
				ConsentHelper.applyClickEffect(view);
				ConsentStatusListener consentStatusListener = nativeAdListAdapter.activityHost;
				if (consentStatusListener != null) {
					ActivityList activityList = (ActivityList) consentStatusListener.owner;
					Intent intent2 = new Intent(activityList.getApplicationContext(), ActivityPlayer.class);
					intent2.putExtra("EXTRA_JSON_NAME", 0);
					intent2.putExtra("EXTRA_AUDIO_TITLE", this.title);
					intent2.putExtra("EXTRA_AUDIO", this.audio);
					intent2.putExtra("EXTRA_POSITION", this.position);
					intent2.putExtra("EXTRA_PLAYER_ONLINE_OFFLINE", this.audio.startsWith("http"));
					intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					if (activityList.adsEnabled) {
						activityList.startActivity(intent2);
						return;
					} else {
						InterstitialAdManager.showAdWithDialog(activityList, view, new AfterAdAction(consentStatusListener, 3, intent2));
						return;
					}
				}
				return;
		}
	}
}
