/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ads.render;

public class FirebaseHolder {
    public Object messaging;
    public FirebaseHolder(Object... args) {
    }
    public boolean isConnected(Object... args) { return false; }
}
