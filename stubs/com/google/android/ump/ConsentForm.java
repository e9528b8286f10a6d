// Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform): holds the listener told when a
// consent form is dismissed (or was not needed).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
