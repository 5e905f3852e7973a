// Stand-in for the AdMob SDK's initialisation, which can't run here.
package com.google.android.gms.ads;

import android.content.Context;

/** Starts the SDK for an app id; the stand-in only remembers the id. */
public class MobileAds {

    static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
