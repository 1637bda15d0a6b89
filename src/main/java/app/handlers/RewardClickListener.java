/*
 * Starts the rewarded-ad flow from the loading dialog's reward card. On click it hides the card,
 * shows the hidden layout in its place and makes the card unclickable, so a second tap cannot
 * start another ad. It then calls RewardAdManager with a MessengerIpcClient built from the player,
 * the captured title and position, and the dialog.
 */
package app.handlers;

import android.view.View;
import android.widget.LinearLayout;

import com.elbeNex.adManager.AdNetworks.RewardAdManager;

import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import ipc.MessengerIpcClient;
import androidx.appcompat.app.AlertDialog;

public final class RewardClickListener implements View.OnClickListener {
    public final ActivityPlayer player;
    public final LinearLayout layout;
    public final LinearLayout hiddenLayout;
    public final String title;
    public final int position;
    public final AlertDialog dialog;

    public RewardClickListener(ActivityPlayer player, LinearLayout layout, LinearLayout hiddenLayout, String title, int position, AlertDialog dialog) {
        this.player = player;
        this.layout = layout;
        this.hiddenLayout = hiddenLayout;
        this.title = title;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        layout.setVisibility(View.GONE);
        hiddenLayout.setVisibility(View.VISIBLE);
        layout.setClickable(false);
        RewardAdManager.loadAndShowRewardAd(player, new MessengerIpcClient(player, title, position, dialog));
    }
}
