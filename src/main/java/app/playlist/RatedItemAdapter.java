/*
 * Lists promoted apps as cards, each with an icon, name, download count, numeric rating and
 * install button. Each row binds one PromoApp from the given list. Glide loads the icon
 * asynchronously, and the install button hands the PromoApp to ActionClickListener with code 2. An
 * exception during binding leaves the holder showing whatever it last held, which after recycling
 * can be another app's data.
 */
package app.playlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.actions.ActionClickListener;
import app.holders.RatedItemViewHolder;
import model.PromoApp;

import net.mivorio.dev524178.app490243.R;

public final class RatedItemAdapter extends RecyclerView.Adapter {
	public final Context context;
	public final ArrayList items;

	public RatedItemAdapter(Context context, ArrayList arrayList) {
		this.context = context;
		this.items = arrayList;
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		RatedItemViewHolder ratedItemViewHolder = (RatedItemViewHolder) viewHolder;
		try {
			// A null downloads value throws at contains below, and the catch swallows it, leaving
			// the rest of the row unbound.
			PromoApp promoApp = (PromoApp) this.items.get(i);
			TextView textView = ratedItemViewHolder.nameText;
			float rating = promoApp.rating;
			String downloads = promoApp.downloads;
			textView.setText(promoApp.name);
			// Text already containing "download" is shown as is; otherwise a suffix is added, e.g.
			// "10K" becomes "10K Downloads". The match is case-sensitive.
			if (downloads.contains("download")) {
				ratedItemViewHolder.downloadsText.setText(downloads);
			} else {
				ratedItemViewHolder.downloadsText.setText(downloads + " Downloads");
			}
			String iconUrl = promoApp.icon;
			Glide.with(this.context).load(iconUrl).into(ratedItemViewHolder.icon);
			// The same rating goes to the text in parentheses, e.g. 4.5 gives "(4.5)", and to the
			// bar.
			ratedItemViewHolder.ratingText.setText("(" + rating + ")");
			ratedItemViewHolder.ratingBar.setRating(rating);
			ratedItemViewHolder.installButton.setOnClickListener(new ActionClickListener(this, 2, promoApp));
		} catch (Exception e) {
			// A row whose data cannot be shown is left as it is.
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rated_app_layout, viewGroup, false);
		RatedItemViewHolder ratedItemViewHolder = new RatedItemViewHolder(itemView);

		CardView cardView = ratedItemViewHolder.itemView.findViewById(R.id.card_aniv);
		ratedItemViewHolder.icon = ratedItemViewHolder.itemView.findViewById(R.id.icon);
		ratedItemViewHolder.nameText = ratedItemViewHolder.itemView.findViewById(R.id.app_name);
		ratedItemViewHolder.downloadsText = ratedItemViewHolder.itemView.findViewById(R.id.download);
		ratedItemViewHolder.ratingText = ratedItemViewHolder.itemView.findViewById(R.id.rateView);
		ratedItemViewHolder.ratingBar = ratedItemViewHolder.itemView.findViewById(R.id.rate);
		ratedItemViewHolder.installButton = ratedItemViewHolder.itemView.findViewById(R.id.buttonInstall);
		return ratedItemViewHolder;
	}
}
