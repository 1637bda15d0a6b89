/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public MediationServiceImpl(Object... args) {
    }
    public static class d_2 {
        public d_2(Object... args) {
        }
        public static <T> T a(Object... args) { return null; }
    }
}
