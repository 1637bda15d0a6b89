/*
 * Lists saved favourites from FavouriteDbHelper in a two-column grid and shows an empty-state
 * layout when the store returns none. onCreate builds the store and looks up the views, then calls
 * loadFavourites, which reads the store and installs a fresh FavouriteAdapter. Because
 * loadFavourites is public, it can be called again to rebuild the grid from current data.
 */
package net.mivorio.dev524178.app490243.Activities;

import app.media.FavouriteDbHelper;

import app.playlist.FavouriteAdapter;

import actions.ActivityClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeNex.adManager.AdNetworks.BannerAdManager;

import java.util.ArrayList;

import app.listeners.NavigationIconClickListener;

import app.handlers.BaseActivity;

import net.mivorio.dev524178.app490243.R;

public class ActivityFavourite extends BaseActivity {

   public FavouriteDbHelper favouritesStore;
   public RecyclerView favouritesList;
   public LinearLayout emptyView;

   /**
    * Needs favouritesStore, favouritesList and emptyView already assigned, as onCreate does before
    * its call. Each run replaces the adapter with a new one rather than updating the old one.
    */
   public final void loadFavourites() {
      ArrayList favourites = this.favouritesStore.getFavourites();
      FavouriteAdapter favAdapter = new FavouriteAdapter(this, favourites);
      this.favouritesList.setAdapter(favAdapter);
      favAdapter.notifyDataSetChanged();
      // The adapter's host is set only after the adapter is attached, handing it a
      // NavigationIconClickListener built from this activity and the value 5.
      favAdapter.host = new NavigationIconClickListener(this, 5);
      // Only the empty view is toggled; the grid stays visible and simply has no cells.
      if (!favourites.isEmpty()) {
         emptyView.setVisibility(View.GONE);
      } else {
         emptyView.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_favourites);

      Context context = getApplicationContext();
      this.favouritesStore = new FavouriteDbHelper(context);
      this.favouritesList = findViewById(R.id.favourite_list);
      this.emptyView = findViewById(R.id.empty_view);

      this.favouritesList.setLayoutManager(new GridLayoutManager(context, 2));

      this.favouritesList.setHasFixedSize(true);
      this.loadFavourites();

      View backButton = findViewById(R.id.back);
      backButton.setOnClickListener(new ActivityClickListener(this, 10));
      BannerAdManager.loadBannerAd(this);
   }
}
