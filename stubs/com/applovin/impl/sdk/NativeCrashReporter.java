/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.sdk;

public class NativeCrashReporter {
    public NativeCrashReporter(Object... args) {
    }
    public static <T> T a(Object... args) { return null; }
}
