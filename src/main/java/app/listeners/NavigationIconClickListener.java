/*
 * Plain holder of owner and code; AfterAdAction with code 2 casts owner to ActivityFavourite.
 */
package app.listeners;

/** Holds the favourites screen (code 5) for the rows of its adapter. */
public final class NavigationIconClickListener {
    public final Object owner;
    public final int code;

    public NavigationIconClickListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }
}
