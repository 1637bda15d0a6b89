/*
 * Shows the audio tracks from PlaylistStore.audioTracks as a vertical list titled with the audio
 * text string, mixing in native ad rows when NativeAdManager reports a native ad is available.
 * onCreate builds the row list and shows either the list or the no-data layout. It then attaches a
 * NativeAdListAdapter with a ConsentStatusListener as its activity host and hides the shimmer
 * loader. onResume has the adapter rebind all rows each time the activity returns to the
 * foreground.
 */
package net.mivorio.dev524178.app490243.Activities;

import app.playlist.NativeAdListAdapter;

import app.media.PlaylistStore;

import actions.ActivityClickListener;

import ads.nativeview.LanguageManager;

import model.AdListItem;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeNex.adManager.AdNetworks.NativeAdManager;

import java.util.ArrayList;

import consent.ConsentStatusListener;

import app.handlers.BaseActivity;

import net.mivorio.dev524178.app490243.R;

public class ActivityList extends BaseActivity {

   public RecyclerView itemsRecyclerView;
   public LinearLayout emptyStateView;
   public final boolean adsEnabled = false;
   public NativeAdListAdapter adapter;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_audio_list);

      Context context = getApplicationContext();
      LanguageManager languageManager = new LanguageManager(context);
      this.itemsRecyclerView = findViewById(R.id.list_item);
      this.emptyStateView = findViewById(R.id.no_data_layout);

      itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

      View backButton = findViewById(R.id.back);
      backButton.setOnClickListener(new ActivityClickListener(this, 12));

      TextView titleTextView = findViewById(R.id.title);
      String audiosTitle = getString(R.string.audio_text);
      titleTextView.setText(audiosTitle);

      // items starts empty. It is either filled with tracks and ad markers or replaced by the
      // store's own list.
      ArrayList<AdListItem> items = new ArrayList<>();
      ArrayList<AdListItem> listItems = PlaylistStore.audioTracks;

      try {
         // If anything in this block throws, the exception is dropped and items keeps whatever
         // rows were built up to that point.
         boolean isNativeAvailable = NativeAdManager.isNativeAvailable(context);
         if (isNativeAvailable) {
            if (!listItems.isEmpty()) {
               // Insert a native ad placeholder after every five items
               int counter = 0;
               int size = listItems.size();
               int index = 0;

               // A marker goes in only just before a track, once five tracks have been added since
               // the last marker, so the list never ends with a marker. With 12 tracks, markers
               // land after tracks 5 and 10, giving 14 rows; with exactly 5 tracks, none is added.
               while (index < size) {
                  if (counter == 5) {
                     AdListItem nativeAdItem = new AdListItem();
                     nativeAdItem.isNativeAd = true;
                     items.add(nativeAdItem);
                     counter = 0;
                  }

                  items.add(listItems.get(index));
                  ++index;
                  ++counter;
               }
            }
         } else {
            // Without native ads, the rows are the same list object as PlaylistStore.audioTracks,
            // not a copy.
            items = listItems;
         }
      } catch (Exception e) {}

      // The empty state shows in place of the list when there are no items.
      this.itemsRecyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
      this.emptyStateView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);

      this.adapter = new NativeAdListAdapter(this, items);
      this.itemsRecyclerView.setAdapter(this.adapter);

      ConsentStatusListener consentManager = new ConsentStatusListener(this);
      this.adapter.activityHost = consentManager;
      View loadingIndicator = findViewById(R.id.shimmer_layout);
      loadingIndicator.setVisibility(View.GONE);

   }

   @Override
   public final void onResume() {
      super.onResume();
      // Rebinds every row so changes made to the items while the activity was away are shown.
      if (this.adapter != null) {
         this.adapter.notifyDataSetChanged();
      }
   }
}
