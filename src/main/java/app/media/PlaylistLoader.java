/*
 * Keeps the activity, the listener and two result lists, and load hands this loader and the JSON
 * to a ConfigLoadTask on a new thread.
 */
package app.media;

import android.app.Activity;

import java.util.ArrayList;

import splash.SplashLoadListener;

/**
 * Reads the config's track list and promoted apps off the UI thread (ConfigLoadTask type 0, which
 * posts the parse back to the UI thread).
 */
public final class PlaylistLoader {
    public final Object activity;
    public final Object tracks = new ArrayList();
    public final Object promotedApps = new ArrayList();
    public final Object listener;

    public PlaylistLoader(Activity activity, SplashLoadListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load(String json) {
        // Each call starts a separate thread, and the lists are created once, so repeated calls
        // share them.
        new Thread(new ConfigLoadTask(this, json, 0)).start();
    }
}
