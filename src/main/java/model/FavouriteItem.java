/*
 * Immutable favourite entry whose key is derived once in the constructor.
 */
package model;

/** A saved favourite; key is title + audio, as the table's AllData column holds it. */
public final class FavouriteItem {
    public final String title;
    public final String audio;
    public final String key;

    public FavouriteItem(String title, String audio) {
        this.title = title;
        this.audio = audio;
        // Plain concatenation with no separator, so "Rain" and "rain.mp3" give "Rainrain.mp3".
        this.key = title + audio;
    }
}
