/*
 * Row holder for the favourites list; title and menuButton start null, since the constructor only
 * passes itemView to RecyclerView.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView menuButton;

    public FavouriteViewHolder(View itemView) {
        super(itemView);
    }
}
