/*
 * Runs the start screen, the exit screen and the second start screen under Robolectric against
 * AdServer, and checks the promoted-app grid, banners, interstitial timing, click and install
 * reports, and navigation. Each test starts from cleared static ad state with the server's default
 * data, and tearDown stops the server. The activities load from the server asynchronously, so grid
 * and awaitReport poll the main looper through TestSupport.pumpUntil for up to 10 s. Started
 * activities are not launched by Robolectric, so each test reads the next started intent and
 * builds the following screen itself.
 */
package festival.mst.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import festival.mst.hdvideoplayer.Activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubs.AdServer;

// The start screen, the exit screen with the cross-promotion grid, the second start screen.
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Before
    public void setUp() throws Exception {
        // The ad lists and AdConfig are static and outlive a test; without this, cached apps would
        // leak in, and the exit-screen test that needs an empty cache would not exercise the
        // fetch.
        TestSupport.resetAdState();
        // The app is given storage write access up front, as a user would grant it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // start also clears the report list, so each test counts only its own reports; a second
        // start, as in the no-interstitial test, swaps the data on the running server.
        AdServer.start(AdServer.defaultData());
    }

    @After
    public void tearDown() {
        // stop frees port 80, so the next test's start creates a fresh server.
        AdServer.stop();
    }

    private static RecyclerView grid(Activity activity, int id) throws Exception {
        // The child-count check matters as well as the adapter, because callers click
        // getChildAt(n); a missing grid simply keeps polling until the timeout AssertionError.
        TestSupport.pumpUntil(() -> {
            RecyclerView grid = (RecyclerView) activity.findViewById(id);
            return grid != null && grid.getAdapter() != null && grid.getChildCount() > 0;
        }, 10000);
        return (RecyclerView) activity.findViewById(id);
    }

    private static Map<String, String> awaitReport(String key) throws Exception {
        // Reports reach the server from the app's own HTTP posts, so they can arrive after the tap
        // and must be polled for.
        TestSupport.pumpUntil(() -> findReport(key) != null, 10000);
        return findReport(key);
    }

    /**
     * Gives the first received report holding the key, or null; AdServer.reports() returns a copy,
     * so posts arriving during the loop don't disturb it.
     */
    private static Map<String, String> findReport(String key) {
        for (Map<String, String> report : AdServer.reports()) {
            if (report.containsKey(key)) {
                return report;
            }
        }
        return null;
    }

    @Test
    public void theGridShowsTheServersAppsAndATapReportsTheClickAndOpensTheStorePage() throws Exception {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        RecyclerView grid = grid(start, R.id.ad_recycle_view);
        // Six is the number of apps in the default data for this package, laid out as two rows of
        // three.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(3, ((android.support.v7.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The banner in adView is added only after both app lists are filled, hence this wait plus
        // a short pump before counting children.
        TestSupport.pumpUntil(() -> !Start_Activity.AdItem.topAds.isEmpty() && !Start_Activity.AdItem.allAds.isEmpty(), 10000);
        TestSupport.pump(100);
        assertEquals(1, ((RelativeLayout) start.findViewById(R.id.adView)).getChildCount());

        // Child 1 is the second app in the default data; its report carries adtype "1", while a
        // tap on the exit screen reports "2".
        grid.getChildAt(1).performClick();
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.musicplayer", store.getDataString());
        Map<String, String> click = awaitReport("clickedpackagename");
        assertEquals("com.example.musicplayer", click.get("clickedpackagename"));
        assertEquals("festival.mst.hdvideoplayer", click.get("frompackagename"));
        assertEquals("1", click.get("adtype"));
    }

    @Test
    public void theInstallReportGoesOnceAcrossTwoStarts() throws Exception {
        Robolectric.buildActivity(Start_Activity.class).setup();
        // The first start posts an install report carrying this package's own name.
        assertEquals("festival.mst.hdvideoplayer", awaitReport("packagename").get("packagename"));
        Start_Activity second = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // Waiting for the second start's grid gives its requests time to post, so a repeated
        // install report would be counted below.
        grid(second, R.id.ad_recycle_view);

        int installReports = 0;
        for (Map<String, String> report : AdServer.reports()) {
            installReports += report.containsKey("packagename") ? 1 : 0;
        }
        assertEquals(1, installReports);
    }

    @Test
    public void tapStartShowsTheLoadedInterstitialThenTheSecondStartScreen() throws Exception {
        final Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // A child in l_adview is taken as the sign that the ad config has loaded.
        TestSupport.pumpUntil(() -> ((LinearLayout) start.findViewById(R.id.l_adview)).getChildCount() > 0, 10000);
        TestSupport.pump(10);

        start.findViewById(R.id.lin_start).performClick();
        // With a loaded interstitial, the tap shows the ad instead of navigating; only after its
        // dismissal runs on the looper does the second screen start.
        assertNull(TestSupport.nextStarted(start));
        TestSupport.pump(10);
        assertEquals(Start_ActivityTWO.class.getName(), TestSupport.nextStarted(start));
    }

    @Test
    public void tapStartWithoutALoadedInterstitialOpensTheSecondStartScreenAtOnce() throws Exception {
        // An empty admob_interid in the first config entry leaves nothing to show, so the tap
        // navigates without any pump.
        AdServer.start(TestSupport.serverData("admob_interid", ""));
        final Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        TestSupport.pumpUntil(() -> !MyApplication.adConfigs.isEmpty(), 10000);
        TestSupport.pump(10);

        start.findViewById(R.id.lin_start).performClick();
        assertEquals(Start_ActivityTWO.class.getName(), TestSupport.nextStarted(start));
    }

    @Test
    public void backOpensTheExitScreenWhoseYesClosesTheStartScreenAndNoReturns() throws Exception {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.onBackPressed();
        // Back does not finish the start screen; it only opens the exit screen.
        assertEquals(AdViewExit.class.getName(), TestSupport.nextStarted(start));

        TestSupport.pumpUntil(() -> !MyApplication.adConfigs.isEmpty(), 10000);
        // The config must be present before the exit screen is built, because it reads
        // MyApplication.adConfigs.
        AdViewExit exit = Robolectric.buildActivity(AdViewExit.class).setup().get();
        exit.onBackPressed();
        // Back on the exit screen is ignored; only its yes and no buttons leave it.
        assertFalse(exit.isFinishing());

        exit.findViewById(R.id.btnno).performClick();
        Intent back = shadowOf(exit).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP returns to the existing start screen rather than stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        exit.findViewById(R.id.btnyes).performClick();
        TestSupport.pump(10);
        assertTrue(exit.isFinishing());
        // Yes finishes the start screen as well, so the app closes rather than showing it again.
        assertTrue(start.isFinishing());
    }

    @Test
    public void theExitScreenFetchesTheAppsWhenNoneAreCachedAndReportsATap() throws Exception {
        // This sets the config and AdMob ids as the splash would, but leaves the app lists empty,
        // so the exit screen has to fetch them.
        TestSupport.config("admob");
        AdViewExit exit = Robolectric.buildActivity(AdViewExit.class).setup().get();
        RecyclerView grid = grid(exit, R.id.ad_exit_recycle_view);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertTrue(((LinearLayout) exit.findViewById(R.id.l_adview)).getChildCount() > 0);

        grid.getChildAt(0).performClick();
        // Child 0 is the first app in the default data.
        assertEquals("market://details?id=com.example.photoeditor", shadowOf(exit).getNextStartedActivity().getDataString());
        assertEquals("2", awaitReport("clickedpackagename").get("adtype"));
    }

    @Test
    public void theSecondStartScreensStartOpensTheMainScreen() {
        Start_ActivityTWO two = Robolectric.buildActivity(Start_ActivityTWO.class).setup().get();
        two.findViewById(R.id.lin_start).performClick();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(two));
    }
}
