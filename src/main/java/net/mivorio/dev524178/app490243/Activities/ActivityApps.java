/*
 * Shows the static promoted-apps list from PlaylistStore in a vertical RecyclerView, or an
 * empty-state layout in its place when that list has no entries, and wires the back control to the
 * shared ActivityClickListener. The choice between list and empty view is made once, in onCreate.
 */
package net.mivorio.dev524178.app490243.Activities;

import app.media.PlaylistStore;

import app.playlist.RatedItemAdapter;

import actions.ActivityClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BaseActivity;

import net.mivorio.dev524178.app490243.R;

public class ActivityApps extends BaseActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_apps);

      RecyclerView playlistRecyclerView = findViewById(R.id.list_item);
      LinearLayout emptyView = findViewById(R.id.empty_view);

      playlistRecyclerView.setHasFixedSize(true);
      playlistRecyclerView.setLayoutManager(new LinearLayoutManager(this));

      // Exactly one of the two views ends up visible. With entries, the list shows and gets an
      // adapter built on the application context; with none, the empty view shows and no adapter
      // is ever set.
      if (!PlaylistStore.promotedApps.isEmpty()) {
         playlistRecyclerView.setVisibility(View.VISIBLE);
         emptyView.setVisibility(View.GONE);

         Context context = getApplicationContext();
         RatedItemAdapter adapter = new RatedItemAdapter(context, PlaylistStore.promotedApps);
         playlistRecyclerView.setAdapter(adapter);
      } else {
         playlistRecyclerView.setVisibility(View.GONE);
         emptyView.setVisibility(View.VISIBLE);
      }

      View backButton = findViewById(R.id.back);
      backButton.setOnClickListener(new ActivityClickListener(this, 9));
   }

}
