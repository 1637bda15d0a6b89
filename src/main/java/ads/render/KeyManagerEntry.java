/*
 * Immutable pairing of a key manager with a key class, both fixed at construction.
 */
package ads.render;

public final class KeyManagerEntry {
    public final KeyManager keyManager;
    public final Class keyClass;

    public KeyManagerEntry(Class keyClass, KeyManager keyManager) {
        this.keyManager = keyManager;
        this.keyClass = keyClass;
    }
}
