// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which can't run here.
package com.facebook.ads;

/** Why an ad failed. */
public class AdError {

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
