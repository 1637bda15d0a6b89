/*
 * Shows the stored favourites as a list of title rows. Tapping a row opens the player through
 * RowClickListener type 0, and the row's menu button opens an options dialog through
 * SleepTimerClickListener. The list passed in is used only until the first bind, because each bind
 * reloads favourites from FavouriteDbHelper. The owner must set host before clicks do anything:
 * both listeners return without effect while it is null.
 */
package app.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.holders.FavouriteViewHolder;
import app.listeners.NavigationIconClickListener;
import app.media.FavouriteDbHelper;
import model.FavouriteItem;

import net.mivorio.dev524178.app490243.Activities.ActivityFavourite;
import net.mivorio.dev524178.app490243.R;

public final class FavouriteAdapter extends RecyclerView.Adapter {
	public NavigationIconClickListener host;
	public ArrayList favourites;
	public final FavouriteDbHelper store;

	public FavouriteAdapter(ActivityFavourite activityFavourite, ArrayList arrayList) {
		this.favourites = arrayList;
		// The store gets the application context rather than the activity.
		this.store = new FavouriteDbHelper(activityFavourite.getApplicationContext());
	}

	@Override
	public final int getItemCount() {
		// The count comes from the current favourites list, which binds may have replaced with the
		// store's newer contents.
		return this.favourites.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		FavouriteViewHolder favouriteViewHolder = (FavouriteViewHolder) viewHolder;
		// Every bind reloads the whole list from the store and replaces favourites. Row i therefore
		// comes from the store's current contents, not the list passed in, and an index past the
		// new size throws.
		String title = ((FavouriteItem) (this.favourites = this.store.getFavourites()).get(i)).title;
		String audio = ((FavouriteItem) this.favourites.get(i)).audio;
		favouriteViewHolder.title.setText(title);
		// Position i becomes the player's EXTRA_POSITION, so it indexes the favourites order as
		// reloaded on this bind.
		favouriteViewHolder.itemView.setOnClickListener(new RowClickListener(this, title, audio, i, 0));
		favouriteViewHolder.menuButton.setOnClickListener(new SleepTimerClickListener(this, title, audio, i));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favourite_list_layout, viewGroup, false);
		FavouriteViewHolder favouriteViewHolder = new FavouriteViewHolder(inflate);
		favouriteViewHolder.title = favouriteViewHolder.itemView.findViewById(R.id.main_text);
		favouriteViewHolder.menuButton = favouriteViewHolder.itemView.findViewById(R.id.overflow);
		return favouriteViewHolder;
	}
}
