/*
 * Mutable row model filled field by field; isNativeAd marks an ad slot rather than a track.
 */
package model;

/** A row of the audio list: a track from the config, or the slot of a native ad. */
public final class AdListItem {
    public String title;
    /** "file:///android_asset/" + the config's track, or its own address when it is remote. */
    public String path;
    public boolean isRemote;
    public boolean isNativeAd;
}
