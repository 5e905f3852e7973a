/*
 * Robolectric tests for the splash screen, each run against a stub AdServer set up for one case.
 * The cases are AdMob, Facebook, another network, no server, an empty config list, denied storage
 * access, and an SDK level of 21. setUp grants storage permissions so that most tests reach the
 * config fetch. Tests then pump until a dialog appears or the next activity starts. They check
 * which screen opens, how long that took and what MyApplication.adConfigs holds.
 */
package festival.mst.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubs.AdServer;
import unnamed.AdData;

// The splash fetches the ad config, shows the configured network's ad, then the start screen.
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Every path out of the splash, apart from the denial case, is expected to open
     * Start_Activity.
     */
    private static final String START = Start_Activity.class.getName();

    @Before
    public void setUp() {
        TestSupport.resetAdState();
        // Granted up front so the splash goes straight to fetching the config; the denial test
        // revokes them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        AdServer.stop();
    }

    @Test
    public void admobShowsTheShowingAdDialogThenTheStartScreenOnceTheAdCloses() throws Exception {
        AdServer.start(AdServer.defaultData());
        final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        TestSupport.pumpUntil(() -> ShadowDialog.getLatestDialog() != null, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(TestSupport.findText(dialog.getWindow().getDecorView(), "Showing Ad"));
        // While the ad dialog is showing, nothing has started yet; the start screen opens only
        // after the ad closes and the dialog is gone.
        assertNull(TestSupport.nextStarted(splash));

        TestSupport.pumpUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000);
        assertFalse(dialog.isShowing());
        assertEquals(START, TestSupport.nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void facebookOpensTheStartScreenOnceTheAdIsDismissed() throws Exception {
        AdServer.start(TestSupport.serverData("check_ad", "fb"));
        final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        TestSupport.pumpUntil(() -> ShadowDialog.getLatestDialog() != null, 10000);
        assertNull(TestSupport.nextStarted(splash));
        TestSupport.pumpUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000);
        assertEquals(START, TestSupport.nextStarted(splash));
    }

    @Test
    public void anotherNetworkWaitsForTheSevenSecondTimer() throws Exception {
        // A network other than admob or fb shows no ad, so the splash waits for its timer; at
        // least 7000 ms of wall time must pass.
        AdServer.start(TestSupport.serverData("check_ad", "none"));
        long started = System.currentTimeMillis();
        final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        TestSupport.pumpUntil(() -> !MyApplication.adConfigs.isEmpty(), 5000);
        TestSupport.pumpUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        assertTrue(System.currentTimeMillis() - started >= 7000);
        assertEquals(START, TestSupport.nextStarted(splash));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void serverDownStoresAPlaceholderAndOpensTheStartScreenAtOnce() throws Exception {
        // No AdServer is started, so the fetch fails. The splash stores a placeholder config, with
        // localAdEnabled set and empty strings, and opens the start screen well before 7000 ms.
        long started = System.currentTimeMillis();
        final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        TestSupport.pumpUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        assertTrue(System.currentTimeMillis() - started < 7000);
        assertEquals(START, TestSupport.nextStarted(splash));
        AdData placeholder = MyApplication.adConfigs.get(0);
        assertTrue(placeholder.localAdEnabled);
        assertEquals("", placeholder.adType);
        assertEquals("", placeholder.fbSplashInter);
    }

    @Test
    public void denyingStorageAccessClosesTheSplashAndOpensNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // The denial is delivered by hand for request code 1, with the permissions the splash
        // asked for.
        splash.onRequestPermissionsResult(1, shadowOf(splash).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TestSupport.pump(100);
        assertTrue(splash.isFinishing());
        // The only intent started is the permission request itself. Nothing follows it, and no
        // config is ever fetched.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(TestSupport.nextStarted(splash));
        assertTrue(MyApplication.adConfigs.isEmpty());
    }

    @Test
    public void belowApi22TheSplashFetchesWithoutAskingForStorage() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field; it is faked as 21 here and restored in finally so later tests
        // see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP);
        try {
            final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            TestSupport.pumpUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
            assertEquals(START, TestSupport.nextStarted(splash));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void anEmptyConfigTakesThePlaceholderAndAnotherSplashReplacesIt() throws Exception {
        JSONObject empty = AdServer.defaultData();
        // Replaces the config array under the package's key with an empty one.
        empty.getJSONObject("festival.mst.hdvideoplayer").put("config", new JSONArray());
        AdServer.start(empty);
        final SplashScreen first = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.pumpUntil(() -> shadowOf(first).peekNextStartedActivity() != null, 5000);
        // An empty list also produces the placeholder, with an empty adType.
        assertEquals("", MyApplication.adConfigs.get(0).adType);

        // A second splash fetches again. The stored list still has one entry, now the fb config,
        // so the new result replaces the old one rather than being added.
        AdServer.start(TestSupport.serverData("check_ad", "fb"));
        final SplashScreen second = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.pumpUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);
        assertEquals(1, MyApplication.adConfigs.size());
        assertEquals("fb", MyApplication.adConfigs.get(0).adType);
    }
}
