package unnamed;

/**
 * Global ad settings. The AdMob ids come from the first entry of the ad configuration and are
 * set by MyApplication and SplashScreen; the switches are settings that nothing changes.
 */
public class AdConfig {

    public static String admobInterstitialId = "";
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    public static String admobAppId = "";

    // true once an ad configuration has been loaded
    public static boolean adsConfigured = false;

    public static boolean adsEnabled = true;
    public static boolean admobEnabled = true;
    public static boolean bannerEnabled = true;
    public static boolean interstitialEnabled = true;
}
