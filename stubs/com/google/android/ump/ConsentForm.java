// Stands in for Google's User Messaging Platform (UMP consent SDK, not served): ConsentForm's
// dismissal listener.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /**
         * formError is null when the form closed without an error.
         */
        void onConsentFormDismissed(FormError formError);
    }
}
