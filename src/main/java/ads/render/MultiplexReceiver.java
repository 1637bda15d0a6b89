/*
 * A single broadcast receiver whose integer mode, fixed at construction, decides how each
 * broadcast is handled and what type the untyped target is cast to. The modes cover activity and
 * service callbacks, reporting a network type code to a listener, hub updates, seeking the audio
 * player, a one-shot Firebase connectivity wait, battery, charging and storage state, a playback
 * refresh, and player screen updates for every other mode value. A target of the wrong type for
 * its mode fails with ClassCastException at the first broadcast that reaches it.
 */
package ads.render;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.messaging.FirebaseMessaging;
import constraints.BatteryEventHandler;
import device.DeviceStateManager;
import playback.PlaybackController;

import java.util.Objects;

import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.Services.PlayerAudioService;

public final class MultiplexReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive and never changes after construction.
     */
    public final int mode;
    /**
     * Cast per mode to the object the branch acts on; mode 5 sets it to null after its single
     * successful delivery.
     */
    public Object target;

    public MultiplexReceiver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Creates a mode 5 receiver with no target. registerConnectivityListener dereferences the
     * target, so the target has to be set before that call; until then, mode 5 deliveries return
     * at their null check.
     */
    public MultiplexReceiver() {
        this.mode = 5;
    }

    /**
     * Registers this receiver for connectivity change broadcasts through the target's messaging
     * object, and mode 5 handling unregisters it through the same object.
     */
    public void registerConnectivityListener() {
        Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((FirebaseHolder) this.target).messaging).b.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            // Modes 0 and 1 only forward the event and ignore the Intent contents.
            case 0:
                ((ActivityCallbackTarget) this.target).onReceived();
                return;
            case 1:
                ((ServiceCallbackTarget) this.target).onEvent(3);
                return;
            case 2:
                // Maps the active connection to a network type code.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The code stays 0 when there is no ConnectivityManager or when reading the active
                // network throws SecurityException; a missing or disconnected network gives 1.
                int networkType = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            // Network types 0, 4 and 5 are refined by subtype, types 1, 6 and 9
                            // map to fixed codes, and any other type maps to 8. For example, type
                            // 1 gives 2 and type 6 gives 5.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // For example, subtype 13 gives 5 and subtype 18 gives 2,
                                    // while unlisted subtypes such as 16 or 19 fall to the default
                                    // and give 6.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        case 20:
                                            // Below SDK 29, subtype 20 leaves the code at its
                                            // initial 0.
                                            if (Util.SDK_INT >= 29) {
                                                networkType = 9;
                                            }
                                            break;
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    networkType = 2;
                                    break;
                                case 6:
                                    networkType = 5;
                                    break;
                                case 9:
                                    networkType = 7;
                                    break;
                                default:
                                    networkType = 8;
                                    break;
                            }
                        }
                    } catch (SecurityException e) {
                        networkType = 0;
                    }
                }
                // Only code 5 on SDK 31 or later takes the telephony path; every other result is
                // reported to the target immediately.
                if (Util.SDK_INT < 31 || networkType != 5) {
                    BatteryStateListener.notifyNetworkType((BatteryStateListener) this.target, networkType);
                    return;
                }
                // Any RuntimeException here, including the NullPointerException from a missing
                // TelephonyManager, falls back to reporting plain code 5.
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    Objects.requireNonNull(telephonyManager);
                    // The callback receives the target listener; it is registered on the context's
                    // main executor and then unregistered again.
                    NetworkTypeCallback callback = new NetworkTypeCallback((BatteryStateListener) this.target);
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                    telephonyManager.unregisterTelephonyCallback(callback);
                    return;
                } catch (RuntimeException e) {
                    BatteryStateListener.notifyNetworkType((BatteryStateListener) this.target, 5);
                    return;
                }
            case 3:
                // A broadcast replayed as the initial sticky value at registration is skipped.
                // Later ones build a value with HubClientImpl.from, using the context, the intent
                // and the target's two holders, and pass it to update.
                if (true != isInitialStickyBroadcast()) {
                    NetworkCallbackHolder networkCallbackHolder = (NetworkCallbackHolder) this.target;
                    networkCallbackHolder.update(HubClientImpl.from(context, intent, (ResourceHolder) networkCallbackHolder.resourceHolder, (ContextHolder) networkCallbackHolder.contextHolder));
                    return;
                }
                return;
            case 4:
                PlayerAudioService playerAudioService = (PlayerAudioService) this.target;
                try {
                    // A missing ACTION_PAYLOAD extra throws NullPointerException here and a
                    // non-numeric one throws NumberFormatException; the outer catch prints both.
                    if (!intent.getStringExtra("ACTION_PAYLOAD").equals("") && playerAudioService.player != null) {
                        String stringExtra = intent.getStringExtra("ACTION_PAYLOAD");
                        Objects.requireNonNull(stringExtra);
                        long parseLong = Long.parseLong(stringExtra);
                        try {
                            Player player = playerAudioService.player;
                            // The payload is scaled by 1000 before seekTo, so "90" seeks to 90000
                            // ms within the current media item.
                            player.seekTo(player.getCurrentMediaItemIndex(), parseLong * 1000L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                // The wait ends only once the target reports a connection. After calling
                // FirebaseMessaging.b with 0, the receiver unregisters itself.
                if (((FirebaseHolder) this.target) == null || !((FirebaseHolder) this.target).isConnected()) {
                    return;
                }
                Log.isLoggable("FirebaseMessaging", Log.DEBUG);
                FirebaseMessaging.b((FirebaseHolder) this.target, 0L);
                ((FirebaseMessaging) ((FirebaseHolder) this.target).messaging).b.unregisterReceiver(this);
                // Clearing the target makes any broadcast that is still in flight stop at the null
                // check above.
                this.target = null;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BatteryEventHandler batteryEventHandler = (BatteryEventHandler) this.target;
                // kind selects the broadcast family: 0 handles power connect and disconnect plus
                // charging and discharging, 1 handles battery low and okay, and any other value
                // handles storage low and ok. Connected, charging, okay and storage ok set TRUE,
                // their opposites set FALSE, and unlisted actions change nothing.
                int kind = batteryEventHandler.kind;
                Intrinsics.checkNotNullParameter(intent, "intent");
                if (kind == 0) {
                    String action = intent.getAction();
                    if (action == null) {
                        return;
                    }
                    DeviceStateManager.get();
                    switch (action) {
                        case "android.intent.action.ACTION_POWER_DISCONNECTED":
                            batteryEventHandler.setState(Boolean.FALSE);
                            return;
                        case "android.os.action.DISCHARGING":
                            batteryEventHandler.setState(Boolean.FALSE);
                            return;
                        case "android.os.action.CHARGING":
                            batteryEventHandler.setState(Boolean.TRUE);
                            return;
                        case "android.intent.action.ACTION_POWER_CONNECTED":
                            batteryEventHandler.setState(Boolean.TRUE);
                            return;
                        default:
                            return;
                    }
                } else if (kind != 1) {
                    if (intent.getAction() == null) {
                        return;
                    }
                    DeviceStateManager.get();
                    String storageAction = intent.getAction();
                    if (storageAction != null) {
                        // The hash comparison only narrows the candidates and equals confirms the
                        // exact action, so a different string with a colliding hash falls through
                        // without changing state.
                        int hashCode = storageAction.hashCode();
                        if (hashCode != -1181163412) {
                            if (hashCode == -730838620 && storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                batteryEventHandler.setState(Boolean.TRUE);
                                return;
                            }
                            return;
                        } else if (storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                            batteryEventHandler.setState(Boolean.FALSE);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                } else if (intent.getAction() == null) {
                    return;
                } else {
                    DeviceStateManager.get();
                    String batteryAction = intent.getAction();
                    intent.getAction();
                    if (batteryAction != null) {
                        // This uses the same hash-then-equals match as the storage branch:
                        // BATTERY_LOW sets FALSE and BATTERY_OKAY sets TRUE.
                        int batteryHashCode = batteryAction.hashCode();
                        if (batteryHashCode != 490310653) {
                            if (batteryHashCode == -1980154005 && batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
                                batteryEventHandler.setState(Boolean.TRUE);
                                return;
                            }
                            return;
                        } else if (batteryAction.equals("android.intent.action.BATTERY_LOW")) {
                            batteryEventHandler.setState(Boolean.FALSE);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case 7:
                ((PlaybackController) this.target).refresh();
                return;
            default:
                // Any mode outside 0 to 7 treats the target as the player screen and the action as
                // a player event, and a null action does nothing. The payload is read once here
                // and used only for the audio length event.
                String playerAction = intent.getAction();
                String payload = intent.getStringExtra("ACTION_PAYLOAD");
                if (playerAction != null) {
                    ActivityPlayer activityPlayer = (ActivityPlayer) this.target;
                    // The action name is first turned into an index so the second switch has one
                    // path per action; -1 marks an unknown name, which falls to the default
                    // return.
                    int actionIndex = -1;
                    switch (playerAction) {
                        case "ACTION_LOADED":
                            actionIndex = 0;
                            break;
                        case "ACTION_PREVIOUS":
                            actionIndex = 1;
                            break;
                        case "ACTION_NEXT":
                            actionIndex = 2;
                            break;
                        case "ACTION_PLAY":
                            actionIndex = 3;
                            break;
                        case "ACTION_ERROR":
                            actionIndex = 4;
                            break;
                        case "ACTION_PAUSE":
                            actionIndex = 5;
                            break;
                        case "ACTION_AUDIO_LENGTH":
                            actionIndex = 6;
                            break;
                    }
                    switch (actionIndex) {
                        case 0:
                            activityPlayer.loadingBar.setVisibility(View.GONE);
                            activityPlayer.updatePlayIcon(true);
                            return;
                        case 1:
                            // jsonType 0 and 2 step through audio tracks and 1 steps through
                            // favourites; other values, and any exception thrown while stepping,
                            // are ignored.
                            try {
                                int jsonType = activityPlayer.jsonType;
                                if (jsonType == 0) {
                                    ActivityPlayer.playPreviousAudioTrack(activityPlayer);
                                    return;
                                } else if (jsonType == 1) {
                                    ActivityPlayer.playPreviousFavourite(activityPlayer);
                                    return;
                                } else if (jsonType != 2) {
                                    return;
                                } else {
                                    ActivityPlayer.playPreviousAudioTrack(activityPlayer);
                                    return;
                                }
                            } catch (Exception e) {
                                return;
                            }
                        case 2:
                            // Uses the same jsonType dispatch as the previous case, calling the
                            // next-item methods instead.
                            try {
                                int nextJsonType = activityPlayer.jsonType;
                                if (nextJsonType == 0) {
                                    ActivityPlayer.playNextAudioTrack(activityPlayer);
                                    return;
                                } else if (nextJsonType == 1) {
                                    ActivityPlayer.playNextFavourite(activityPlayer);
                                    return;
                                } else if (nextJsonType != 2) {
                                    return;
                                } else {
                                    ActivityPlayer.playNextAudioTrack(activityPlayer);
                                    return;
                                }
                            } catch (Exception e) {
                                return;
                            }
                        case 3:
                            // A play event only clears the loading bar and calls
                            // updatePlayIcon(true) when the service's static stopped flag is set;
                            // otherwise it is ignored.
                            if (PlayerAudioService.stopped) {
                                activityPlayer.loadingBar.setVisibility(View.GONE);
                                activityPlayer.updatePlayIcon(true);
                                return;
                            }
                            return;
                        case 4:
                            // An error shows the loading bar and calls updatePlayIcon(false), the
                            // same icon call a pause makes.
                            activityPlayer.loadingBar.setVisibility(View.VISIBLE);
                            activityPlayer.updatePlayIcon(false);
                            return;
                        case 5:
                            activityPlayer.updatePlayIcon(false);
                            return;
                        case 6:
                            try {
                                // The payload is the current position and the "total" extra is the
                                // length, and a missing payload counts as 0. For example, payload
                                // "30" with total "240" sets the seek bar to 30 of 240 and fills
                                // both labels through formatTime.
                                String total = intent.getStringExtra("total");
                                int progress = 0;
                                if (payload != null) {
                                    progress = Integer.parseInt(payload);
                                }
                                Objects.requireNonNull(total);
                                int totalValue = Integer.parseInt(total);
                                activityPlayer.seekBar.setMax(totalValue);
                                activityPlayer.seekBar.setProgress(progress);
                                activityPlayer.currentTimeView.setText(ActivityPlayer.formatTime(progress));
                                activityPlayer.totalTimeView.setText(ActivityPlayer.formatTime(totalValue));
                                return;
                            } catch (Exception e) {
                                // A missing or non-numeric total or payload throws before the seek
                                // bar maximum is set, so only the progress and both labels are
                                // reset to 00:00.
                                activityPlayer.seekBar.setProgress(0);
                                activityPlayer.currentTimeView.setText("00:00");
                                activityPlayer.totalTimeView.setText("00:00");
                                return;
                            }
                        default:
                            return;
                    }
                } else {
                    return;
                }
        }
    }
}
