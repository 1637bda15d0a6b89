/*
 * Immutable key made of a non-empty name, two track formats and a major/minor pair. The
 * constructor rejects a null or empty name and a null sourceType, and allows a nonzero minor only
 * when major is 0. equals and hashCode both use all five fields, so equal keys hash alike.
 */
package ads.render;

import android.text.TextUtils;

import java.util.Objects;

public final class SessionKey {
    public final String name;
    public final int major;
    public final int minor;
    public final TrackFormat transferType;
    public final TrackFormat sourceType;

    public SessionKey(String name, TrackFormat transferType, TrackFormat sourceType, int major, int minor) {
        boolean valid;
        // Major 0 allows any minor. For example, (0, 5) and (2, 0) pass, while (2, 5) fails
        // checkArgument.
        if (major != 0) {
            valid = minor == 0;
        } else {
            valid = true;
        }
        Checks.checkArgument(valid);
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException();
        }
        this.name = name;
        this.transferType = transferType;
        Objects.requireNonNull(sourceType);
        this.sourceType = sourceType;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        } else if (rhs == null || SessionKey.class != rhs.getClass()) {
            return false;
        } else {
            SessionKey key = (SessionKey) rhs;
            if (major == key.major && minor == key.minor) {
                if (name.equals(key.name) && transferType.equals(key.transferType) && sourceType.equals(key.sourceType)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain seeded from 527. With major 0 and minor 0 the seed is 527·31·31 =
        // 506447, before the name hash is added. Overflow wraps silently.
        return sourceType.hashCode() + ((transferType.hashCode() + ((name.hashCode() + (((major + 527) * 31 + minor) * 31)) * 31)) * 31);
    }
}
