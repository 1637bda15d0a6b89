/*
 * Two nullable Longs exposed as a map under keys 0 and 1. Each call builds a fresh HashMap, and
 * null values stay as entries.
 */
package ads.render;

import java.util.HashMap;

public final class LongPairBundle extends BundleBase {
    public Long first;
    public Long second;

    @Override
    public final HashMap toMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, this.first);
        map.put(1, this.second);
        return map;
    }
}
