/*
 * Dispatches every click on the player screen by action code. Codes 0 to 11 cover next, previous,
 * shuffle, repeat, favourite, two hint toasts, the sleep timer, play or pause, download, a jump to
 * the home screen and the share sheet. Code 12 finishes the activity, and any other code opens a
 * loading dialog with a reward card. Playback commands reach the audio service as strings through
 * the player, while shuffle, repeat and paused are static flags on PlayerAudioService. The dialog
 * branches build their views and attach PlayerDialogClickListener, SleepTimerClickListener,
 * RewardClickListener or ActionClickListener to the buttons, passing along the dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbeNex.adManager.AdNetworks.InterstitialAdManager;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.Objects;

import actions.ActionCallback;
import ads.nativeview.NativeAdController;
import app.playlist.SleepTimerClickListener;
import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.R;
import net.mivorio.dev524178.app490243.Services.PlayerAudioService;

public final class PlayerClickListener implements View.OnClickListener {
    public final ActivityPlayer player;
    public final int action;

    /**
     * Only codes 0 to 4 have names; codes 5 to 12 appear below as literals.
     */
    static final int NEXT = 0;
    static final int PREVIOUS = 1;
    static final int SHUFFLE = 2;
    static final int REPEAT = 3;
    static final int TOGGLE_FAVOURITE = 4;

    public PlayerClickListener(ActivityPlayer player, int action){
        this.action = action;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case NEXT:
                // Every branch except 12 applies the shared click effect first: codes 6, 7, 9, 10
                // and 11 apply it to a fixed button on the player, the others to the clicked view.
                AppHelper.ConsentHelper.applyClickEffect(view);
                // This handler only sends the command string; the track change itself happens in
                // the service.
                player.sendServiceAction("ACTION_NEXT");
                break;
            case PREVIOUS:
                AppHelper.ConsentHelper.applyClickEffect(view);
                player.sendServiceAction("ACTION_PREVIOUS");
                break;
            case SHUFFLE:
                AppHelper.ConsentHelper.applyClickEffect(view);
                // The icon shows the state after the toggle: if shuffle was on it gets the
                // disabled icon, then the flag flips. The flag is static, so it is shared by the
                // service class and every player screen.
                if (PlayerAudioService.shuffleOn) {
                    player.shuffleButton.setImageResource(R.drawable.ic_rewind_disabled);
                } else {
                    player.shuffleButton.setImageResource(R.drawable.ic_rewind_color);
                }
                PlayerAudioService.shuffleOn = !PlayerAudioService.shuffleOn;
                break;
            case REPEAT:
                AppHelper.ConsentHelper.applyClickEffect(view);
                // Same pattern as above, for the repeat button and its flag.
                if (PlayerAudioService.repeatOn) {
                    player.repeatButton.setImageResource(R.drawable.ic_forward_disabled);
                } else {
                    player.repeatButton.setImageResource(R.drawable.ic_forward_color);
                }
                PlayerAudioService.repeatOn = !PlayerAudioService.repeatOn;
                break;
            case TOGGLE_FAVOURITE:
                AppHelper.ConsentHelper.applyClickEffect(view);
                // isSaved decides the direction, so each click flips the favourite state for the
                // current title and path, and the toast wraps the title in two string resources.
                if (player.isSaved()) {
                    player.favoriteButton.setImageResource(R.drawable.ic_heart_outline_color);
                    player.favouritesStore.removeFavourite(player.audioTitle, player.audioPath);
                    Toast.makeText(player.getApplicationContext(), player.getString(R.string.removed_from) + " " + player.audioTitle + " " + player.getString(R.string.from_favorites), Toast.LENGTH_SHORT).show();
                } else {
                    player.favoriteButton.setImageResource(R.drawable.ic_heart_color);
                    player.favouritesStore.addFavourite(player.audioTitle, player.audioPath);
                    Toast.makeText(player.getApplicationContext(), player.getString(R.string.added_to) + " " + player.audioTitle + " " + player.getString(R.string.to_favorites), Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                AppHelper.ConsentHelper.applyClickEffect(view);
                // Codes 5 and 6 do nothing except show a hint toast.
                Toast.makeText(player.getApplicationContext(), player.getString(R.string.shortClick), Toast.LENGTH_SHORT).show();
                break;
            case 6:
                AppHelper.ConsentHelper.applyClickEffect(player.favoriteButton);
                Toast.makeText(player.getApplicationContext(), player.getString(R.string.longClick), Toast.LENGTH_SHORT).show();
                break;
           case 7:
                AppHelper.ConsentHelper.applyClickEffect(player.sleepTimerButton);
                // With a timer running, the dialog counts down from the stored sleepTime, which is
                // 0 when the key is absent. Its OK button uses dialog code 5, which reaches
                // PlayerDialogClickListener's default branch and cancels the timer alarm.
                if(player.sleepTimer.isSleepTimerOn()){
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(player);
                    final View enableDialog = player.getLayoutInflater().inflate(R.layout.alert_sleep_time_enabled, null);
                    alertDialog.setView(enableDialog);
                    alertDialog.setCancelable(true);
                    AlertDialog dialog = alertDialog.create();
                    player.startCountdown(enableDialog.findViewById(R.id.timeLeft), ((SharedPreferences) player.sleepTimer.preferences).getLong("sleepTime", 0L));
                    enableDialog.findViewById(R.id.okaybtn).setOnClickListener(new PlayerDialogClickListener(player, dialog, 5));
                    // requireNonNull throws here if the dialog has no window.
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(player);
                    final View disableDialog = player.getLayoutInflater().inflate(R.layout.alert_sleep_time_disabled, null);
                    alertDialog.setView(disableDialog);
                    // Without a timer the dialog cannot be cancelled by back or an outside touch.
                    // It closes only through set, or through cancel, which uses dialog code 0 and
                    // just dismisses it.
                    alertDialog.setCancelable(false);
                    AlertDialog dialog = alertDialog.create();
                    IndicatorSeekBar timeSeekBar = disableDialog.findViewById(R.id.timeSeekBar);
                    TextView showProgress = disableDialog.findViewById(R.id.showProgress);
                    // The label shows 1 minute until NativeAdController, the seek bar listener set
                    // below, updates it.
                    showProgress.setText("1 " + player.getString(R.string.minutes));
                    // SleepTimerClickListener gets the seek bar and the dialog, with code 2.
                    disableDialog.findViewById(R.id.set).setOnClickListener(new SleepTimerClickListener(player, timeSeekBar, dialog, 2));
                    disableDialog.findViewById(R.id.cancelbtn).setOnClickListener(new PlayerDialogClickListener(player, dialog, 0));
                    timeSeekBar.setOnSeekChangeListener(new NativeAdController(player, showProgress));
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                }
                break;
            case 8:
                AppHelper.ConsentHelper.applyClickEffect(view);
                // The static paused flag picks the command, so the same button sends pause while
                // playing and play while paused.
                if (!PlayerAudioService.paused) {
                    player.sendServiceAction("ACTION_PAUSE");
                } else {
                    player.sendServiceAction("ACTION_PLAY");
                }
                break;
            case 9:
                AppHelper.ConsentHelper.applyClickEffect(player.downloadButton);
                // While playRequested is true only the player_start_delay toast is shown.
                // Otherwise, and only with storage permission, an interstitial is shown with
                // ActionCallback code 12 as its follow-up.
                if (!player.playRequested) {
                    if (player.hasStoragePermission()) {
                        InterstitialAdManager.showAdWithDialog(player, view, new ActionCallback(player, 12));
                    }
                } else {
                    Toast.makeText(player.getApplicationContext(), player.getString(R.string.player_start_delay), Toast.LENGTH_SHORT).show();
                }
                break;
            case 10:
                AppHelper.ConsentHelper.applyClickEffect(player.ringtoneButton);
                // Sends the user to the launcher's home screen without finishing the player; any
                // exception from starting it is ignored.
                try {
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    player.startActivity(startMain);
                } catch (Exception ignored) {
                }
                break;
            case 11:
                AppHelper.ConsentHelper.applyClickEffect(player.shareButton);
                if (!player.playRequested) {
                    if (player.hasStoragePermission()) {
                        // Without system write-settings permission no share dialog is built, and
                        // the system settings screen opens instead.
                        if (Settings.System.canWrite(player)) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(player);
                            final View layoutView = player.getLayoutInflater().inflate(R.layout.alert_share, null);
                            alertDialog.setView(layoutView);
                            alertDialog.setCancelable(true);
                            AlertDialog dialog = alertDialog.create();
                            // The four buttons share one dialog and map to dialog codes 1 to 4,
                            // which pick the matching PlayerDialogClickListener branch.
                            layoutView.findViewById(R.id.sharemedia).setOnClickListener(new PlayerDialogClickListener(player, dialog, 1));
                            layoutView.findViewById(R.id.sharefile).setOnClickListener(new PlayerDialogClickListener(player, dialog, 2));
                            layoutView.findViewById(R.id.daftShare).setOnClickListener(new PlayerDialogClickListener(player, dialog, 3));
                            layoutView.findViewById(R.id.daftSource).setOnClickListener(new PlayerDialogClickListener(player, dialog, 4));
                            if (!player.isFinishing()) {
                                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.show();
                                // After showing, the sheet is set to full width, wrapped height,
                                // bottom gravity and a custom window animation.
                                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.getWindow().getAttributes().windowAnimations = R.style.dilogeAnimation;
                                dialog.getWindow().setGravity(Gravity.BOTTOM);
                            }
                        } else {
                            // Ask the user to allow changing system settings first
                            Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            // The package URI makes the settings screen open for this app.
                            permissionIntent.setData(Uri.parse("package:" + player.getPackageName()));
                            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            player.startActivity(permissionIntent);
                        }
                    }
                } else {
                    Toast.makeText(player.getApplicationContext(), player.getString(R.string.player_start_delay), Toast.LENGTH_SHORT).show();
                }
                break;
            case 12:
                player.finish();
                break;
            default:
                AppHelper.ConsentHelper.applyClickEffect(view);
                // Title and position are captured at click time and passed to the reward flow.
                String audioTitle = player.audioTitle;
                int position = player.position;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.LoadingDialog);
                final View layoutViewLoading = player.getLayoutInflater().inflate(R.layout.activity_progress, null);
                // The loading dialog cannot be cancelled by back or an outside touch. It closes
                // through its close button, handled by ActionClickListener code 0, or through the
                // reward flow, which also receives it.
                builder.setView(layoutViewLoading).setCancelable(false);
                androidx.appcompat.app.AlertDialog dialogLoading = builder.create();
                if (!player.isFinishing()) {
                    dialogLoading.show();
                    Objects.requireNonNull(dialogLoading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                LinearLayout cardReward = layoutViewLoading.findViewById(R.id.cardReward);
                LinearLayout cardHidden = layoutViewLoading.findViewById(R.id.cardHidden);
                // The reward card starts visible and clickable with the hidden card gone;
                // RewardClickListener swaps the two on click.
                cardReward.setVisibility(View.VISIBLE);
                cardHidden.setVisibility(View.GONE);
                cardReward.setClickable(true);
                cardReward.setOnClickListener(new RewardClickListener(player, cardReward, cardHidden, audioTitle, position, dialogLoading));
                layoutViewLoading.findViewById(R.id.closebtn).setOnClickListener(new ActionClickListener(player, dialogLoading, 0));
        }
    }
}
