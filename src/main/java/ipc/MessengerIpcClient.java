package ipc;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnRewardListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import model.AdListItem;
import ads.nativeview.LanguageManager;
import androidx.appcompat.app.AlertDialog;
import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;
import net.mivorio.dev524178.app490243.Services.PlayerAudioService;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

/**
 * Client for using the messenger IPC. Provides an enqueue method that users can call to enqueue
 * requests and get back a {@link Task} for the response. Also serves as the reward listener of
 * the player screen.
 */
public final class MessengerIpcClient implements OnRewardListener{
  public static MessengerIpcClient instance;
  // Holds the request queue, or the ActivityPlayer when used as a reward listener.
  public Object queue;
  public int index = 1;
  /**
   * Application Context in the IPC role; a String preference-key prefix in the reward role.
   */
  public final Object key;
  /**
   * Scheduled executor in the IPC role; an AlertDialog in the reward role.
   */
  public final Object dialog;

  public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
    this.queue = new i_2(this);
    this.dialog = executor;
    // Stores the application context so the shared instance does not hold the passed Activity.
    this.key = context.getApplicationContext();
  }

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized MessengerIpcClient getInstance(Context context) {
    if (instance == null) {
      instance =
          new MessengerIpcClient(
              context,
              /* executor= */ Executors.unconfigurableScheduledExecutorService(
                  Executors.newScheduledThreadPool(
                      /* corePoolSize= */ 1,
                      new NamedThreadFactory("MessengerIpcClient"))));
    }
    return instance;
  }

  /** Enqueue the given request and return a {@link Task} for its response. */
  public synchronized Task enqueue(j_2 request) {
    if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
      "Queueing ".concat(request.toString());
    }
    // When the current queue rejects the request, a new queue replaces it and takes the request.
    if (!((i_2) this.queue).d(request)) {
      i_2 newQueue = new i_2(this);
      this.queue = newQueue;
      newQueue.d(request);
    }
    return request.b.getTask();
  }

  @Override
  public void onRewardLoaded(String s) {

  }

  @Override
  public void onRewarded() {
    int index2 = index;
    LanguageManager languageManager = ((ActivityPlayer) queue).sleepTimer;

    SharedPreferences.Editor editor = languageManager.editor;
    // The key is the prefix plus the index: prefix "t" and index 3 store 3 under "t3".
    editor.putInt((String) key + index2, index2);
    editor.apply();
    // The index must be a valid position in audioTracks.
    String title = ((AdListItem) ((ActivityPlayer)queue).audioTracks.get(index2)).title;
    String trackURL = ((AdListItem) ((ActivityPlayer)queue).audioTracks.get(index2)).path;
    ((ActivityPlayer)queue).showPlayerControls();
    PlayerAudioService.sendServiceAction(((ActivityPlayer)queue).getApplicationContext(),
            "ACTION_PLAY", title, trackURL);
    // Skips the dismiss while the activity is finishing and its window may be gone.
    if (!((ActivityPlayer)queue).isFinishing()) {
      ((AlertDialog) dialog).dismiss();
    }

  }

  @Override
  public void onRewardFailedToLoad(String s) {
    String toastStr = "Failed to load reward video, try again !";
    Toast.makeText(((ActivityPlayer)queue).getApplicationContext(), toastStr, Toast.LENGTH_SHORT).show();
    if (!((ActivityPlayer)queue).isFinishing()) {
      ((AlertDialog) dialog).dismiss();
    }
  }

  @Override
  public void onRewardDismiss() {

  }

  /**
   * Reward-listener form; the callbacks cast queue, key and dialog as set here.
   */
  public MessengerIpcClient(ActivityPlayer activity, String key, int index, AlertDialog dialog) {
    this.queue = activity;
    this.key = key;
    this.index = index;
    this.dialog = dialog;
  }
}
