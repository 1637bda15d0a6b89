/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package playback;

public class PlaybackController {
    public PlaybackController(Object... args) {
    }
    public <T> T refresh(Object... args) { return null; }
}
