/*
 * Plain holder for the splash activity, typed as Object.
 */
package splash;

/** Carries the splash screen to ConfigLoadTask, which goes on with consent once the lists are read. */
public final class SplashLoadListener {
    public final Object activity;

    public SplashLoadListener(Object activity) {
        this.activity = activity;
    }
}
