/*
 * Shows a list of videos and opens the player for a tapped one, showing ads along the way.
 * LoadVideosTask loads either every video or one folder's videos, based on the "path" and "name"
 * extras, and hands them to VideoAdapter. A tap stores selectedIndex and either shows a loaded
 * AdMob or Facebook interstitial, whose close callback then opens VideoPlayActivity, or opens the
 * player at once. From API 25 (N_MR1) on, the player opens only once write-settings permission is
 * granted; without it, the system settings page opens instead. A long press starts a multi-select
 * action mode that fills selectedVideos, which the delete and info actions read; separate
 * interstitials also show by themselves after a two-second spinner.
 */
package festival.mst.hdvideoplayer.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import festival.mst.hdvideoplayer.MyApplication;
import festival.mst.hdvideoplayer.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import unnamed.FormatUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import unnamed.VideoAdapter;
import unnamed.VideoItem;
import unnamed.VideoRepository;

@SuppressLint({"WrongConstant"})
public class VideoActivity extends AppCompatActivity {
    // Created only in LoadVideosTask.onPostExecute, so it stays null until the first load
    // finishes; the action-mode callbacks dereference it without a check.
    private VideoAdapter adapter;
    // Holds a mode only after the delete item has been chosen in it; DeleteVideosTask finishes it
    // after deleting, and onPause finishes it if set.
    private ActionMode actionMode;
    // Read from the "path" extra; when it and folderName are both null, LoadVideosTask loads every
    // video instead of one folder.
    private String folderPath;
    // Facebook interstitial shown on a row tap; its dismissal opens the player or the settings
    // page and then loads the next ad.
    private com.facebook.ads.InterstitialAd interstitialAd;
    // AdMob interstitial shown on a row tap; onAdClosed opens the player for selectedIndex and
    // requests a new ad.
    private InterstitialAd adMobInterstitial;
    private ListView listView;
    private String folderName;
    // Items checked in the current action mode, kept in step by onItemCheckedStateChanged and
    // emptied when a new mode starts; read by delete and info.
    private List<VideoItem> selectedVideos = new ArrayList<>();
    // Facebook interstitial that shows itself as soon as it loads, after a two-second loading
    // dialog.
    private com.facebook.ads.InterstitialAd audienceInterstitialAd;
    // AdMob interstitial that shows itself as soon as it loads, with no tap needed.
    private InterstitialAd adMobInterstitialLoader;
    // Spinner shown while the self-showing Facebook ad waits; onDestroy dismisses it if still
    // present.
    private ProgressDialog loadingDialog;
    // Non-cancellable HUD shown before the self-showing AdMob ad; dismissed by DismissAdRunnable
    // or by onDestroy.
    private KProgressHUD adLoadingDialog;
    // Rebuilt each time the player is launched; holds "video_index" and the whole "video_list".
    Bundle videoBundle;
    // Rebuilt for each player launch, with the bundle placed under the "video_info" extra.
    Intent videoIntent;

    //Video List Variable Declare
    private List<VideoItem> videoList = new ArrayList<>();

    // Super is not called, so instead of the default back handling a new MainActivity is started
    // and this screen finishes.
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    // Position of the last tapped row. It must be set before an ad shows, because the ad close
    // callbacks read it later to pick the video.
    int selectedIndex;

