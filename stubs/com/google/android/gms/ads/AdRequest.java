// Stands in for Google Mobile Ads (play-services-ads, not served): AdRequest and its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * The code of the error that every load of the stand-ins reports: no ad to serve.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
