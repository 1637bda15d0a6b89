/* Stand-in for the User Messaging Platform (not served here): consent is NOT_REQUIRED unless a test sets another status. */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private static int status = ConsentStatus.NOT_REQUIRED;
    private static FormError updateError;
    private static boolean formGrantsConsent = true;

    ConsentInformation() {
    }

    /** For tests: the status the next update reports. */
    public static void setStatusForTest(int consentStatus) {
        status = consentStatus;
    }

    /** For tests: the next updates fail with this error (null: they succeed). */
    public static void failUpdatesForTest(FormError error) {
        updateError = error;
    }

    /** For tests: whether the user answers the consent form by consenting. */
    public static void setFormGrantsConsentForTest(boolean grants) {
        formGrantsConsent = grants;
    }

    static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * The request parameters are ignored and no server is asked here; the UMP SDK fetches the
     * consent status from its servers using them.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        FormError error = updateError;
        answer(() -> {
            if (error != null) {
                failure.onConsentInfoUpdateFailure(error);
            } else {
                success.onConsentInfoUpdateSuccess();
            }
        });
    }

    public boolean canRequestAds() {
        return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
    }

    public int getConsentStatus() {
        return status;
    }

    /** The user's answer to the form: consent is then obtained. */
    static void formAnswered() {
        if (formGrantsConsent) {
            status = ConsentStatus.OBTAINED;
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }
}
