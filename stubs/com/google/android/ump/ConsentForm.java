/* Stand-in for the User Messaging Platform (not served here): consent is NOT_REQUIRED unless a test sets another status. */
package com.google.android.ump;

import android.app.Activity;

/** The consent form: showing it stands for the user answering it (consenting, unless a test says otherwise), and it is then dismissed. */
public final class ConsentForm {
    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentInformation.formAnswered();
        ConsentInformation.answer(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
