/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public ShowOperationState(Object... args) {
    }
    public static <T> T b(Object... args) { return null; }
    public static <T> T d(Object... args) { return null; }
}
