// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which can't run here.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/** SDK settings: the test devices are only remembered. */
public class AdSettings {

    private static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
