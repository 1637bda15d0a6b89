/*
 * Shared static lists of tracks and promoted apps, replaced by the config loader.
 */
package app.media;

import java.util.ArrayList;

public abstract class PlaylistStore {
    public static ArrayList audioTracks = new ArrayList();

    public static ArrayList promotedApps = new ArrayList();
}
