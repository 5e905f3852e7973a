/*
 * Holds one ad configuration entry as public fields, each also settable through a plain setter
 * that only assigns it. Ids left unset stay null and localAdEnabled stays false, because nothing
 * here gives defaults.
 */
package unnamed;

/**
 * One entry of the ad configuration that the config server sends for this app: the ad network
 * ("admob" or "fb"), the local ad flag and the ad unit ids of each screen.
 */
public class AdData {

    /**
     * False unless set, since a boolean field defaults to false.
     */
    public boolean localAdEnabled;
    public String adType;
    /**
     * AdConfig has fields for the four AdMob ids that follow, and its comment says they are copied
     * from the first entry.
     */
    public String admobInterstitialId;
    public String admobAppId;
    public String admobBannerId;
    public String admobNativeId;
    /**
     * Ids for the other ad network, one per screen or moment; none has a counterpart in AdConfig.
     */
    public String fbNativeAd;
    public String fbStartBanner;
    public String fbStartTwoBanner;
    public String fbHomeFvBanner;
    public String fbExitBanner;
    public String fbSplashInter;
    public String fbTapToStartInter;
    public String fbStartTwoShowingInter;
    public String fbTapToStartTwoInter;
    public String fbHomeShowingInter;
    public String fbVideoShowingInter;
    public String fbVideoInter;

    /**
     * No setter checks its value, so null or an empty string is stored as given.
     */
    public void setLocalAdEnabled(boolean localAdEnabled) {
        this.localAdEnabled = localAdEnabled;
    }

    /**
     * Any string is kept; nothing here limits it to the two network names.
     */
    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdmobInterstitialId(String admobInterstitialId) {
        this.admobInterstitialId = admobInterstitialId;
    }

    public void setAdmobAppId(String admobAppId) {
        this.admobAppId = admobAppId;
    }

    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public void setAdmobNativeId(String admobNativeId) {
        this.admobNativeId = admobNativeId;
    }

    public void setFbNativeAd(String fbNativeAd) {
        this.fbNativeAd = fbNativeAd;
    }

    public void setFbStartBanner(String fbStartBanner) {
        this.fbStartBanner = fbStartBanner;
    }

    public void setFbStartTwoBanner(String fbStartTwoBanner) {
        this.fbStartTwoBanner = fbStartTwoBanner;
    }

    public void setFbHomeFvBanner(String fbHomeFvBanner) {
        this.fbHomeFvBanner = fbHomeFvBanner;
    }

    public void setFbExitBanner(String fbExitBanner) {
        this.fbExitBanner = fbExitBanner;
    }

    public void setFbSplashInter(String fbSplashInter) {
        this.fbSplashInter = fbSplashInter;
    }

    public void setFbTapToStartInter(String fbTapToStartInter) {
        this.fbTapToStartInter = fbTapToStartInter;
    }

    public void setFbStartTwoShowingInter(String fbStartTwoShowingInter) {
        this.fbStartTwoShowingInter = fbStartTwoShowingInter;
    }

    public void setFbTapToStartTwoInter(String fbTapToStartTwoInter) {
        this.fbTapToStartTwoInter = fbTapToStartTwoInter;
    }

    public void setFbHomeShowingInter(String fbHomeShowingInter) {
        this.fbHomeShowingInter = fbHomeShowingInter;
    }

    public void setFbVideoShowingInter(String fbVideoShowingInter) {
        this.fbVideoShowingInter = fbVideoShowingInter;
    }

    public void setFbVideoInter(String fbVideoInter) {
        this.fbVideoInter = fbVideoInter;
    }
}
