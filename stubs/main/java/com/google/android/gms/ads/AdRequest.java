// Stand-in for the AdMob SDK's ad request, which can't run here.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** What an ad is asked for with: here only the test devices. */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    final List<String> testDevices;

    private AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {

        private final List<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
