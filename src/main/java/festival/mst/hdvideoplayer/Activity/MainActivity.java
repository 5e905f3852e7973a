/*
 * Sets up the main screen: a toolbar, a ViewPager whose only tab shows the folder list, and
 * optional banner and interstitial ads. Ads load only when the network is connected and ads are
 * enabled. The first entry of MyApplication.adConfigs then picks the network: "admob" loads the
 * Google interstitial and banner, "fb" loads the Facebook ones, and any other value shows no ads.
 * Each interstitial is shown as soon as it loads, behind a short spinner the user cannot cancel.
 * The Handler and both dialog fields are shared with onDestroy, which cancels pending posts and
 * dismisses open dialogs. Back runs the default handling and then opens Start_ActivityTWO.
 */
package festival.mst.hdvideoplayer.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import festival.mst.hdvideoplayer.Fragment.FolderFragment;
import festival.mst.hdvideoplayer.MyApplication;
import festival.mst.hdvideoplayer.R;
import festival.mst.hdvideoplayer.Start_ActivityTWO;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kaopiz.kprogresshud.KProgressHUD;
import unnamed.AdConfig;

public class MainActivity extends AppCompatActivity{

    private ViewPager viewPager;

    private InterstitialAd interstitialAd;
    private ProgressDialog progressDialog;

    private com.google.android.gms.ads.InterstitialAd interstitialHelper;

    private KProgressHUD loadingDialog;

    /**
     * The field initializer runs while the activity is constructed on the main thread, so posts go
     * to the main looper. Keeping the Handler in a field lets onDestroy cancel the delayed
     * interstitial show.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        {
            // isNetworkAvailable returns false on any exception, so a connectivity error also
            // means no ads. Only the first config entry is read, so adConfigs needs at least one
            // element when this runs.
            if (isNetworkAvailable() && AdConfig.adsEnabled)
            {
                // The match is exact and case-sensitive. For example, "AdMob" matches neither
                // branch, so no interstitial or banner is loaded.
                if (MyApplication.adConfigs.get(0).adType.equals("admob"))
                {
                    showAdMobInterstitial();
                    loadAdMobBanner();
                }
                else if (MyApplication.adConfigs.get(0).adType.equals("fb"))
                {
                    showFacebookInterstitial();
                    loadFacebookBanner();
                }
            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);




        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Only the "FOLDER" page is added, so getCount returns 1 and the pager shows a single
        // page.
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(new FolderFragment(), "FOLDER");

        viewPager.setAdapter(tabAdapter);


    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position. addFragment never
     * notifies the adapter, so every page must be added before setAdapter.
     */
    class TabAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Appends to both lists in the same call, so the lists stay the same length and
         * getPageTitle is valid for every position below getCount.
         */
        public void addFragment(Fragment fragment, String title)
        {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return titles.get(position);
        }
    }
    /**
     * Creates the banner in code with the application context and sets the unit id and BANNER size
     * before loadAd. The banner is then appended to the l_adview container. Nothing is added when
     * bannerEnabled is false. Any exception, such as a missing container, is swallowed so the
     * screen still opens.
     */
    public void loadAdMobBanner()
    {
        try
        {
            if (AdConfig.bannerEnabled)
            {
                AdView mAdView = new AdView(getApplicationContext());
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.setAdUnitId(AdConfig.admobBannerId);
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                mAdView.loadAd(adRequest);
                LinearLayout adContainer = (LinearLayout) findViewById(R.id.l_adview);
                adContainer.addView(mAdView);
            }
        }catch (Exception e){}
    }

    /**
     * Uses the banner placement from the first config entry at 320x50 and adds the view to its
     * container before loading. It runs whenever onCreate takes the "fb" branch; exceptions are
     * swallowed.
     */
    public void loadFacebookBanner()
    {
        try
        {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, MyApplication.adConfigs.get(0).fbHomeFvBanner, AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        }catch (Exception e){}
    }

    /**
     * Only starts a load; the ad is shown later from onAdLoaded. When adsEnabled is false, the ad
     * object is created but no unit id is set and nothing is loaded.
     */
    public void showAdMobInterstitial()
    {
        interstitialHelper = new com.google.android.gms.ads.InterstitialAd(this);

        if (AdConfig.adsEnabled)
        {
            interstitialHelper.setAdUnitId(AdConfig.admobInterstitialId);
            interstitialHelper.loadAd(new AdRequest.Builder().build());
            interstitialHelper.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded()
                {

                    // The spinner is kept in a field so that DismissAdTask can close it before
                    // showing the ad, and onDestroy can close it if the screen goes first.
                    loadingDialog = KProgressHUD.create(MainActivity.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel("Showing Ad")
                            .setCancellable(false);

                    loadingDialog.show();

                    // The screen's Handler runs DismissAdTask 1000 ms later on the main thread,
                    // unless onDestroy removes it first.
                    handler.postDelayed(new DismissAdTask(),1000);
                }

                // No spinner exists before a load succeeds, so a failure leaves nothing to
                // dismiss. The later ad events need no handling here.
                @Override
                public void onAdFailedToLoad(int errorCode) {}

                @Override
                public void onAdOpened() {}

                @Override
                public void onAdClosed() {}

                @Override
                public void onAdLeftApplication() {}

                class DismissAdTask implements Runnable{
                    @Override
                    public void run() {
                        // Dismisses the dialog and then shows the ad. It does not run once the
                        // activity is destroyed during the delay.
                        loadingDialog.dismiss();
                        interstitialHelper.show();
                    }
                }
            });
        }
    }

    /**
     * Creates the interstitial with the first config entry's placement id, attaches the listener,
     * then loads. As with the AdMob path, the ad is shown from onAdLoaded. Setup or load
     * exceptions are swallowed.
     */
    public void showFacebookInterstitial()
    {
        interstitialAd = new InterstitialAd(this,MyApplication.adConfigs.get(0).fbHomeShowingInter);

        try
        {
            interstitialAd.setAdListener(new InterstitialAdListener()
            {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                }

                // Load errors are ignored; no dialog has been created at this point.
                @Override
                public void onError(Ad ad, AdError adError)
                {
                }

                @Override
                public void onAdLoaded(Ad ad)
                {
                    // Kept in the field so onDestroy can dismiss it if the screen closes during
                    // the wait.
                    progressDialog=new ProgressDialog(MainActivity.this);
                    progressDialog.setMessage("Ad Loading...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                    (new Thread(new Runnable() {
                        public void run() {
                            try
                            {
                                Thread.sleep(500);
                                interstitialAd.show();
                            }
                            catch (Exception exception)
                            {
                                exception.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                    })).start();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            interstitialAd.loadAd();
        }catch (Exception e){}

    }


    @Override
    protected void onDestroy() {
        // The delayed ad show and the spinners go with the screen, so no window outlives it.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Gives true only when an active network exists and reports itself both available and
     * connected. No active network yields null, which gives false. Any exception is logged and
     * also gives false.
     */
    public boolean isNetworkAvailable()
    {
        try
        {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
        }
        catch (Exception e)
        {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    /**
     * After the default back handling, Start_ActivityTWO is started, so back leads to that screen.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        Intent i = new Intent(MainActivity.this, Start_ActivityTWO.class);
        startActivity(i);
    }

}
