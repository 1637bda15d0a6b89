/*
 * Click listener for a promoted app's install button. It builds a view intent for the store page
 * of app.packageName and starts it from the adapter's context, or shows a toast when no installed
 * app handles it.
 */
package app.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import AppHelper.ConsentHelper;
import app.playlist.RatedItemAdapter;
import model.PromoApp;

/** Code 2: a promoted app's Install button opens that app's store page. */
public final class ActionClickListener implements View.OnClickListener {
    public final RatedItemAdapter adapter;
    public final int code;
    public final PromoApp app;

    public ActionClickListener(RatedItemAdapter adapter, int code, PromoApp app) {
        this.adapter = adapter;
        this.code = code;
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName));
        // NEW_TASK allows the start even when adapter.context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (ConsentHelper.canHandleIntent(adapter.context, intent)) {
            adapter.context.startActivity(intent);
        } else {
            Toast.makeText(adapter.context, "There is no app available", Toast.LENGTH_SHORT).show();
        }
    }
}
