/*
 * Row holder for a track list with title, label, favourite, play and reward-icon views. All five
 * start null because the constructor only hands itemView to RecyclerView.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListRowViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView labelText;
    public ImageView favouriteButton;
    public ImageView playButton;
    public ImageView rewardIcon;

    public ListRowViewHolder(View itemView) {
        super(itemView);
    }
}
