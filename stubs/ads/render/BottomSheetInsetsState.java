/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ads.render;

public class BottomSheetInsetsState {
    public boolean applyGestureInsets;
    public Object behavior;
    public BottomSheetInsetsState(Object... args) {
    }
}
