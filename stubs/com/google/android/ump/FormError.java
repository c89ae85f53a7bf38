// Stands in for Google's User Messaging Platform (UMP consent SDK, not served): FormError, the
// error a consent step reports. The stand-in's steps never fail, so it makes none.
package com.google.android.ump;

public class FormError {

    private FormError() {
    }
}