    // Runs the repository query off the main thread and swaps in a new videoList, then builds the
    // adapter on the main thread in onPostExecute.
    class LoadVideosTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Every video is loaded only when both extras are absent; otherwise folderPath is
            // passed on as is, even if just the name was given.
            if (folderPath == null && folderName == null) {
                VideoActivity.this.videoList = new VideoRepository(VideoActivity.this).loadAll();
            } else {
                VideoActivity.this.videoList = new VideoRepository(VideoActivity.this).loadFromFolder(folderPath);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The adapter gets this same list instance, which DeleteVideosTask later shrinks in
            // place.
            VideoActivity.this.adapter = new VideoAdapter(VideoActivity.this, videoList);
            VideoActivity.this.listView.setAdapter(VideoActivity.this.adapter);
            super.onPostExecute(aVoid);
        }
    }

    // Deletes the checked videos through the repository in the background, then on the main thread
    // removes them from the list and ends the action mode.
    class DeleteVideosTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            new VideoRepository(VideoActivity.this).deleteVideos(VideoActivity.this.selectedVideos);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // removeAll matches items with VideoItem.equals, so the removed entries are the ones
            // equal to the selected ones.
            VideoActivity.this.videoList.removeAll(VideoActivity.this.selectedVideos);
            VideoActivity.this.adapter.setItems(VideoActivity.this.videoList);
            VideoActivity.this.adapter.notifyDataSetChanged();
            // Relies on actionMode having been set when delete was chosen; finishing it calls
            // onDestroyActionMode, which clears the adapter's check marks.
            VideoActivity.this.actionMode.finish();
            super.onPostExecute(aVoid);
        }
    }

    // Created with the activity on the main thread, so posted runnables run there; onDestroy
    // removes any still pending.
    private final Handler handler = new Handler();

    // Every result lands here, whatever the request code, including the return from the
    // write-settings page. It only warns when permission is still missing; it does not retry
    // opening the player.
    @Override
    @SuppressLint({"NewApi", "WrongConstant"})
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!Settings.System.canWrite(this)) {
            Toast.makeText(this, "This permission is required.", Toast.LENGTH_SHORT).show();
        }
    }

    // Returns true only when an active network exists and reports itself both available and
    // connected; any exception is logged and treated as offline.
    public boolean isNetworkAvailable() {
        boolean isAvailable = false;
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Inverted form of: networkInfo is non-null, available and connected.
            if (!(networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected())) {
                isAvailable = true;
            }
            return isAvailable;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    // Ads are set up first, then the extras pick the video source, and finally the list loads
    // asynchronously while the click and multi-choice listeners attach at once.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_folders);
        // Ads need both a network and the global switch, and they read the first entry of
        // MyApplication.adConfigs, so that list must hold at least one config here.
        if (isNetworkAvailable() && AdConfig.adsEnabled) {
            // Any adType other than "admob" or "fb" sets up no ads; the tap handler then does
            // nothing for such a type.
            if (MyApplication.adConfigs.get(0).adType.equals("admob")) {
                setupAdMobPlayInterstitial();
                loadAdMobBanner();
                loadAdMobInterstitial();
            } else if (MyApplication.adConfigs.get(0).adType.equals("fb")) {
                setupFacebookInterstitial();
                loadFacebookBanner();
                loadFacebookInterstitial();
            }
        }
        // Extras are read after the ad setup but before the list loads, because LoadVideosTask
        // decides between all videos and a single folder based on folderPath and folderName.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.folderPath = extras.getString("path");
            this.folderName = extras.getString("name");
        }
        // The on-screen back icon takes the same route as the system back button.
        findViewById(R.id.ic_back).setOnClickListener(new BackClickListener());
        this.listView = (ListView) findViewById(R.id.listview);
        // Without a folder name the title stays unset here; onResume sets "All Videos" in that
        // case.
        if (this.folderName != null) {
            setTitle(this.folderName);
        }
        // Rows cannot be tapped before the task finishes, since the adapter is attached only in
        // onPostExecute.
        new LoadVideosTask().execute();
        this.listView.setOnItemClickListener(new VideoItemClickListener());
        this.listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        // The multi-select modal mode means a long press starts an action mode
        // driven by VideoMultiChoiceListener instead of a single click opening a player.
        this.listView.setMultiChoiceModeListener(new VideoMultiChoiceListener());
    }

    // Builds a fresh AdMob interstitial on every call and, if ads are enabled, requests it. When
    // it loads, a HUD shows and the ad follows two seconds later; it is never reloaded afterwards.
    public void loadAdMobInterstitial() {
        adMobInterstitialLoader = new InterstitialAd(this);
        if (AdConfig.adsEnabled) {
            adMobInterstitialLoader.setAdUnitId(AdConfig.admobInterstitialId);
            adMobInterstitialLoader.loadAd(new AdRequest.Builder().build());
            adMobInterstitialLoader.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    VideoActivity.this.adLoadingDialog = KProgressHUD.create(VideoActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("Showing Ad").setCancellable(false);
                    VideoActivity.this.adLoadingDialog.show();
                    // The "Showing Ad" dialog stays up for 2000 ms, that is 2 seconds, before
                    // DismissAdRunnable closes it and shows the interstitial. Because this
                    // listener shows the ad as soon as it loads, an ad appears on entering the
                    // screen, separate from the tap-triggered adMobInterstitial. onDestroy removes
                    // it if the screen goes first.
                    handler.postDelayed(new DismissAdRunnable(), 2000);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                // Hides the "Showing Ad" dialog and shows the interstitial
                class DismissAdRunnable implements Runnable {

                    @Override
                    public void run() {
                        // Runs on the main thread through handler; the HUD goes first so the ad is
                        // not covered by it.
                        VideoActivity.this.adLoadingDialog.dismiss();
                        adMobInterstitialLoader.show();
                    }
                }
            });
        }
    }

    // Loads a Facebook interstitial with the fbVideoShowingInter id. When it loads, a
    // non-cancellable spinner appears and a worker thread shows the ad two seconds later; setup
    // exceptions are swallowed, so a failure simply means no ad.
    public void loadFacebookInterstitial() {
        audienceInterstitialAd = new com.facebook.ads.InterstitialAd(this, MyApplication.adConfigs.get(0).fbVideoShowingInter);
        try {
            audienceInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    VideoActivity.this.loadingDialog = new ProgressDialog(VideoActivity.this);
                    VideoActivity.this.loadingDialog.setMessage("Ad Loading...");
                    VideoActivity.this.loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    VideoActivity.this.loadingDialog.show();
                    VideoActivity.this.loadingDialog.setCancelable(false);
                    // This wait runs on a plain thread, not through handler, so clearing handler
                    // in onDestroy does not cancel it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // 2000 ms is two seconds; if the sleep or show throws, the trace
                                // is printed and the dialog is still dismissed below.
                                Thread.sleep(2000);
                                audienceInterstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            loadingDialog.dismiss();
                        }
                    }).start();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            audienceInterstitialAd.loadAd();
        } catch (Exception e) {
        }
    }

    // Adds an AdMob banner to l_adview only when admobEnabled is set; any exception, such as a
    // missing layout view, is swallowed and leaves no banner.
    public void loadAdMobBanner() {
        try {
            if (AdConfig.admobEnabled) {
                AdView adView = new AdView(getApplicationContext());
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdUnitId(AdConfig.admobBannerId);
                adView.setAdSize(AdSize.BANNER);
                adView.loadAd(adRequest);
                ((LinearLayout) findViewById(R.id.l_adview)).addView(adView);
            }
        } catch (Exception e) {
        }
    }

    // Adds a 320x50 Facebook banner with the fbHomeFvBanner id to adViewContainer before loading
    // it; errors are swallowed.
    public void loadFacebookBanner() {
        try {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, MyApplication.adConfigs.get(0).fbHomeFvBanner, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e) {
        }
    }

    // Prepares the tap interstitial. The object is created even when ads are off, so it is
    // non-null but never loaded in that case, and the tap handler then goes straight to the
    // player.
    public void setupAdMobPlayInterstitial() {
        adMobInterstitial = new InterstitialAd(this);
        if (AdConfig.adsEnabled) {
            try {
                if (AdConfig.admobEnabled) {
                    adMobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
                    adMobInterstitial.setAdListener(new AdListener() {

                        // The player launch waits for the ad to close, so the ad comes between the
                        // tap and playback; the chosen row is read from selectedIndex.
                        @Override
                        public void onAdClosed() {
                            if (MyApplication.adConfigs.get(0).localAdEnabled) {
                                // Below API 25 no write-settings check is made and the player
                                // opens directly.
                                if (VERSION.SDK_INT < VERSION_CODES.N_MR1) {
                                    videoIntent = new Intent(VideoActivity.this,
                                            VideoPlayActivity.class);

                                    videoBundle = new Bundle();
                                    videoBundle.putInt("video_index", selectedIndex);
                                    videoBundle.putSerializable("video_list", (Serializable) videoList);
                                    videoIntent.putExtra("video_info", videoBundle);
                                    startActivity(videoIntent);
                                } else if (Settings.System.canWrite(VideoActivity.this)) {
                                    videoIntent = new Intent(VideoActivity.this,
                                            VideoPlayActivity.class);

                                    videoBundle = new Bundle();
                                    videoBundle.putInt("video_index", selectedIndex);
                                    videoBundle.putSerializable("video_list", (Serializable) videoList);
                                    videoIntent.putExtra("video_info", videoBundle);
                                    startActivity(videoIntent);
                                } else {
                                    Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();

                                    // Opens the system write-settings page for this package; on
                                    // return, onActivityResult only checks the permission again.
                                    Intent intent2 = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent2.setData(Uri.parse("package:" + VideoActivity.this.getPackageName()));
                                    VideoActivity.this.startActivityForResult(intent2, 0);
                                }
                            } else if (VERSION.SDK_INT < VERSION_CODES.N_MR1) {
                                videoIntent = new Intent(VideoActivity.this,
                                        VideoPlayActivity.class);

                                videoBundle = new Bundle();
                                videoBundle.putInt("video_index", selectedIndex);
                                videoBundle.putSerializable("video_list", (Serializable) videoList);
                                videoIntent.putExtra("video_info", videoBundle);
                                startActivity(videoIntent);
                            } else if (Settings.System.canWrite(VideoActivity.this)) {
                                videoIntent = new Intent(VideoActivity.this,
                                        VideoPlayActivity.class);

                                videoBundle = new Bundle();
                                videoBundle.putInt("video_index", selectedIndex);
                                videoBundle.putSerializable("video_list", (Serializable) videoList);
                                videoIntent.putExtra("video_info", videoBundle);
                                startActivity(videoIntent);
                            } else {
                                Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();

                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + VideoActivity.this.getPackageName()));
                                VideoActivity.this.startActivityForResult(intent, 0);
                            }
                            // A new ad is requested after every close, so the next tap can show
                            // one, whichever branch ran above.
                            requestAdMobInterstitial();
                        }

                        @Override
                        public void onAdLoaded() {
                        }
                    });
                    // First request, so an ad can already be loaded by the first tap.
                    requestAdMobInterstitial();
                }
            } catch (Exception e) {
            }
        }
    }

    // Starts a new load on adMobInterstitial, so setupAdMobPlayInterstitial must have created it
    // first.
    private void requestAdMobInterstitial() {
        adMobInterstitial.loadAd(new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build());
    }

    // Runs on every return to this screen, resetting the title to the folder name or "All Videos".
    @Override
    public void onResume() {
        if (this.folderName != null) {
            setTitle(this.folderName);
        } else {
            setTitle("All Videos");
        }
        super.onResume();
    }

    // Prepares the Facebook tap interstitial with the fbVideoInter id; creation happens outside
    // the try, and only listener and load errors are swallowed.
    public void setupFacebookInterstitial() {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, MyApplication.adConfigs.get(0).fbVideoInter);
        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Both branches of localAdEnabled run the same version and permission checks,
                    // so the flag does not change what happens here. After the player or settings
                    // screen is launched, a new ad is loaded so the next tap can show one.
                    if (MyApplication.adConfigs.get(0).localAdEnabled) {
                        if (VERSION.SDK_INT < VERSION_CODES.N_MR1) {
                            videoIntent = new Intent(VideoActivity.this,
                                    VideoPlayActivity.class);

                            videoBundle = new Bundle();
                            videoBundle.putInt("video_index", selectedIndex);
                            videoBundle.putSerializable("video_list", (Serializable) videoList);
                            videoIntent.putExtra("video_info", videoBundle);
                            startActivity(videoIntent);
                        } else if (Settings.System.canWrite(VideoActivity.this)) {
                            videoIntent = new Intent(VideoActivity.this,
                                    VideoPlayActivity.class);

                            videoBundle = new Bundle();
                            videoBundle.putInt("video_index", selectedIndex);
                            videoBundle.putSerializable("video_list", (Serializable) videoList);
                            videoIntent.putExtra("video_info", videoBundle);
                            startActivity(videoIntent);
                        } else {
                            Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + VideoActivity.this.getPackageName()));
                            VideoActivity.this.startActivityForResult(intent, 0);
                        }
                    } else if (VERSION.SDK_INT < VERSION_CODES.N_MR1) {
                        videoIntent = new Intent(VideoActivity.this,
                                VideoPlayActivity.class);

                        videoBundle = new Bundle();
                        videoBundle.putInt("video_index", selectedIndex);
                        videoBundle.putSerializable("video_list", (Serializable) videoList);
                        videoIntent.putExtra("video_info", videoBundle);
                        startActivity(videoIntent);
                    } else if (Settings.System.canWrite(VideoActivity.this)) {
                        videoIntent = new Intent(VideoActivity.this,
                                VideoPlayActivity.class);

                        videoBundle = new Bundle();
                        videoBundle.putInt("video_index", selectedIndex);
                        videoBundle.putSerializable("video_list", (Serializable) videoList);
                        videoIntent.putExtra("video_info", videoBundle);
                        startActivity(videoIntent);
                    } else {
                        Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();

                        Intent intent2 = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent2.setData(Uri.parse("package:" + VideoActivity.this.getPackageName()));
                        VideoActivity.this.startActivityForResult(intent2, 0);
                    }
                    interstitialAd.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            // First load, so a tap can already find a loaded ad.
            interstitialAd.loadAd();
        } catch (Exception e) {
        }
    }

    // Ends any stored action mode when the screen leaves the foreground.
    @Override
    public void onPause() {
        if (this.actionMode != null) {
            this.actionMode.finish();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The delayed ad show and the spinners go with the screen, so no window outlives it.
        handler.removeCallbacksAndMessages(null);
        if (adLoadingDialog != null) {
            adLoadingDialog.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }





    // Routes the toolbar back icon to onBackPressed, which opens MainActivity.
    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            VideoActivity.this.onBackPressed();
        }
    }

    // Chooses between showing an interstitial and opening the player directly, according to the
    // first ad config's adType.
    class VideoItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        @SuppressLint({"WrongConstant"})
        public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
            // Stored first, because the ad close callbacks that open the player read it later.
            selectedIndex = index;
            // With an adType other than "admob" or "fb", neither branch runs and a tap has no
            // effect.
            if (MyApplication.adConfigs.get(0).adType.equals("admob")) {
                if (AdConfig.admobEnabled) {
                    // A loaded ad is shown, and onAdClosed then opens the player; with no loaded
                    // ad, the player or the settings page opens right away.
                    if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                    } else if (VERSION.SDK_INT < VERSION_CODES.N_MR1) {
                        videoIntent = new Intent(VideoActivity.this,
                                VideoPlayActivity.class);

                        videoBundle = new Bundle();
                        videoBundle.putInt("video_index", selectedIndex);
                        videoBundle.putSerializable("video_list", (Serializable) videoList);
                        videoIntent.putExtra("video_info", videoBundle);
                        startActivity(videoIntent);
                    } else if (Settings.System.canWrite(VideoActivity.this)) {
                        videoIntent = new Intent(VideoActivity.this,
                                VideoPlayActivity.class);

                        videoBundle = new Bundle();
                        videoBundle.putInt("video_index", selectedIndex);
                        videoBundle.putSerializable("video_list", (Serializable) videoList);
                        videoIntent.putExtra("video_info", videoBundle);
                        startActivity(videoIntent);
                    } else {
                        Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();

                        Intent intent2 = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent2.setData(Uri.parse("package:" + VideoActivity.this.getPackageName()));
                        VideoActivity.this.startActivityForResult(intent2, 0);
                    }
                } else if (VERSION.SDK_INT < VERSION_CODES.N_MR1) {
                    videoIntent = new Intent(VideoActivity.this,
                            VideoPlayActivity.class);

                    videoBundle = new Bundle();
                    videoBundle.putInt("video_index", selectedIndex);
                    videoBundle.putSerializable("video_list", (Serializable) videoList);
                    videoIntent.putExtra("video_info", videoBundle);
                    startActivity(videoIntent);
                } else if (Settings.System.canWrite(VideoActivity.this)) {
                    videoIntent = new Intent(VideoActivity.this,
                            VideoPlayActivity.class);

                    videoBundle = new Bundle();
                    videoBundle.putInt("video_index", selectedIndex);
                    videoBundle.putSerializable("video_list", (Serializable) videoList);
                    videoIntent.putExtra("video_info", videoBundle);
                    startActivity(videoIntent);
                } else {
                    Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + VideoActivity.this.getPackageName()));
                    VideoActivity.this.startActivityForResult(intent, 0);
                }
            } else if (MyApplication.adConfigs.get(0).adType.equals("fb")) {
                // With no Facebook ad loaded, the tap opens the player, or the settings page,
                // without one.
                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    if (VERSION.SDK_INT < VERSION_CODES.N_MR1) {
                        videoIntent = new Intent(VideoActivity.this,
                                VideoPlayActivity.class);

                        videoBundle = new Bundle();
                        videoBundle.putInt("video_index", selectedIndex);
                        videoBundle.putSerializable("video_list", (Serializable) videoList);
                        videoIntent.putExtra("video_info", videoBundle);
                        startActivity(videoIntent);
                    } else if (Settings.System.canWrite(VideoActivity.this)) {
                        videoIntent = new Intent(VideoActivity.this,
                                VideoPlayActivity.class);

                        videoBundle = new Bundle();
                        videoBundle.putInt("video_index", selectedIndex);
                        videoBundle.putSerializable("video_list", (Serializable) videoList);
                        videoIntent.putExtra("video_info", videoBundle);
                        startActivity(videoIntent);
                    } else {
                        Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();

                        Intent intent2 = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent2.setData(Uri.parse("package:" + VideoActivity.this.getPackageName()));
                        VideoActivity.this.startActivityForResult(intent2, 0);
                    }
                } else {
                    // The player then opens from onInterstitialDismissed once the ad is closed.
                    interstitialAd.show();
                }
            }
        }
    }

    // Drives the long-press selection mode: keeps selectedVideos and a count in step with check
    // changes, and serves the delete and info menu items.
    class VideoMultiChoiceListener implements AbsListView.MultiChoiceModeListener {
        private int selectedCount;

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed in this step.
            return false;
        }


        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The counter and the selection start empty whenever a new selection mode begins. The
            // counter drives the "N selected" title and goes up or down by one on each check change.
            selectedCount = 0;
            selectedVideos.clear();
            getMenuInflater().inflate(R.menu.menu_cab_videos, menu);
            return true;
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.delete:
                    // Builds a custom confirmation dialog; nothing is deleted until its OK button
                    // is pressed.
                    View alertDialogView = LayoutInflater.from(VideoActivity.this).inflate(R.layout.dialog_box_delete, null);
                    TextView message = (TextView) alertDialogView.findViewById(R.id.message);
                    ((TextView) alertDialogView.findViewById(R.id.title_text)).setText(VideoActivity.this.getResources().getString(R.string.delete_video));
                    message.setText(VideoActivity.this.getResources().getString(R.string.this_will_delete_video));
                    final Button btnOk = (Button) alertDialogView.findViewById(R.id.btn_ok);
                    final Button btnCancel = (Button) alertDialogView.findViewById(R.id.btn_cancel);
                    final Dialog myDialog = new Dialog(VideoActivity.this);
                    myDialog.setContentView(alertDialogView);
                    myDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Looks up the platform title divider by name and makes it transparent when it
                    // exists; the null check covers layouts without one.
                    View deleteTitleDivider = myDialog.findViewById(myDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
                    if (deleteTitleDivider != null) {
                        deleteTitleDivider.setBackgroundColor(Color.TRANSPARENT);
                    }
                    myDialog.show();
                    // Stored so DeleteVideosTask can finish this mode after the deletion
                    // completes.
                    actionMode = mode;
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // The task reads selectedVideos when it runs; the dialog closes at
                            // once without waiting for the deletion.
                            new DeleteVideosTask().execute();
                            myDialog.dismiss();
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            myDialog.dismiss();
                        }
                    });
                    break;
                case R.id.info:
                    FloatingActionButton ok;
                    // Exactly one checked video shows its full details; any other count, including
                    // zero, shows the count and the total size instead.
                    if (selectedVideos.size() == 1) {
                        alertDialogView = LayoutInflater.from(VideoActivity.this).inflate(R.layout.dialog_box_details_video, null);
                        TextView videoTitle = (TextView) alertDialogView.findViewById(R.id.video_title);
                        TextView videoName = (TextView) alertDialogView.findViewById(R.id.video_name);
                        TextView videoPath = (TextView) alertDialogView.findViewById(R.id.video_path);
                        TextView videoDateAdded = (TextView) alertDialogView.findViewById(R.id.video_date_added);
                        TextView videoMime = (TextView) alertDialogView.findViewById(R.id.video_mime);
                        TextView videoResolution = (TextView) alertDialogView.findViewById(R.id.video_resolution);
                        TextView videoDuration = (TextView) alertDialogView.findViewById(R.id.video_duration);
                        TextView videoSize = (TextView) alertDialogView.findViewById(R.id.video_size);
                        ok = (FloatingActionButton) alertDialogView.findViewById(R.id.btn_ok);
                        // A null item shows a toast with the count, but the dialog still opens
                        // with empty fields.
                        if (selectedVideos.get(0) != null) {
                            videoTitle.setText(selectedVideos.get(0).getTitle());
                            videoName.setText(selectedVideos.get(0).getName());
                            videoPath.setText(selectedVideos.get(0).getPath());
                            videoDateAdded.setText(selectedVideos.get(0).getDateAdded());
                            videoMime.setText(selectedVideos.get(0).getMimeType());
                            videoResolution.setText(selectedVideos.get(0).getResolution());
                            videoDuration.setText(selectedVideos.get(0).getDuration());
                            videoSize.setText(selectedVideos.get(0).getSizeText());
                        } else {
                            Toast.makeText(VideoActivity.this, "Size " + selectedVideos.size(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        alertDialogView = LayoutInflater.from(VideoActivity.this).inflate(R.layout.dialog_box_details_multiple_video, null);
                        TextView allSize = (TextView) alertDialogView.findViewById(R.id.video_size);
                        ok = (FloatingActionButton) alertDialogView.findViewById(R.id.btn_ok);
                        ((TextView) alertDialogView.findViewById(R.id.total_selected)).setText(selectedVideos.size() + "");
                        // Adds up the raw sizes; for example, videos of 100, 200 and 300 give a
                        // sum of 600, which is then formatted for display.
                        long sum = 0;
                        for (VideoItem video : selectedVideos) {
                            sum += video.getSize();
                        }
                        allSize.setText(FormatUtils.formatSize(sum, false));
                    }
                    final Dialog dialog = new Dialog(VideoActivity.this);
                    dialog.setContentView(alertDialogView);
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    View infoTitleDivider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
                    if (infoTitleDivider != null) {
                        infoTitleDivider.setBackgroundColor(Color.TRANSPARENT);
                    }
                    dialog.show();
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            dialog.dismiss();
                        }
                    });
                    break;
            }
            // Returning false for both items leaves the mode open; only a finished deletion ends
            // it.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears only the adapter's check marks; selectedVideos is emptied later, when the
            // next mode starts.
            VideoActivity.this.adapter.clearSelection();
        }

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            if (checked) {
                // The adapter's item is cast to VideoItem; on uncheck, removal relies on
                // VideoItem.equals to find it again.
                VideoActivity.this.selectedVideos.add((VideoItem) VideoActivity.this.adapter.getItem(position));
                this.selectedCount++;
            } else {
                VideoActivity.this.selectedVideos.remove(VideoActivity.this.adapter.getItem(position));
                this.selectedCount--;
            }
            VideoActivity.this.adapter.setChecked(position, checked);
            // For example, checking three rows and then unchecking one gives a count of 3 minus 1,
            // so the title reads "2 selected".
            mode.setTitle(this.selectedCount + " selected");
        }
    }
}
