/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public android.content.Context b;
    public FirebaseMessaging(Object... args) {
    }
    public static <T> T b(Object... args) { return null; }
}
