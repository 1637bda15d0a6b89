/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ads.render;

public class RenderTask implements Runnable {
    public RenderTask(Object... args) {
    }
    public void run() { }
}
