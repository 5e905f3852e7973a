/*
 * Checks that the manifest's application class is MyApplication. It also checks that
 * requestAdConfig, run against the stub AdServer, fills MyApplication.adConfigs and the static
 * AdConfig fields before calling its listener.
 */
package festival.mst.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import stubs.AdServer;
import unnamed.AdConfig;

// The application class starts; its requestAdConfig fetches the ad config for the screens.
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAdState();
        // Starts the stub server with admob_interid set to inter-7, the value later expected in
        // AdConfig.admobInterstitialId.
        AdServer.start(TestSupport.serverData("admob_interid", "inter-7"));
    }

    @After
    public void tearDown() {
        // Stopped after each test, so a later test never reaches this server.
        AdServer.stop();
    }

    @Test
    public void theManifestsApplicationStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
    }

    @Test
    public void requestAdConfigStoresTheEntryAndTheAdMobIdsThenCallsBack() throws Exception {
        // A final holder that the anonymous listener can set; the test pumps until it turns true,
        // with a limit of 10000.
        final AtomicBoolean loaded = new AtomicBoolean();
        ((MyApplication) RuntimeEnvironment.getApplication()).requestAdConfig(new MyApplication.AdConfigListener() {
            @Override
            public void onAdConfigLoaded() {
                loaded.set(true);
            }
        });
        TestSupport.pumpUntil(loaded::get, 10000);

        assertEquals(1, MyApplication.adConfigs.size());
        assertEquals("admob", MyApplication.adConfigs.get(0).adType);
        assertEquals("fb-exit-banner-1", MyApplication.adConfigs.get(0).fbExitBanner);
        assertEquals("inter-7", AdConfig.admobInterstitialId);
        assertEquals("admob-banner-1", AdConfig.admobBannerId);
        assertTrue(AdConfig.adsConfigured);
    }
}
