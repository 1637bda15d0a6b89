/* Stand-in for the push-notification SDK's lazy entry point (not served here). */
package lazy;

import java.util.function.Supplier;

public final class InitLazy {
    private final Supplier<Object> initializer;
    private Object value;

    public InitLazy(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (value == null) {
            value = initializer.get();
        }
        return value;
    }
}
