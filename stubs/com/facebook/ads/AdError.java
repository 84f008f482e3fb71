// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): no ad ever loads, nothing is shown.
package com.facebook.ads;

public class AdError {
    static final AdError NO_FILL = new AdError("No fill");
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
