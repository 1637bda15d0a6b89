/*
 * Shows a track list in which some entries are native ad slots. Each position gets row type 1 (an
 * ad) when the item is marked as an ad and a native ad is available, and type 0 (a track row)
 * otherwise. A track row shows the title and a remote label, and has a play button that opens the
 * player through RowClickListener type 1. It also has a favourite button that toggles the stored
 * state through FavouriteClickListener type 0. The favourites field only caches FavouriteDbHelper
 * and is reloaded before each check. The owner must set activityHost before play clicks do
 * anything.
 */
package app.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeNex.adManager.AdNetworks.Helper.HolderNative;
import com.elbeNex.adManager.AdNetworks.Helper.NativeSettings;
import com.elbeNex.adManager.AdNetworks.Helper.NativeType;
import com.elbeNex.adManager.AdNetworks.NativeAdManager;
import com.elbeNex.adManager.AdNetworks.RewardAdManager;

import java.util.ArrayList;
import java.util.List;

import consent.ConsentStatusListener;
import app.holders.ListRowViewHolder;
import app.media.FavouriteDbHelper;
import app.media.PlaylistStore;
import model.AdListItem;
import model.FavouriteItem;

import net.mivorio.dev524178.app490243.Activities.ActivityList;
import net.mivorio.dev524178.app490243.R;

public final class NativeAdListAdapter extends RecyclerView.Adapter {
    public ConsentStatusListener activityHost;
    public final ActivityList activity;
    public ArrayList favourites;
    public final List items;
    public final NativeSettings nativeSettings;
    public final FavouriteDbHelper store;

    public NativeAdListAdapter(ActivityList activityList, List list) {
        this.activity = activityList;
        this.items = list;
        this.store = new FavouriteDbHelper(activityList);
        // Loaded here, though isFavourite reloads it on every call.
        this.favourites = this.store.getFavourites();
        activityList.getSharedPreferences("SettingsPref", Context.MODE_PRIVATE).edit();
        // Ad styling is built once and shared by every ad row's holder creation and bind.
        this.nativeSettings = new NativeSettings.Builder().withNativeType(NativeType.NATIVE_SMALL).withNativeButtonColor(R.color.white, 50.0f).withNativeBackgroundColor(R.color.overlay_light_60, 15.0f).withNativeStrokeColor(R.color.gray, 1).withAdAttributionColor(R.color.green, R.color.gray).withNativeMargin(20, 20, 20, 20).build();
    }

    /**
     * True when any stored key equals title concatenated with audio, e.g. "Rain" and "rain.mp3"
     * match the key "Rainrain.mp3". The loop doesn't stop at the first match, and each call
     * reloads the whole list from the store.
     */
    public final boolean isFavourite(String title, String audio) {
        boolean found = false;
        this.favourites = this.store.getFavourites();
        for (int i = 0; i < this.favourites.size(); i++) {
            if (((FavouriteItem) this.favourites.get(i)).key.equals(title + audio)) {
                found = true;
            }
        }
        return found;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Availability is checked on each call, so the same ad item can be a track row at one time
        // and an ad row later; as a track row it is bound with its own title and path.
        return (NativeAdManager.isNativeAvailable(this.activity.getApplicationContext()) && ((AdListItem) this.items.get(i)).isNativeAd) ? 1 : 0;
    }

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		int itemViewType = viewHolder.getItemViewType();
		ActivityList activityList = this.activity;
		if (itemViewType == 1) {
			// Ad rows take nothing from the item: the ad manager fills the holder itself.
			NativeAdManager.loadNativeAd(activityList, (HolderNative) viewHolder, this.nativeSettings);
			return;
		}
		ListRowViewHolder listRowViewHolder = (ListRowViewHolder) viewHolder;
		List list = this.items;
		String title = ((AdListItem) list.get(i)).title;
		String audio = ((AdListItem) list.get(i)).path;
		boolean isRemote = ((AdListItem) list.get(i)).isRemote;
		listRowViewHolder.titleText.setText(title);
		RewardAdManager.isRewardAvailable(activityList.getApplicationContext());
		// The reward icon is always hidden, and both buttons are shown.
		listRowViewHolder.rewardIcon.setVisibility(View.GONE);
		listRowViewHolder.favouriteButton.setVisibility(View.VISIBLE);
		listRowViewHolder.playButton.setVisibility(View.VISIBLE);
		// Listeners are replaced on every bind because recycled holders move between positions.
		// The player gets the track's own index in PlaylistStore.audioTracks, which has no ad rows.
		listRowViewHolder.playButton.setOnClickListener(new RowClickListener(this, title, audio, PlaylistStore.audioTracks.indexOf(list.get(i)), 1));
		listRowViewHolder.favouriteButton.setOnClickListener(new FavouriteClickListener(this, title, audio, listRowViewHolder, 0));
		// Checked against the store on each bind, so a change made elsewhere shows when the row is
		// next bound.
		if (isFavourite(title, audio)) {
			listRowViewHolder.favouriteButton.setImageResource(R.drawable.ic_favourite_on_color);
		} else {
			listRowViewHolder.favouriteButton.setImageResource(R.drawable.ic_favourite_color);
		}
		View labelView = listRowViewHolder.labelText;
		if (isRemote) {
			// 0 and 8 are View.VISIBLE and View.GONE, so only remote items show the label.
			labelView.setVisibility(0);
		} else {
			labelView.setVisibility(8);
		}
	}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 1 matches the ad case of getItemViewType; any other type inflates a track row.
        if (i == 1) {
            NativeSettings nativeSettings = this.nativeSettings;
            return new HolderNative(from, viewGroup, nativeSettings.getNativeType());
        }
        View itemView = from.inflate(R.layout.adapter_item, viewGroup, false);
        ListRowViewHolder listRowViewHolder = new ListRowViewHolder(itemView);
        listRowViewHolder.titleText = itemView.findViewById(R.id.main_text);
        listRowViewHolder.favouriteButton = itemView.findViewById(R.id.main_bookmark);
        listRowViewHolder.playButton = itemView.findViewById(R.id.sleep);
        listRowViewHolder.rewardIcon = itemView.findViewById(R.id.rewardIcon);
        listRowViewHolder.labelText = itemView.findViewById(R.id.main_label);
        return listRowViewHolder;
    }
}
