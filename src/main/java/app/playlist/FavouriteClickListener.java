/*
 * Handles two favourite actions chosen by type. Type 0 toggles a track's favourite state from a
 * list row, and any other type removes a favourite from the dialog opened on the favourites
 * screen. The meaning of owner and extra depends on type: for type 0 they are a
 * NativeAdListAdapter and the row's ListRowViewHolder, and otherwise an ActivityFavourite and the
 * Dialog to close. Both paths write through FavouriteDbHelper and show a short toast naming the
 * track.
 */
package app.playlist;

import android.view.View;
import android.widget.Toast;

import android.app.Dialog;
import AppHelper.ConsentHelper;
import app.holders.ListRowViewHolder;

import net.mivorio.dev524178.app490243.Activities.ActivityFavourite;
import net.mivorio.dev524178.app490243.R;

public final class FavouriteClickListener implements View.OnClickListener {
	public final int type;
	public final Object owner;
	public final String title;
	public final String audio;
	public final Object extra;

	public FavouriteClickListener(Object owner, String title, String audio, Object extra, int type) {
		this.type = type;
		this.owner = owner;
		this.title = title;
		this.audio = audio;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		Toast toast;
		switch (this.type) {
			case 0:
				NativeAdListAdapter nativeAdListAdapter = (NativeAdListAdapter) this.owner;
				ConsentHelper.applyClickEffect(view);
				// isFavourite reloads from the store and matches on title plus audio, so the
				// toggle follows the stored state at click time, not the icon.
				if (nativeAdListAdapter.isFavourite(this.title, this.audio)) {
					((ListRowViewHolder) this.extra).favouriteButton.setImageResource(R.drawable.ic_favourite_color);
					// The list is refreshed before the removal, so it still holds the removed
					// entry until the next reload.
					nativeAdListAdapter.favourites = nativeAdListAdapter.store.getFavourites();
					nativeAdListAdapter.store.removeFavourite(this.title, this.audio);
					toast = Toast.makeText(nativeAdListAdapter.activity, nativeAdListAdapter.activity.getString(R.string.removed) + " " + this.title + " " + nativeAdListAdapter.activity.getString(R.string.from_bookmark), Toast.LENGTH_SHORT);
				} else {
					nativeAdListAdapter.favourites = nativeAdListAdapter.store.getFavourites();
					((ListRowViewHolder) this.extra).favouriteButton.setImageResource(R.drawable.ic_favourite_on_color);
					nativeAdListAdapter.store.addFavourite(this.title, this.audio);
					toast = Toast.makeText(nativeAdListAdapter.activity, nativeAdListAdapter.activity.getString(R.string.added) + " " + this.title + " " + nativeAdListAdapter.activity.getString(R.string.to_bookmark), Toast.LENGTH_SHORT);
				}
				toast.show();
				return;
			default:
				ActivityFavourite activityFavourite = (ActivityFavourite) this.owner;
				activityFavourite.favouritesStore.removeFavourite(this.title, this.audio);
				// Reloading after removal brings the screen in step with the store before the
				// dialog closes.
				activityFavourite.loadFavourites();
				Toast.makeText(activityFavourite.getApplicationContext(), activityFavourite.getString(R.string.removed) + " " + this.title + " " + activityFavourite.getString(R.string.from_bookmark), Toast.LENGTH_SHORT).show();
				((Dialog) this.extra).dismiss();
				return;
		}
	}
}
