/*
 * Parses a JSON config string into the owner's track list and promoted-app list, then hands both
 * to PlaylistStore and starts consent handling on the splash activity. A task of type 0 does no
 * parsing: it posts a type 1 copy of itself to the activity's UI thread, so the parsing and the
 * later calls run there. The task reads four owner fields: activity, tracks, promotedApps and
 * listener. If either JSON array is missing or malformed, the splash falls back to a delayed
 * launch instead of the consent step.
 */
package app.media;

import android.app.Activity;

import com.elbeNex.adManager.AdNetworks.AdConsent.ConsentManager;

import consent.ConsentStatusListener;

import java.util.ArrayList;
import java.util.Random;

import model.AdListItem;
import model.PromoApp;

import net.mivorio.dev524178.app490243.Activities.ActivitySplash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import splash.SplashLoadListener;

public final class ConfigLoadTask implements Runnable {
    /**
     * 0 means re-post to the UI thread; any other value means parse now.
     */
    public final int taskType;
    public final PlaylistLoader owner;
    public final String json;

    public ConfigLoadTask(PlaylistLoader owner, String json, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Re-posts the parsing step on the UI thread
                ConfigLoadTask parseTask = new ConfigLoadTask(owner, json, 1);
                ((Activity) owner.activity).runOnUiThread(parseTask);
                return;
            default:

                Throwable error;
                try {
                    JSONObject obj = new JSONObject(json);
                    JSONArray playList = obj.getJSONArray("playList");
                    // Entries are appended to the owner's existing list, so running the task twice
                    // adds every track twice.
                    ArrayList tracks = (ArrayList) owner.tracks;
                    for (int index = 0; index < playList.length(); index++) {
                        JSONObject item = playList.getJSONObject(index);
                        String title = item.getString("title");
                        String trackName = item.getString("track");
                        boolean isRemote = trackName.startsWith("http");
                        // A local track is an asset; a remote track keeps its address.
                        String path = isRemote ? trackName : "file:///android_asset/" + trackName;
                        AdListItem track = new AdListItem();
                        track.title = title;
                        track.path = path;
                        track.isRemote = isRemote;
                        tracks.add(track);
                    }

                    // If this key is missing, a JSONException is thrown after the tracks have
                    // already been added to the owner's list.
                    JSONArray items = obj.getJSONArray("AppsPromote");
                    ArrayList apps = (ArrayList) owner.promotedApps;
                    for (int position = 0; position < items.length(); position++) {
                        JSONObject item = items.getJSONObject(position);
                        String name = item.getString("name");
                        String icon = item.getString("icon");
                        String pkg = item.getString("packageName");
                        String downloads = item.getString("download");
                        // This default remains if the random pick below throws.
                        float rating = 4.0F;

                        // Picks a random display rating
                        try {
                            float[] ratings = new float[]{4.0F, 4.3F, 4.5F, 4.7F, 4.8F, 4.9F, 5.0F};
                            // nextInt(7) yields 0 to 6, which matches the seven entries, so the
                            // index is always in range.
                            rating = ratings[(new Random()).nextInt(7)];
                        } catch (Exception ignored) {
                        }

                        PromoApp app = new PromoApp();
                        app.name = name;
                        app.icon = icon;
                        app.downloads = downloads;
                        app.packageName = pkg;
                        app.rating = rating;
                        apps.add(app);
                    }

                    // With no listener, the owner's lists stay filled, but nothing is published
                    // and no consent step runs.
                    SplashLoadListener listener = (SplashLoadListener) owner.listener;
                    if (listener != null) {
                        if (tracks != null) {
                            // The static field now refers to the same list object the owner holds,
                            // not to a copy.
                            PlaylistStore.audioTracks = tracks;
                        }

                        if (apps != null) {
                            PlaylistStore.promotedApps = apps;
                        }

                        ActivitySplash splash = (ActivitySplash) listener.activity;
                        // On success, the consent step is how startup continues.
                        ConsentManager consentManager = new ConsentManager(splash);
                        consentManager.setConsentStatus(new ConsentStatusListener(splash));
                    }
                    return;
                } catch (JSONException ex) {
                    error = ex;
                }

                // This is reached only from the JSONException catch.
                SplashLoadListener failedListener = (SplashLoadListener) owner.listener;
                if (failedListener != null) {
                    error.getMessage();
                    ActivitySplash splash = (ActivitySplash) failedListener.activity;
                    ActivitySplash.delayedLaunch(splash);
                }
                return;
        }
    }
}
