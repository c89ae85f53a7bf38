// Stands in for Google's User Messaging Platform (UMP consent SDK, not served):
// ConsentRequestParameters and its Builder.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
