/*
 * Runs the tap-to-start screen. Once the application's ad configuration loads, it sets up either
 * AdMob or Facebook banner and interstitial ads. A tap on the start image shows a loaded
 * interstitial, whose close callback then opens Start_ActivityTWO, or opens that screen directly.
 * Three background tasks post the package name to a promotion server, parse the returned app lists
 * into featuredAds, topAds and allAds, and each ends by calling setupAdGrid, which builds a grid
 * of featured apps once. A first-run preference gates a one-time install report, and a broadcast
 * receiver lets other screens close this one.
 */
package festival.mst.hdvideoplayer;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.squareup.picasso.Picasso;
import unnamed.AdViewHolder;
import unnamed.ItemClickSupport;
import unnamed.AdConfig;

public class Start_Activity extends Activity {

	ImageView startButton;
	private Context appContext;
	private CloseReceiver closeReceiver;
	/**
	 * Preference key for the first-run flag that hasRunBefore reads and sets, stored in the
	 * preferences file named after the package.
	 */
	private static String installPrefKey = "install_pref_infius";
	/**
	 * Holds the "success" value from whichever fetch last parsed a response; setupAdGrid builds
	 * the grid only when it is 1.
	 */
	int successFlag = 0;
	/**
	 * Filled on a background thread by the matching fetch method, then read by the grid adapter on
	 * the main thread; the same list objects are also published through the AdItem statics.
	 */
	ArrayList<AdItem> featuredAds = new ArrayList<AdItem>();
	ArrayList<AdItem> topAds = new ArrayList<AdItem>();
	ArrayList<AdItem> allAds = new ArrayList<AdItem>();
	/**
	 * Stays null until setupAdGrid builds the grid; setupAdGrid uses a non-null value to skip
	 * later calls.
	 */
	RecyclerView adRecyclerView;
	private Activity activity;
	private InterstitialAd interstitialAd;
	/**
	 * Body of the last click or install report response, kept after logging.
	 */
	String lastResponse = "";
	private com.google.android.gms.ads.InterstitialAd admobInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.taptostartactivity);
		AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

		// Ads are set up once the ad configuration has been loaded
		((MyApplication) getApplication()).requestAdConfig(new MyApplication.AdConfigListener() {
            @Override
            public void onAdConfigLoaded() {
                // Only the first configuration entry decides the ad network; a type other than
                // "admob" or "fb" loads no ads.
                if (MyApplication.adConfigs.get(0).adType.equals("admob")){
					loadAdmobInterstitial();
					loadAdmobBanner();
                } else
                  if (MyApplication.adConfigs.get(0).adType.equals("fb")){
					loadFacebookInterstitial();
					loadFacebookBanner();
				}
			}
		});

		appContext = this;
		activity = this;
		// Permissions are requested only above Lollipop and only when neither storage nor camera
		// is granted, since hasPermissions is true if either one is.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !hasPermissions()) {
			requestAppPermissions();
		}

		// Sets up the start button, the close receiver and the network tasks; the ad listener
		// above may fire before or after this.
		setupViews();

	}


	public void loadAdmobBanner() {
		try {
			// With AdMob disabled no banner is created; any exception while building or attaching
			// the view is swallowed, leaving no banner.
			if (AdConfig.admobEnabled){
				com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.setAdUnitId(AdConfig.admobBannerId);
				mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
				mAdView.loadAd(adRequest);
				((LinearLayout)findViewById(R.id.l_adview)).addView(mAdView);
			}
		} catch (Exception e) {

		}
	}



		public void loadFacebookBanner(){
		try {
			RelativeLayout adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
			// The banner placement ID comes from the first configuration entry; the view is
			// attached to its container before loading starts.
			AdView adView = new AdView(Start_Activity.this, MyApplication.adConfigs.get(0).fbStartBanner,AdSize.BANNER_320_50);
			adViewContainer.addView(adView);
			adView.loadAd();
		} catch (Exception e) {

		}
	}

	public void loadAdmobInterstitial() {
		// The interstitial object always exists after this call, but a unit ID and listener are
		// set only when both interstitial and AdMob flags are on.
		admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
		if (AdConfig.interstitialEnabled) {
			try {
				if (AdConfig.admobEnabled) {
					admobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
					admobInterstitial.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							// Both branches open Start_ActivityTWO the same way; navigation
							// happens here because a tap that showed the ad skipped it.
							if (MyApplication.adConfigs.get(0).localAdEnabled){
								Intent j = new Intent(Start_Activity.this, Start_ActivityTWO.class);
								j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(j);
							} else {
								Intent j = new Intent(Start_Activity.this, Start_ActivityTWO.class);
								j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(j);
							}
							// Loads the next ad so that a later tap can show one again.
							requestAdmobAd();
						}

						@Override
						public void onAdFailedToLoad(int errorCode) {
							super.onAdFailedToLoad(errorCode);
						}

						@Override
						public void onAdLoaded() {
						}
					});

					// First load; the start button shows the ad only once isLoaded reports true.
					requestAdmobAd();
				}

			} catch (Exception e) {

			}
		}

	}

	private void requestAdmobAd() {
		String android_id = "SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID";
		// The request registers a test device ID, so a matching device receives test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(android_id).build();
		admobInterstitial.loadAd(adRequest);

	}




	public void loadFacebookInterstitial(){

		// Uses the tap-to-start placement ID from the first configuration entry.
		interstitialAd = new InterstitialAd(this, MyApplication.adConfigs.get(0).fbTapToStartInter);
		try {
			interstitialAd.setAdListener(new InterstitialAdListener() {
				@Override
				public void onError(Ad ad, AdError adError) {
					// Ad error callback
				}

				@Override
				public void onAdLoaded(Ad ad) {
				}

				@Override
				public void onAdClicked(Ad ad) {
					// Ad clicked callback
				}

				@Override
				public void onLoggingImpression(Ad ad) {
					// Ad impression logged callback
				}

				@Override
				public void onInterstitialDisplayed(Ad ad) {
				}

				@Override
				public void onInterstitialDismissed(Ad ad) {
					// Interstitial dismissed callback
					if (MyApplication.adConfigs.get(0).localAdEnabled){
						Intent j = new Intent(Start_Activity.this, Start_ActivityTWO.class);
						j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(j);
					} else {
						Intent j = new Intent(Start_Activity.this, Start_ActivityTWO.class);
						j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(j);
					}
					interstitialAd.loadAd();
				}
			});
			interstitialAd.loadAd();
		} catch (Exception e) {

		}
	}







	private void setupViews() {
		startButton = (ImageView) findViewById(R.id.lin_start);
		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The network choice is read from the first config entry at click time; if the
				// type is neither value the tap does nothing.
				if(MyApplication.adConfigs.get(0).adType.equals("admob")) {
					if (AdConfig.admobEnabled) {
						// When an ad shows, navigation is left to its close callback; otherwise
						// the next screen opens at once.
						if (admobInterstitial.isLoaded()) {
							admobInterstitial.show();
						} else {
							Intent j = new Intent(Start_Activity.this, Start_ActivityTWO.class);
							j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(j);
						}
					} else {
						Intent j = new Intent(Start_Activity.this, Start_ActivityTWO.class);
						j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(j);
					}
				}else

				if(MyApplication.adConfigs.get(0).adType.equals("fb")) {
					// The null check covers a tap before the Facebook interstitial was created.
					if (interstitialAd != null && interstitialAd.isAdLoaded()) {
						interstitialAd.show();
					} else {
						Intent j = new Intent(Start_Activity.this, Start_ActivityTWO.class);
						j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(j);
					}

				}
				}});

				// Registered here and unregistered in onDestroy; the pair must stay matched or the
				// unregister call fails.
				IntentFilter filter = new IntentFilter("ACTION_CLOSE");
				closeReceiver = new CloseReceiver();
				registerReceiver(closeReceiver, filter);

				// The install report is sent once per install, on the first launch that finds the
				// flag unset.
				if (!hasRunBefore())
					new InstallReportTask().execute();
				// The three fetches start in this order; each calls setupAdGrid when done, so the
				// grid appears after whichever finished fetch first sees success 1 and featured
				// apps.
				new FeaturedAdsFetchTask().execute();
				new TopAdsFetchTask().execute();
				new AllAdsFetchTask().execute();
	}

	class CloseReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context arg0, Intent intent) {
			Log.e("FirstReceiver", "FirstReceiver");
			if (intent.getAction().equals("ACTION_CLOSE")) {
				finish();
			}
		}
	}

	// Returns whether the app was started before and marks it as started
	private boolean hasRunBefore()
	{
		SharedPreferences prefs = appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
		boolean hasRun = prefs.getBoolean(installPrefKey, false);
		// commit writes synchronously, so the first launch returns false and stores true, and
		// every later launch returns true.
		if (!hasRun)
			prefs.edit().putBoolean(installPrefKey, true).commit();
		return hasRun;
	}

	private void setupAdGrid()  {
		// Each of the three fetch tasks calls this; the grid is built once, by the first call that
		// finds the featured apps.
		if (adRecyclerView != null)
			return;
		// Both checks must hold: successFlag from the most recent fetch equals 1 and at least one
		// featured app was parsed; otherwise showNoAds runs, whose body is empty.
		if (successFlag == 1 && featuredAds.size() > 0) {
			RelativeLayout _layoutAd;
			_layoutAd = (RelativeLayout) findViewById(R.id.adView);
			LayoutInflater _layoutInflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View _addLayout = _layoutInflater.inflate(R.layout.adview_layout, null);
			_layoutAd.addView(_addLayout);
			adRecyclerView = (RecyclerView) _addLayout.findViewById(R.id.ad_recycle_view);
			adRecyclerView.setHasFixedSize(true);
			// Frozen layout stops scrolling and layout updates, so the grid shows the list as it
			// stands when built.
			adRecyclerView.setLayoutFrozen(true);
			// Three columns, vertical: for example 12 featured apps fill 4 rows.
			GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
			layoutManager.setOrientation(GridLayoutManager.VERTICAL);
			adRecyclerView.setLayoutManager(layoutManager);
			AdAdapter adapter = new AdAdapter(appContext, featuredAds);
			adRecyclerView.setAdapter(adapter);
			ItemClickSupport.addTo(adRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
				@Override
				public void onItemClicked(RecyclerView recyclerView, int position, View v) {
					// The position indexes featuredAds, the same list the adapter shows.
					openAppPage(featuredAds.get(position).getName(), featuredAds.get(position).getPackageName());
				}
			});
		}

		else
			showNoAds();

	}

	private void showNoAds() {

	}

	/**
	 * Runs on a background thread. Posts the package name as a form field, expects JSON with
	 * "success" and a "data" array of objects with app_name, package_name and app_icon, and
	 * appends one AdItem per entry.
	 */
	private  void fetchFeaturedAds() {
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost("http://adserver.example/prank_adservice/get12adsnew.php");
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(new BasicNameValuePair("packagename", appContext.getPackageName()));
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse httpResponse = httpClient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			String responseText = EntityUtils.toString(httpEntity);
			Log.i("Response : ", "" + responseText);
			JSONObject responseJson = new JSONObject(responseText);
			// A missing "success" key throws JSONException, which is caught, leaving successFlag
			// at its previous value and the list untouched.
			successFlag = responseJson.getInt("success");
			if (successFlag == 1) {
				JSONArray dataArray = responseJson.getJSONArray("data");
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject appObject = dataArray.getJSONObject(i);
					String appName = appObject.getString("app_name");
					String packageName = appObject.getString("package_name");
					String iconUrl = appObject.getString("app_icon");
					AdItem adItem = new AdItem();
					adItem.setName(appName);
					adItem.setPackageName(packageName);
					adItem.setIconUrl(iconUrl);
					// If an entry lacks one of the three keys, parsing stops there; entries added
					// before it remain in the list.
					featuredAds.add(adItem);
					// Publishes the same list object, so later appends are visible through
					// AdItem.featuredAds too.
					AdItem.setFeaturedAds(featuredAds);
				}
			}

		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		} catch (JSONException e) {

		}
	}

	class FeaturedAdsFetchTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			fetchFeaturedAds();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			setupAdGrid();
		}
	}

	/**
	 * Sends the same request as fetchAllAds and parses the same fields, but appends into topAds.
	 */
	private  void fetchTopAds() {
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost("http://adserver.example/prank_adservice/getalladsnew.php");
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(new BasicNameValuePair("packagename", appContext.getPackageName()));
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse httpResponse = httpClient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			String responseText = EntityUtils.toString(httpEntity);
			Log.i("Response : ", "" + responseText);
			JSONObject responseJson = new JSONObject(responseText);
			successFlag = responseJson.getInt("success");
			if (successFlag == 1) {
				JSONArray dataArray = responseJson.getJSONArray("data");
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject appObject = dataArray.getJSONObject(i);
					String appName = appObject.getString("app_name");
					String packageName = appObject.getString("package_name");
					String iconUrl = appObject.getString("app_icon");
					AdItem adItem = new AdItem();
					adItem.setName(appName);
					adItem.setPackageName(packageName);
					adItem.setIconUrl(iconUrl);
					topAds.add(adItem);
					AdItem.setTopAds(topAds);
				}
			}

		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		} catch (JSONException e) {

		}
	}

	class TopAdsFetchTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			fetchTopAds();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			setupAdGrid();
		}
	}

	/**
	 * Same request and parsing as fetchTopAds, appending into allAds; it also overwrites
	 * successFlag, which setupAdGrid reads.
	 */
	private  void fetchAllAds() {
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost("http://adserver.example/prank_adservice/getalladsnew.php");
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(11);
			nameValuePairs.add(new BasicNameValuePair("packagename", appContext.getPackageName()));
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse httpResponse = httpClient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			String responseText = EntityUtils.toString(httpEntity);
			Log.i("Response : ", "" + responseText);
			JSONObject responseJson = new JSONObject(responseText);
			successFlag = responseJson.getInt("success");
			if (successFlag == 1) {
				JSONArray dataArray = responseJson.getJSONArray("data");
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject appObject = dataArray.getJSONObject(i);
					String appName = appObject.getString("app_name");
					String packageName = appObject.getString("package_name");
					String iconUrl = appObject.getString("app_icon");
					AdItem adItem = new AdItem();
					adItem.setName(appName);
					adItem.setPackageName(packageName);
					adItem.setIconUrl(iconUrl);
					allAds.add(adItem);
					AdItem.setAllAds(allAds);
				}
			}

		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		} catch (JSONException e) {

		}
	}

	class AllAdsFetchTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			fetchAllAds();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			setupAdGrid();
		}
	}

	class InstallReportTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			sendInstallReport();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}

	/**
	 * Reports a grid click: the sending package, the clicked package and an ad type of "1" go as
	 * form fields; only network errors are caught.
	 */
	private  void sendDownloadClick(String clickedPackageName) {
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost("http://adserver.example/prank_adservice/updatedownloadcount.php");
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("frompackagename", appContext.getPackageName()));
			nameValuePairs.add(new BasicNameValuePair("clickedpackagename", clickedPackageName));
			nameValuePairs.add(new BasicNameValuePair("adtype", "1"));
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse httpResponse = httpClient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			lastResponse = EntityUtils.toString(httpEntity);
			Log.i("Response : ", "" + lastResponse);
		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		}
	}

	/**
	 * Sends only this package's name to the same endpoint as the click report; the response is
	 * logged and kept in lastResponse.
	 */
	private  void sendInstallReport() {
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost("http://adserver.example/prank_adservice/updatedownloadcount.php");
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("packagename", appContext.getPackageName()));
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse httpResponse = httpClient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			lastResponse = EntityUtils.toString(httpEntity);
			Log.i("Response : ", "" + lastResponse);
		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		}
	}

	
	
	// Reports the click and opens the app's store page, falling back to the web page
	private void openAppPage(String appName, String packageName) {
		// The click report is queued in the background and does not wait for the store page to
		// open.
		new ClickReportTask().execute(packageName);
		try {
			appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException anfe) {
			appContext.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	class ClickReportTask extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(String... params) {
			// Expects exactly one argument, the clicked package name.
			sendDownloadClick(params[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}

	/**
	 * Plain holder for one promoted app; the three static lists mirror the activity's lists by
	 * reference once the fetches have set them.
	 */
	public static class AdItem {
		String name = "";
		String packageName = "";
		String iconUrl = "";
		/**
		 * Start empty and are replaced by the fetch methods with the activity's own list objects.
		 */
		public static ArrayList<AdItem> featuredAds = new ArrayList<AdItem>(), allAds = new ArrayList<AdItem>(), topAds = new ArrayList<AdItem>();


		public static void setAllAds(ArrayList<AdItem> allAds) {
			AdItem.allAds = allAds;
		}

		public static void setFeaturedAds(ArrayList<AdItem> featuredAds) {
			AdItem.featuredAds = featuredAds;
		}


		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPackageName() {
			return packageName;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}

		public String getIconUrl() {
			return iconUrl;
		}

		public void setIconUrl(String iconUrl) {
			this.iconUrl = iconUrl;
		}

		public static ArrayList<AdItem> getTopAds() {
			return topAds;
		}

		public static void setTopAds(ArrayList<AdItem> topAds) {
			AdItem.topAds = topAds;
		}

	}

	/**
	 * Shows featuredAds as a grid; it keeps the list reference passed in, so it sees items added
	 * to that list before the grid is frozen.
	 */
	public class AdAdapter extends RecyclerView.Adapter {
		ArrayList<AdItem> items = new ArrayList<AdItem>();
		Context context;

		public AdAdapter(Context context, ArrayList<AdItem> items) {
			this.items = items;
			this.context = context;

		}

		public AdViewHolder createAdHolder(ViewGroup viewGroup, int i) {
			// Inflated with the parent but not attached, as the RecyclerView attaches item views
			// itself.
			View v = LayoutInflater.from(viewGroup.getContext())
					.inflate(R.layout.adview_listitem, viewGroup, false);
			AdViewHolder viewHolder = new AdViewHolder(v);
			return viewHolder;
		}

		public void bindAdHolder(final AdViewHolder adViewHolder, int i) {
			AdItem adItem = items.get(i);
			// Picasso loads the icon URL asynchronously into the holder's image view.
			Picasso.with(appContext).load(adItem.getIconUrl()).into(adViewHolder.iconView);
			adViewHolder.nameView.setText(adItem.getName());
			// setTextSize with a bare number uses scaled pixels, so the label is 12sp.
			adViewHolder.nameView.setTextSize(12);

		}




		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// Every holder comes from createAdHolder, so the cast to AdViewHolder holds.
			bindAdHolder((AdViewHolder) holder, position);

		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
			return createAdHolder(viewGroup, position);

		}
	}

	@Override
	public void onBackPressed() {
		// Back opens the exit screen instead of calling super, so this activity stays open until
		// an ACTION_CLOSE broadcast finishes it.
		startActivity(new Intent(appContext, AdViewExit.class));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(closeReceiver);
	}

	// True if at least one of the two permissions is granted
	private boolean hasPermissions() {

		int writeStorage = ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int camera = ContextCompat.checkSelfPermission(appContext, Manifest.permission.CAMERA);

		if (writeStorage == PackageManager.PERMISSION_GRANTED || camera == PackageManager.PERMISSION_GRANTED)
			return true;
		else

			return false;
	}



	private void requestAppPermissions() {

		String[] permissions = new String[]{
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA};

		// Request code 1 is matched in onRequestPermissionsResult.
		ActivityCompat.requestPermissions(activity, permissions, 1);
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		switch (requestCode) {
			// Results follow the order of the requested array: index 0 is storage, index 1 is
			// camera.
			case 1: {
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					int camera = grantResults[1];
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == 1) {
			// Settings.canDrawOverlays exists only from API 23, hence the version check.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				Settings.canDrawOverlays(this);
		}
	}


}
