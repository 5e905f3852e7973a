/*
 * Shows a full-screen splash that, once storage access is held, posts the app's package name to a
 * remote ad-configuration endpoint and starts a seven-second timer that opens Start_Activity. A
 * successful reply fills the shared adConfigs list and the AdConfig ids from the returned data
 * array, stops the timer and, by the first entry's ad type ("admob" or "fb"), loads an
 * interstitial whose close or load failure opens Start_Activity. A failed request appends a
 * placeholder entry with empty ids and opens Start_Activity at once. The splashTimedOut flag, set
 * when the timer fires, keeps a late reply from loading an ad for a splash that has already moved
 * on.
 */
package festival.mst.hdvideoplayer;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AdData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import cz.msebera.android.httpclient.Header;

//here we design the splash screen and put it in start activity after completing its execution
public class SplashScreen extends AppCompatActivity {

    /**
     * Ad network name of the latest data entry parsed; routing reads adConfigs.get(0).adType
     * rather than this field.
     */
    String adType;
    /**
     * KProgressHUD spinner shown while a loaded AdMob interstitial waits its two-second delay;
     * dismissed by DismissAdRunnable or in onDestroy.
     */
    KProgressHUD loadingDialog;

    /**
     * Holds the list object that MyApplication.adConfigs refers to when this class is initialised,
     * so entries added or cleared here are the same entries read through that field.
     */
    public static ArrayList<AdData> adConfigs = MyApplication.adConfigs;
    //create a Arraylist of type AdData which is save data from the api

    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    //initialize the AdMob InterstitialAd for showing admob interstitial ads

    private InterstitialAd facebookInterstitial;
    //for Showing Facebook Interstitial

    boolean localAdEnabled;
    //local ad flag read from the ad configuration response

    AsyncHttpClient httpClient = new AsyncHttpClient();
    //HTTP client used to fetch the ad configuration

    private Context context;
    //context used for permission checks and the package name

    private Activity activity;

    /**
     * Created only in the Facebook onAdLoaded callback, so it stays null until an ad loads;
     * onDestroy checks for that.
     */
    private ProgressDialog progressDialog;
    //Progress bar which is show when ad is loading while its calling


    private final Handler handler = new Handler();

    /**
     * Null until startSplashTimer runs; the response callbacks cancel it before loading an ad or
     * opening the start screen.
     */
    private Timer splashTimer;
    //create simple timer for Splash Screen execution
    boolean splashTimedOut;
    //create a bollean which is true when time completed
    //and false when not complted

