/*
 * Handles three click roles chosen by type. Type 0 opens the favourite options dialog from a
 * favourites row, type 1 forwards to t9_2.a0, and any other type schedules the player's sleep
 * timer from a seek bar. The host, source and payload fields change meaning with type: adapter,
 * title and audio for type 0; t9_2, Activity and j_2 for type 1; ActivityPlayer, IndicatorSeekBar
 * and the AlertDialog to dismiss for the rest. The adapter constructor always sets type 0 and
 * doesn't keep the position it is given.
 */
package app.playlist;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.applovin.impl.sdk.j_2;
import com.applovin.impl.t9_2;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.Random;

import actions.ActivityClickListener;
import app.listeners.NavigationIconClickListener;

import net.mivorio.dev524178.app490243.Activities.ActivityFavourite;
import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.R;
import net.mivorio.dev524178.app490243.Services.SleepTimeReceiver;

public final class SleepTimerClickListener implements View.OnClickListener {
	public final int type;
	public final Object host;
	public final Object source;
	public final Object payload;

	/**
	 * Used for types other than 0; each field must be of the type that branch casts it to, or the
	 * cast throws.
	 */
	public SleepTimerClickListener(Object host, KeyEvent.Callback source, Object payload, int type) {
		this.type = type;
		this.host = host;
		this.source = source;
		this.payload = payload;
	}

    public SleepTimerClickListener(FavouriteAdapter favouriteAdapter, String title, String audio, int i) {
		this.type = 0;
		this.host = favouriteAdapter;
		this.source = title;
		this.payload = audio;
    }

    @Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				FavouriteAdapter favouriteAdapter = (FavouriteAdapter) this.host;
				NavigationIconClickListener navigationIconClickListener = favouriteAdapter.host;
				if (navigationIconClickListener != null) {
					ActivityFavourite activityFavourite = (ActivityFavourite) navigationIconClickListener.owner;
					AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activityFavourite);
					View dialogView = activityFavourite.getLayoutInflater().inflate(R.layout.dialog_setting, null);
					dialogBuilder.setView(dialogView);
					// Back presses and outside taps don't close it; the remove button dismisses it
					// after deleting the favourite.
					dialogBuilder.setCancelable(false);
					Dialog dialog = dialogBuilder.create();
					// Clears the window's default background so only the inflated layout is drawn.
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					dialog.show();
					// The dialog instance goes to the remove listener so that it can dismiss the
					// dialog after the deletion.
					dialogView.findViewById(R.id.remove_bookmark).setOnClickListener(new FavouriteClickListener(activityFavourite, (String) this.source, (String) this.payload, dialog, 1));
					dialogView.findViewById(R.id.close).setOnClickListener(new ActivityClickListener(dialog, 11));
					return;
				}
				return;
			case 1:
				// This type only forwards its three fields and the view.
				t9_2.a0((t9_2) this.host, (Activity) this.source, (j_2) this.payload, view);
				return;
			default:
				// Schedules the sleep timer alarm from the seek bar value.
				ActivityPlayer activityPlayer = (ActivityPlayer) this.host;
				IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) this.source;
				// Progress is a count of minutes: e.g. 95 gives hours "1" and minutes "35", padded
				// below to "01" and "35".
				String hours = String.valueOf(indicatorSeekBar.getProgress() / 60);
				String minutes = String.valueOf(indicatorSeekBar.getProgress() % 60);
				if (hours.length() == 1) {
					hours = "0".concat(hours);
				}
				if (minutes.length() == 1) {
					minutes = "0".concat(minutes);
				}
				// "01:35" is split back into its parts, giving 35 * 60000 + 1 * 3600000 = 5700000
				// ms, which is 95 minutes.
				String[] split = (hours + ":" + minutes).split(":");
				long delay = (Long.parseLong(split[1]) * 60000) + (Long.parseLong(split[0]) * 3600000);
				long triggerAt = System.currentTimeMillis() + delay;
				// A random request code from 0 to 99 is stored with the timer and used for the
				// PendingIntent below.
				int nextInt = new Random().nextInt(100);
				// The timer is stored as on before scheduling; the denied-permission branch below
				// turns it off again.
				activityPlayer.sleepTimer.setSleepTimer(Boolean.TRUE, triggerAt, nextInt);
				int sdkInt = Build.VERSION.SDK_INT;
				// From API 26 the alarm's PendingIntent is also immutable.
				int flags = PendingIntent.FLAG_ONE_SHOT;
				if (sdkInt >= Build.VERSION_CODES.O) {
					flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
				}
				Intent intent = new Intent(activityPlayer.getApplicationContext(), SleepTimeReceiver.class);
				PendingIntent broadcast = PendingIntent.getBroadcast(activityPlayer.getApplicationContext(), nextInt, intent, flags);
				AlarmManager alarmManager = (AlarmManager) activityPlayer.getSystemService(Context.ALARM_SERVICE);
				// From API 31, exact alarms need the user's permission. Without it the user is
				// sent to the settings screen, no alarm is set and the stored timer is cleared.
				if (sdkInt < Build.VERSION_CODES.S) {
					// RTC_WAKEUP matches the wall-clock triggerAt.
					alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, broadcast);
				} else if (!alarmManager.canScheduleExactAlarms()) {
					activityPlayer.sleepTimer.setSleepTimer(Boolean.FALSE, 0, 0);
					activityPlayer.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
				} else {
					alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, broadcast);
				}
				// The icon is chosen from the stored state, so the denied-permission case gets the
				// other icon than a scheduled alarm.
				if (activityPlayer.sleepTimer.isSleepTimerOn()) {
					activityPlayer.sleepTimerButton.setImageResource(R.drawable.ic_alarm_color);
				} else {
					activityPlayer.sleepTimerButton.setImageResource(R.drawable.ic_alarm_color_on);
				}
				// The dialog is dismissed only while the activity isn't finishing.
				if (!activityPlayer.isFinishing()) {
					((AlertDialog) this.payload).dismiss();
					return;
				}
				return;
		}
	}
}
