/*
 * Shows an exit confirmation screen with a banner ad and a three-column grid of promoted apps.
 * onCreate picks the banner network from the first loaded ad config. initViews then wires the
 * yes/no buttons and fills the grid from the top-ads list cached on Start_Activity.AdItem. When
 * that list is empty, a background POST parses its JSON into adItems and the cache before
 * setupAdGrid runs on the UI thread. Tapping a cell reports the click in the background and opens
 * that app's store page.
 */
package festival.mst.hdvideoplayer;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AdViewHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import unnamed.ItemClickSupport;

public class AdViewExit extends Activity implements View.OnClickListener {
    /**
     * Grid contents. The cached list replaces it in initViews and setupAdGrid, and fetchAds
     * appends to it on a worker thread.
     */
    ArrayList<Start_Activity.AdItem> adItems = new ArrayList<>();
    /**
     * Value of the server's "success" field from the last fetchAds call; only 1 makes the data
     * array be read.
     */
    int success = 0;
    /**
     * Set to this activity before initViews, so the adapter, fetchAds and openStorePage all use
     * the activity as their context.
     */
    private Context context;
    RecyclerView adRecyclerView;
    Button yesButton, noButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.adview_layout_exit);

        context = AdViewExit.this;
        // A banner needs both a live connection and ads enabled, but the grid setup in initViews
        // runs either way.
        if (isNetworkAvailable()) {
            if (AdConfig.adsEnabled) {

                // Reads entry 0 of MyApplication.adConfigs, so a config must already be loaded;
                // any adType other than "admob" or "fb" shows no banner.
                if (MyApplication.adConfigs.get(0).adType.equals("admob")) {
                    showAdmobBanner();
                } else if (MyApplication.adConfigs.get(0).adType.equals("fb")) {
                    showFacebookBanner();
                }

            }
        }

        initViews();
    }

    /**
     * Builds a banner only after MyApplication has set adsConfigured and the ids. Any exception is
     * swallowed so the exit screen still opens.
     */
    public void showAdmobBanner() {
        try {
            if (AdConfig.adsConfigured) {
                AdView adView = new AdView(getApplicationContext());
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.setAdUnitId(AdConfig.admobBannerId);
                adView.setAdSize(AdSize.BANNER);
                adView.loadAd(adRequest);

                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.l_adview);
                linearLayout.addView(adView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the AdMob path, this does not check adsConfigured; it takes the exit placement id
     * from config entry 0, and failures are swallowed.
     */
    public void showFacebookBanner() {
        try {
            RelativeLayout adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(AdViewExit.this, MyApplication.adConfigs.get(0).fbExitBanner, com.facebook.ads.AdSize.BANNER_320_50);
            adViewContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e) {

        }
    }

    /**
     * Online only when an active network exists and is both available and connected; a null
     * NetworkInfo or any exception yields false.
     */
    public boolean isNetworkAvailable() {
        boolean isConnected = false;
        try {
            ConnectivityManager connectivityMgr = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityMgr.getActiveNetworkInfo();
            isConnected = info != null && info.isAvailable() && info.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }

        return isConnected;
    }

    /**
     * Uses cached top ads when there are any; otherwise LoadAdsTask fetches them and calls
     * setupAdGrid from onPostExecute.
     */
    private void initViews() {
        yesButton = (Button) findViewById(R.id.btnyes);
        noButton = (Button) findViewById(R.id.btnno);
        yesButton.setOnClickListener(AdViewExit.this);
        noButton.setOnClickListener(AdViewExit.this);


        adItems = Start_Activity.AdItem.getTopAds();
        if (adItems.size() > 0) {
            setupAdGrid();
        } else {
            new LoadAdsTask().execute();
        }
    }

    /**
     * Left empty so Back does nothing; the user must leave through the yes or no button.
     */
    @Override
    public void onBackPressed() {
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnno:
                // CLEAR_TOP returns to an existing Start_Activity in the task and finishes the
                // activities above it, this one included.
                Intent back = new Intent(AdViewExit.this, Start_Activity.class);
                back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(back);
                break;

            case R.id.btnyes:
                // The broadcast goes out first so receivers listening for ACTION_CLOSE can react.
                // finishAffinity then finishes this activity and those below it with the same
                // affinity.
                sendBroadcast(new Intent("ACTION_CLOSE"));
                finishAffinity();
                break;

            default:
                break;
        }
    }

    /**
     * Re-reads the cache rather than trusting adItems, so after LoadAdsTask it sees what fetchAds
     * stored; an empty cache leaves the grid unset.
     */
    private void setupAdGrid() {
        adItems = Start_Activity.AdItem.getTopAds();
        boolean isAdAvl = adItems.size() > 0;
        if (isAdAvl) {

            adRecyclerView = (RecyclerView) findViewById(R.id.ad_exit_recycle_view);
            adRecyclerView.setHasFixedSize(true);
            adRecyclerView.setLayoutFrozen(true);

            //Grid Layout Manager
            GridLayoutManager mgr = new GridLayoutManager(this, 3);
            mgr.setOrientation(LinearLayoutManager.VERTICAL);
            adRecyclerView.setLayoutManager(mgr);

            AdGridAdapter adapter = new AdGridAdapter(context, adItems);
            adRecyclerView.setAdapter(adapter);

            // The position indexes adItems, the list the adapter shows, so a tap maps to the ad
            // drawn in that cell.
            ItemClickSupport.addTo(adRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    openStorePage(adItems.get(position).getName(), adItems.get(position).getPackageName());
                }
            });
        } else {
            onAdsEmpty();
        }
    }

    /**
     * Runs on ReportDownloadTask's worker thread because the HTTP call blocks. It posts this
     * package, the clicked package and adtype 2 as a form, logs the reply and ignores network
     * errors.
     */
    private void reportDownload(String clickedPackage) {
        HttpClient client = new DefaultHttpClient();
        HttpPost httppost = new HttpPost("http://adserver.example/prank_adservice/updatedownloadcount.php");
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("frompackagename", context.getPackageName())); // from package name
            nameValuePairs.add(new BasicNameValuePair("clickedpackagename", clickedPackage));
            nameValuePairs.add(new BasicNameValuePair("adtype", "2"));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = client.execute(httppost);

            final String responseText = EntityUtils.toString(response.getEntity());

            Log.i("Response : ", "" + responseText);
        } catch (ClientProtocolException e) {

        } catch (IOException e) {
        }
    }

    /**
     * The report starts without being awaited. The store app's market scheme is tried first, and
     * the web page opens when no activity handles it.
     */
    private void openStorePage(String name, String packageName) {
        new ReportDownloadTask().execute(packageName);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void onAdsEmpty() {
    }

    /**
     * Blocking call made from LoadAdsTask.doInBackground; with success 1, each data entry becomes
     * an AdItem appended to adItems. A missing key throws JSONException, which ends the loop
     * silently.
     */
    private void fetchAds() {

        HttpClient client = new DefaultHttpClient();
        HttpPost httppost = new HttpPost("http://adserver.example/prank_adservice/getalladsnew.php");

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));

            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = client.execute(httppost);

            final String responseText = EntityUtils.toString(response.getEntity());

            Log.i("Response : ", "" + responseText);

            JSONObject resObject = new JSONObject(responseText);
            success = resObject.getInt("success");

            if (success == 1) {

                JSONArray dataArray = resObject.getJSONArray("data");
                for (int index = 0; index < dataArray.length(); index++) {
                    JSONObject currentAppObj = dataArray.getJSONObject(index);
                    String name = currentAppObj.getString("app_name");
                    String desc = currentAppObj.getString("app_desc");
                    String packageName = currentAppObj.getString("package_name");
                    String iconUrl = currentAppObj.getString("app_icon");

                    Start_Activity.AdItem item = new Start_Activity.AdItem();
                    item.setName(name);
                    item.setPackageName(packageName);
                    item.setIconUrl(iconUrl);

                    adItems.add(item);
                    // Runs after every add, so the cache keeps each item parsed before a later
                    // entry throws.
                    Start_Activity.AdItem.setTopAds(adItems);
                }
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
        }
    }

    /**
     * Keeps a reference to the list passed in, not a copy, and shows one cell per item.
     */
    public class AdGridAdapter extends RecyclerView.Adapter {

        ArrayList<Start_Activity.AdItem> items = new ArrayList<>();
        Context context;

        public AdGridAdapter(Context context, ArrayList<Start_Activity.AdItem> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((AdViewHolder) holder, position);
        }

        public AdViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem_exit, parent, false);
            AdViewHolder viewHolder = new AdViewHolder(view);
            return viewHolder;
        }

        public void bindItemViewHolder(AdViewHolder viewHolder, int position) {
            Start_Activity.AdItem item = items.get(position);
            // Picasso loads the icon asynchronously into the holder's image view; setTextSize here
            // is in scaled pixels.
            Picasso.with(AdViewExit.this.context).load(item.getIconUrl()).into(viewHolder.iconView);
            viewHolder.nameView.setText(item.getName());
            viewHolder.nameView.setTextSize(12);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * fetchAds runs off the UI thread, and the grid is built in onPostExecute, where touching
     * views is allowed.
     */
    class LoadAdsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            fetchAds();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            setupAdGrid();
        }
    }

    /**
     * Expects exactly one argument, the clicked package name passed by openStorePage.
     */
    class ReportDownloadTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(String... strings) {
            reportDownload(strings[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
}