    int responseSuccess = 0;
    //when data is arrive then it checks for response

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise Android throws when the
        // feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //set it fullscreen which hide statusbar
        setContentView(R.layout.spash_screen);
        //set contentview while opening the app.

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        // Set Context
        context = this;
        activity=this;
        try {
            // Storage access is asked for only on API levels above 21; below that it is granted at
            // install, and the fetch and the timer start at once.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // With access already held, the fetch and the seven-second timer start together,
                // so the start screen opens after at most seven seconds even if the reply never
                // arrives.
                if (hasStoragePermission()) {
                    fetchAdConfig();
                    startSplashTimer();
                } else {

                    // Neither the fetch nor the timer starts here; onRequestPermissionsResult
                    // starts both once the user grants both permissions, or finishes the splash
                    // otherwise.
                    requestStoragePermission();
                }
            } else {
                fetchAdConfig();
                startSplashTimer();
            }
        }
        catch (Exception e)
        {

        }


    }
    private void fetchAdConfig() {
        //Action is get Ad Type and api url

        RequestParams params = new RequestParams();
        // The app's package name, sent as the form field packagename, is the only parameter of the
        // request.
        params.put("packagename",context.getPackageName());
        // The reply is read as JSON with an integer "success" and, when that is 1, an array "data"
        // of objects carrying the keys read below.
        httpClient.post("http://config.example/mydsXomi/get_FMads.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headerArray, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {
                    // Any success value other than 1 leaves the list untouched and starts no
                    // navigation here; the still-running timer then opens the start screen after
                    // seven seconds without an ad.
                    responseSuccess = response.getInt("success");
                    if (responseSuccess == 1) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        // Each entry is appended to the static list, which outlives this activity.
                        // The first entry replaces the entries of an earlier fetch.
                        for(int i = 0; i < jsonArray.length(); i++){
                            JSONObject jsonObj = jsonArray.getJSONObject(i);
                            Log.i("ARRAY : ", jsonObj+"");

                            // A missing key makes getBoolean or getString throw JSONException,
                            // caught below; entries already added stay in the list and the timer,
                            // not yet cancelled, still opens the start screen.
                            localAdEnabled = jsonObj.getBoolean("check_localad");
                            adType = jsonObj.getString("check_ad");
                            String admobinter = jsonObj.getString("admob_interid");
                            String admobappid = jsonObj.getString("admob_appid");
                            String admobbanner = jsonObj.getString("admob_bannerid");
                            String admobNative = jsonObj.getString("admob_nativeid");
                            String fbNative = jsonObj.getString("fb_nativead");
                            String fbStartBanner = jsonObj.getString("fb_startbanner");
                            String fbStartTwoBanner = jsonObj.getString("fb_starttwobanner");
                            String fbHomeFvBanner = jsonObj.getString("fb_homefvbanner");
                            String fbExitBanner = jsonObj.getString("fb_exitbanner");
                            String fbSplashInter = jsonObj.getString("fb_splash_inter");
                            String fbTaptoStartInter = jsonObj.getString("fb_taptostartinter");
                            String fbStartTwoShowInter = jsonObj.getString("fb_starttwoshowinginter");
                            String fbTaptoStartTwoInter = jsonObj.getString("fb_taptostarttwointer");
                            String fbHomeShowInter = jsonObj.getString("fb_homwshowinginter");
                            String fbvideoshowInter = jsonObj.getString("fb_videoshowinginter");
                            String fbVideoInter = jsonObj.getString("fb_videointer");

                            // Each AdData copies every value read from its JSON entry, the
                            // local-ad flag and ad type included.
                            AdData adData = new AdData();
                            adData.setLocalAdEnabled(localAdEnabled);
                            adData.setAdType(adType);
                            adData.setAdmobInterstitialId(admobinter);
                            adData.setAdmobAppId(admobappid);
                            adData.setAdmobBannerId(admobbanner);
                            adData.setAdmobNativeId(admobNative);
                            adData.setFbNativeAd(fbNative);
                            adData.setFbStartBanner(fbStartBanner);
                            adData.setFbStartTwoBanner(fbStartTwoBanner);
                            adData.setFbHomeFvBanner(fbHomeFvBanner);
                            adData.setFbExitBanner(fbExitBanner);
                            adData.setFbSplashInter(fbSplashInter);
                            adData.setFbTapToStartInter(fbTaptoStartInter);
                            adData.setFbStartTwoShowingInter(fbStartTwoShowInter);
                            adData.setFbTapToStartTwoInter(fbTaptoStartTwoInter);
                            adData.setFbHomeShowingInter(fbHomeShowInter);
                            adData.setFbVideoShowingInter(fbvideoshowInter);
                            adData.setFbVideoInter(fbVideoInter);

                            // Only the first entry of the data array empties the list, fills the
                            // shared AdConfig fields and sets configLoaded, so later entries never
                            // override the AdMob ids other screens read.
                            if (i==0)
                            {
                                // Clearing runs before the first add, so after a reply with three
                                // entries the list holds exactly those three, whatever an earlier
                                // fetch or failure placeholder left in it.
                                adConfigs.clear();
                                AdConfig.admobInterstitialId = admobinter;
                                AdConfig.admobBannerId = admobbanner;
                                AdConfig.admobNativeId = admobNative;
                                AdConfig.admobAppId=admobappid;
                                // adsConfigured becomes true only here, on a successful reply with
                                // at least one entry; the failure path never touches AdConfig.
                                AdConfig.adsConfigured=true;
                            }

                            adConfigs.add(adData);
                        }


                        // An empty data array on a first fetch gives no entry: that takes the failure
                        // path, which stores the placeholder and opens the start activity.
                        if (adConfigs.isEmpty()) {
                            onFailure(statusCode, headerArray, String.valueOf(response), null);
                            return;
                        }

                        // Only the first entry's ad type picks the network; a value other than
                        // "admob" or "fb" leaves the timer running, so the start screen opens
                        // after seven seconds with no ad.
                        if (adConfigs.get(0).adType.equals("admob")) {

                            // Cancelling first stops the timer from opening the start screen while
                            // the ad loads or shows; purge drops the cancelled task from the
                            // timer's queue.
                            if (splashTimer != null) {
                                splashTimer.cancel();
                                splashTimer.purge();
                            }
                            // A true flag means the timer already opened the start screen and
                            // finished this one, so no ad is loaded.
                            if (!splashTimedOut) {
                                loadAdMobAd();
                            }

                        } else if (adConfigs.get(0).adType.equals("fb")) {
                            if (splashTimer != null) {
                                splashTimer.cancel();
                                splashTimer.purge();
                            }

                            if (!splashTimedOut) {
                                loadFacebookAd();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headerArray, Throwable throwable, JSONObject errorResponse) {
                // A failure without a text body (server down) takes the same path.
                onFailure(statusCode, headerArray, String.valueOf(errorResponse), throwable);
            }
            @Override
            public void onFailure(int statusCode, Header[] headerArray, String responseString, Throwable throwable) {
                // Placeholder entry with the local-ad flag true and the ad type and every id
                // empty; it is appended without clearing, so an entry left at index 0 by an
                // earlier successful fetch stays first and still drives get(0) readers.
                AdData adData = new AdData();
                adData.setLocalAdEnabled(true);
                adData.setAdType("");
                adData.setAdmobInterstitialId("");
                adData.setAdmobAppId("");
                adData.setAdmobBannerId("");
                adData.setAdmobNativeId("");
                adData.setFbNativeAd("");
                adData.setFbStartBanner("");
                adData.setFbStartTwoBanner("");
                adData.setFbHomeFvBanner("");
                adData.setFbExitBanner("");
                adData.setFbSplashInter("");
                adData.setFbTapToStartInter("");
                adData.setFbStartTwoShowingInter("");
                adData.setFbTapToStartTwoInter("");
                adData.setFbHomeShowingInter("");
                adData.setFbVideoShowingInter("");
                adData.setFbVideoInter("");
                adConfigs.add(adData);

                // the splash timer would otherwise open the start activity a second time
                if (splashTimer != null) {
                    splashTimer.cancel();
                    splashTimer.purge();
                }

                Intent startIntent = new Intent(SplashScreen.this,Start_Activity.class);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(startIntent);
                finish();
                // finish only marks the activity to close, so this log still runs after it.
                Log.e("Response : ", responseString);
            }

        });

    }

    /**
     * Builds a Facebook interstitial from the first entry's fbSplashInter id; a dismissed ad or a
     * load error opens Start_Activity and finishes, while a loaded ad is shown after a two-second
     * spinner.
     */
    public void loadFacebookAd() {

        facebookInterstitial = new InterstitialAd(getApplicationContext(), adConfigs.get(0).fbSplashInter);
        facebookInterstitial.loadAd();

        try {
            facebookInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    // Both branches of the localAdEnabled check open Start_Activity the same way,
                    // so the flag does not change what happens after the ad closes.
                    if (adConfigs.get(0).localAdEnabled) {
                        Intent startIntent = new Intent(SplashScreen.this, Start_Activity.class);
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startIntent);
                        finish();
                    }
                    else {
                        Intent startIntent = new Intent(SplashScreen.this, Start_Activity.class);
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startIntent);
                        finish();
                    }
                    // Drops the reference to the dismissed ad.
                    facebookInterstitial = null;
                }
                @Override
                public void onError(Ad ad, AdError adError) {
                    // On a load error no ad is shown and the start screen opens at once, with both
                    // flag branches doing the same.
                    if (adConfigs.get(0).localAdEnabled) {
                        Intent startIntent = new Intent(SplashScreen.this, Start_Activity.class);
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startIntent);
                        finish();
                    }
                    else {
                        Intent startIntent = new Intent(SplashScreen.this, Start_Activity.class);
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(startIntent);
                        finish();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // Spinner shown as soon as the ad is ready; setCancelable(false) follows show,
                    // and from then the back key cannot close it.
                    progressDialog = new ProgressDialog(SplashScreen.this);
                    progressDialog.setMessage("Ad Loading...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.show();
                    progressDialog.setCancelable(false);

                    // A separate thread waits 2000 ms and then shows the ad; an exception from the
                    // sleep or the show is printed, and the spinner is still dismissed because
                    // dismiss sits after the try.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                facebookInterstitial.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }

                    }).start();

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

            });
        }
        catch (Exception e)
        {
            Log.d("Chack290","Error Aave Che");
        }

    }

    /**
     * Initialises MobileAds with the first entry's app id and, when interstitials are enabled,
     * loads an AdMob interstitial from the first entry's interstitial id whose close or load
     * failure opens Start_Activity.
     */
    private void loadAdMobAd() {
        try {
            MobileAds.initialize(this, adConfigs.get(0).admobAppId);

            //Initialize AdMob Interstitial
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);

            // When AdConfig.interstitialEnabled is false the ad object is created but no request
            // is made and no listener is set.
            if (AdConfig.interstitialEnabled) {
                adMobInterstitial.setAdUnitId(adConfigs.get(0).admobInterstitialId);
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                adMobInterstitial.loadAd(interstitialRequest);

                // Set AdMob Interstitial listener
                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Non-cancellable spinner labelled "Showing Ad" covers the two seconds
                        // before the ad appears.
                        loadingDialog = KProgressHUD.create(SplashScreen.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel("Showing Ad")
                                .setCancellable(false);
                        loadingDialog.show();
                        // The screen's Handler runs the delayed show on the main thread, unless
                        // onDestroy removes it first.
                        handler.postDelayed(new DismissAdRunnable(), 2000);
                    }

                    @Override
                    public void onAdOpened() {}

                    @Override
                    public void onAdClosed() {
                        //On closed

                        if (adConfigs.get(0).localAdEnabled) {
                            // Same intent in both branches: closing the ad always leads to the
                            // start screen without animation.
                            Intent startIntent = new Intent(SplashScreen.this,Start_Activity.class );
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(startIntent);
                            finish();
                        }
                        else {
                            Intent startIntent = new Intent(SplashScreen.this, Start_Activity.class);
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(startIntent);
                            finish();
                        }

                    }

                    @Override
                    public void onAdLeftApplication() {}

                    @Override
                    public void onAdFailedToLoad(int error) {
                        // A failed load skips the ad and opens the start screen at once; the error
                        // code is not used.
                        if (adConfigs.get(0).localAdEnabled) {
                            Intent startIntent = new Intent(SplashScreen.this, Start_Activity.class);
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(startIntent);
                            finish();
                        }
                        else {
                            Intent startIntent = new Intent(SplashScreen.this, Start_Activity.class);
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(startIntent);
                            finish();
                        }
                    }

                    // Dismiss dialog after 2 seconds and show AdMob interstitial ad
                    class DismissAdRunnable implements Runnable {

                        @Override
                        public void run() {
                            // The spinner goes first so it is not left over the ad; closing the
                            // shown ad then reaches onAdClosed, which navigates.
                            loadingDialog.dismiss();
                            adMobInterstitial.show();
                        }
                    }
                });
            }

        } catch (Exception ignored) {

        }


    }

    /**
     * Schedules a one-shot task on a new Timer; the task runs on the Timer's own background thread
     * and opens Start_Activity after the delay unless the timer is cancelled first.
     */
    public void startSplashTimer() {

        TimerTask openStartTask=new TimerTask() {
            @Override
            public void run() {
                // Set before navigating so a reply arriving after this point skips loading an ad.
                splashTimedOut=true;
                Intent startIntent = new Intent(SplashScreen.this,Start_Activity.class);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(startIntent);
                finish();
            }
        };

        splashTimer=new Timer();
        // Delay of 7000 ms, that is seven seconds, run once.
        splashTimer.schedule(openStartTask, 7000);

    }

    @Override
    protected void onDestroy() {
        // The timer, the delayed ad show and the spinners go with the screen, so none of them
        // opens the start activity or keeps a window after it.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        // A null token removes every pending post on this Handler, including a queued
        // DismissAdRunnable.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one after onCreate included, so the flag is true only
        // between the timer firing and the next resume.
        splashTimedOut=false;
    }

    /**
     * Either grant is enough: with read granted and write denied this returns true and the fetch
     * starts without a request.
     */
    private boolean hasStoragePermission() {

        int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return writePermission == PackageManager.PERMISSION_GRANTED || readPermission == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // Request code 1 ties this request to the case handled in onRequestPermissionsResult;
        // results come back in the order asked, write then read.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // Both grants are needed here: with write granted and read denied the splash finishes
            // without fetching or opening the start screen.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    fetchAdConfig();
                    startSplashTimer();
                } else {

                    // Closes the splash without starting the fetch, the timer or the start screen.
                    finish();
                }
                break;
            }
        }
    }

}
