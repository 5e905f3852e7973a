// Stand-in for the AdMob SDK's banner sizes, which can't run here.
package com.google.android.gms.ads;

/** Banner sizes in dp. */
public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
