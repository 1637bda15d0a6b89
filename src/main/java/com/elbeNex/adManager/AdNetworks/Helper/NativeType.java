package com.elbeNex.adManager.AdNetworks.Helper;

/**
 * Selects which native layout HolderNative inflates; NATIVE_MEDIUM is NativeSettings' default.
 */
public enum  NativeType {
    NATIVE_SMALL,
    NATIVE_LARGE,
    NATIVE_MEDIUM;
}
