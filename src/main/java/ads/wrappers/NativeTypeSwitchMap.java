/*
 * Maps NativeType ordinals to case numbers: 1 for NATIVE_SMALL, 2 for NATIVE_LARGE and 0 for every
 * other slot. Each entry is filled in its own try, so a missing constant leaves only that slot
 * unset.
 */
package ads.wrappers;

import com.elbeNex.adManager.AdNetworks.Helper.NativeType;

public abstract class NativeTypeSwitchMap {
    public static final int[] $SwitchMap$com$elbeNex$adManager$AdNetworks$Helper$NativeType = new int[NativeType.values().length];

    static {
        try {
            $SwitchMap$com$elbeNex$adManager$AdNetworks$Helper$NativeType[NativeType.NATIVE_SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        try {
            $SwitchMap$com$elbeNex$adManager$AdNetworks$Helper$NativeType[NativeType.NATIVE_LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
    }
}
