/* Stand-in for the User Messaging Platform (not served here): consent is NOT_REQUIRED unless a test sets another status. */
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, ConsentForm.OnConsentFormLoadSuccessListener success,
                                       ConsentForm.OnConsentFormLoadFailureListener failure) {
        // Always succeeds here; the SDK can report a load failure instead.
        ConsentInformation.answer(() -> success.onConsentFormLoadSuccess(new ConsentForm()));
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
