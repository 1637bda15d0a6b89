/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ads.callbacks;

public class ResultCallback implements Runnable {
    public ResultCallback(Object... args) {
    }
    public void run() { }
}
