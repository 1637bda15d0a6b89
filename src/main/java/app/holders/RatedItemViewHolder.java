/*
 * Row holder for a promoted app: icon, name, download count, rating text and bar, and install
 * button. The constructor only passes itemView to RecyclerView, so every field starts null until
 * assigned.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class RatedItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView nameText;
    public TextView downloadsText;
    public TextView ratingText;
    public RatingBar ratingBar;
    public AppCompatButton installButton;

    public RatedItemViewHolder(View itemView) {
        super(itemView);
    }
}
