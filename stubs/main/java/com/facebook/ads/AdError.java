// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which can't run here.
package com.facebook.ads;

/** Why an ad failed. */
public class AdError {

    final int errorCode;
    final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
