package festival.mst.hdvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;

import java.time.Duration;
import java.util.concurrent.Callable;

import stubs.AdServer;
import unnamed.AdConfig;
import unnamed.AdData;

/** What the tests share: a clean ad state, the stand-in server's data, and waiting for the app. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Forgets the ad configuration and app lists that earlier tests left in static fields. */
    public static void resetAdState() {
        MyApplication.adConfigs.clear();
        Start_Activity.AdItem.featuredAds.clear();
        Start_Activity.AdItem.topAds.clear();
        Start_Activity.AdItem.allAds.clear();
        AdConfig.admobInterstitialId = "";
        AdConfig.admobBannerId = "";
        AdConfig.adsConfigured = false;
    }

    /** The server's default data with the app's first config entry changed. */
    public static JSONObject serverData(String key, Object value) throws Exception {
        JSONObject data = AdServer.defaultData();
        data.getJSONObject("festival.mst.hdvideoplayer").getJSONArray("config").getJSONObject(0).put(key, value);
        return data;
    }

    /** A config entry and the AdMob ids as the splash stores them, for the given network. */
    public static AdData config(String adType) {
        AdData data = new AdData();
        data.setLocalAdEnabled(true);
        data.setAdType(adType);
        data.setAdmobInterstitialId("admob-inter");
        data.setFbHomeFvBanner("fb-banner");
        data.setFbHomeShowingInter("fb-inter");
        data.setFbVideoInter("fb-video-inter");
        data.setFbVideoShowingInter("fb-video-showing-inter");
        MyApplication.adConfigs.add(data);
        AdConfig.admobInterstitialId = "admob-inter";
        AdConfig.admobBannerId = "admob-banner";
        AdConfig.adsConfigured = true;
        return data;
    }

    /** Runs the main looper, its clock with the real one, until done or the time is up. */
    public static void pumpUntil(Callable<Boolean> done, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            pump(10);
        }
    }

    public static void pump(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(ms);
    }

    /** The class name of the next activity the activity started, or null. */
    public static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The shown TextView under the view whose text is the text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
