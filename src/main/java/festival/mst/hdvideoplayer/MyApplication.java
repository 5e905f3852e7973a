/*
 * Installs multidex, starts OneSignal push notifications and, on request, loads ad configuration
 * from a server. requestAdConfig stores one listener and posts this package name asynchronously.
 * On success the handler turns each data entry into an AdData in the static adConfigs list and
 * copies the first entry's AdMob ids into static AdConfig fields. It then calls the listener.
 * Screens such as AdViewExit read these statics directly, so they see values only after a
 * successful load.
 */
package festival.mst.hdvideoplayer;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AdData;
import android.support.multidex.MultiDex;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.onesignal.OneSignal;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class MyApplication extends Application {

    /**
     * App-wide list that only fetchAdConfig's success handler fills. Screens read entry 0 for the
     * ad type and Facebook placement ids.
     */
    public static ArrayList<AdData> adConfigs = new ArrayList<>();
    /**
     * These two hold the last parsed entry's values; each loop pass overwrites them.
     */
    String check_ad;
    boolean localad;

    public interface AdConfigListener {
        void onAdConfigLoaded();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Only one listener is kept; a later requestAdConfig replaces it.
     */
    private AdConfigListener adListener;
    AsyncHttpClient apiClient = new AsyncHttpClient();
    int successCode = 0;

    @Override
    public void onCreate() {
        super.onCreate();


        // Configures OneSignal to show in-app arrivals as normal notifications and to unsubscribe
        // when the user disables notifications. Init errors are swallowed so startup continues.
        try {
            OneSignal.startInit(this)
                    .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                    .unsubscribeWhenNotificationsAreDisabled(true)
                    .init();
        } catch (Exception e) {

        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Returns at once, and the response is handled in onSuccess. When success is not 1, adConfigs
     * and AdConfig stay unchanged and the listener is not called.
     */
    private void fetchAdConfig() {
        RequestParams params = new RequestParams();
        params.put("packagename", getApplicationContext().getPackageName());
        apiClient.post("http://adserver.example/mydsXomi/get_FMads.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {

                    // A missing or mistyped key throws JSONException, caught below, which skips
                    // the listener; entries added before the bad one stay in adConfigs.
                    successCode = response.getInt("success");

                    if (successCode == 1) {
                        JSONArray dataArray = response.getJSONArray("data");
                        for (int index = 0; index < dataArray.length(); index++) {

                            JSONObject currentAdObj = dataArray.getJSONObject(index);
                            Log.i("ARRAY : ", "" + currentAdObj);

                            // getBoolean also accepts the strings "true" and "false".
                            localad = currentAdObj.getBoolean("check_localad");
                            check_ad = currentAdObj.getString("check_ad");
                            String admob_inter = currentAdObj.getString("admob_interid");
                            String admob_appid = currentAdObj.getString("admob_appid");
                            String admob_banner = currentAdObj.getString("admob_bannerid");
                            String admob_native = currentAdObj.getString("admob_nativeid");
                            String fb_nativead = currentAdObj.getString("fb_nativead");
                            String fb_startbanner = currentAdObj.getString("fb_startbanner");
                            String fb_starttwobanner = currentAdObj.getString("fb_starttwobanner");
                            String fb_homefvbanner = currentAdObj.getString("fb_homefvbanner");
                            String fb_exitbanner = currentAdObj.getString("fb_exitbanner");
                            String fb_splash_inter = currentAdObj.getString("fb_splash_inter");
                            String fb_taptostartinter = currentAdObj.getString("fb_taptostartinter");
                            String fb_starttwoshowinginter = currentAdObj.getString("fb_starttwoshowinginter");
                            String fb_taptostarttwointer = currentAdObj.getString("fb_taptostarttwointer");
                            String fb_homwshowinginter = currentAdObj.getString("fb_homwshowinginter");
                            String fb_videoshowinginter = currentAdObj.getString("fb_videoshowinginter");
                            String fb_videointer = currentAdObj.getString("fb_videointer");

                            AdData data = new AdData();

                            data.setLocalAdEnabled(localad);
                            data.setAdType(check_ad);
                            data.setAdmobInterstitialId(admob_inter);
                            data.setAdmobAppId(admob_appid);
                            data.setAdmobBannerId(admob_banner);
                            data.setAdmobNativeId(admob_native);
                            data.setFbNativeAd(fb_nativead);
                            data.setFbStartBanner(fb_startbanner);
                            data.setFbStartTwoBanner(fb_starttwobanner);
                            data.setFbHomeFvBanner(fb_homefvbanner);
                            data.setFbExitBanner(fb_exitbanner);
                            data.setFbSplashInter(fb_splash_inter);
                            data.setFbTapToStartInter(fb_taptostartinter);
                            data.setFbStartTwoShowingInter(fb_starttwoshowinginter);
                            data.setFbTapToStartTwoInter(fb_taptostarttwointer);
                            data.setFbHomeShowingInter(fb_homwshowinginter);
                            data.setFbVideoShowingInter(fb_videoshowinginter);
                            data.setFbVideoInter(fb_videointer);

                            // the first entry replaces the entries of an earlier fetch and
                            // supplies the global AdMob ids
                            if (index == 0) {
                                adConfigs.clear();
                                AdConfig.admobInterstitialId = admob_inter;
                                AdConfig.admobBannerId = admob_banner;
                                AdConfig.admobNativeId = admob_native;
                                AdConfig.admobAppId = admob_appid;
                                // AdViewExit.showAdmobBanner checks this flag before building a
                                // banner.
                                AdConfig.adsConfigured = true;
                            }
                            // Entries keep server order: three data entries leave adConfigs
                            // holding them at indexes 0, 1 and 2.
                            adConfigs.add(data);

                        }

                        // Called once per successful response, after every entry is stored.
                        if (adListener != null) {
                            adListener.onAdConfigLoaded();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The listener is stored before the request so the response can reach it. Each call sends a
     * new request, whose first entry clears the earlier list.
     */
    public void requestAdConfig(AdConfigListener listener) {
        this.adListener = listener;
        fetchAdConfig();
    }
}
