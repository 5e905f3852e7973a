/*
 * Robolectric tests for the main screen, its folder page and the video list of a folder. They run
 * against a stub media store provider that setUp fills with four videos: two in Movies, one in
 * Camera and one in Movies/Sub. Each test chooses an ad network through TestSupport.config before
 * building activities. It then waits for lists to load and inspects adapters, started intents,
 * dialogs and toasts. The write-settings app op is switched on and off to cover both outcomes of a
 * tap on a video. Delete and Info are driven through the list's checked rows.
 */
package festival.mst.hdvideoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Process;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import festival.mst.hdvideoplayer.R;
import festival.mst.hdvideoplayer.Start_ActivityTWO;
import festival.mst.hdvideoplayer.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import stubs.MediaStoreProvider;
import unnamed.AdConfig;
import unnamed.VideoItem;

// The main screen, its folders page and the video list, on videos in the media store.
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    private Context context;
    private File movies;
    private File camera;
    /**
     * Kept so tests can compare playlist and dialog paths with real files and check whether a file
     * still exists after a delete.
     */
    private File oldMovie;
    private File newMovie;

    @Before
    public void setUp() throws Exception {
        // Ad settings live in static fields such as AdConfig.admobInterstitialId, so they are
        // reset before each test.
        TestSupport.resetAdState();
        context = RuntimeEnvironment.getApplication();
        // Registered before any video is added, so the screens' queries reach the stub.
        MediaStoreProvider.register();
        File storage = context.getExternalFilesDir(null);
        movies = new File(storage, "Movies");
        camera = new File(storage, "Camera");
        // The last three numbers act as date added, duration in ms and size in bytes, as the
        // assertions show. new.mp4 at 3000 sorts before old.mp4 at 1000, 3725000 ms shows as
        // 1:02:05, and 3000 plus 2048 bytes totals 4.9 KiB.
        oldMovie = MediaStoreProvider.addVideo(context, movies, "old.mp4", 1000, 61000, 3000);
        MediaStoreProvider.addVideo(context, camera, "clip.mp4", 2000, 5000, 1000);
        newMovie = MediaStoreProvider.addVideo(context, movies, "new.mp4", 3000, 3725000, 2048);
        // nested.mp4 sits one level below Movies, so the Movies list leaves it out, while All
        // Videos and the Sub folder count it.
        MediaStoreProvider.addVideo(context, new File(movies, "Sub"), "nested.mp4", 500, 1000, 10);
    }

    private static void allowWriteSettings(Context context, boolean allowed) {
        // Sets the WRITE_SETTINGS app op for this app's uid; MODE_ERRORED stands for access not
        // granted.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), context.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static ListView loadedList(final View root, final int count) throws Exception {
        // Loading finishes after setup, so this waits until the adapter holds exactly count rows.
        TestSupport.pumpUntil(() -> {
            ListView list = (ListView) root.findViewById(R.id.listview);
            return list.getAdapter() != null && list.getAdapter().getCount() == count;
        }, 10000);
        ListView list = (ListView) root.findViewById(R.id.listview);
        // Lays out the rows, so getChildAt returns item views.
        shadowOf(list).populateItems();
        return list;
    }

    private VideoActivity openFolder(File folder, int count) throws Exception {
        // A folder is opened with its path and display name as extras; the All Videos screen is
        // started with no extras.
        Intent intent = new Intent(context, VideoActivity.class).putExtra("path", folder.getPath()).putExtra("name", folder.getName());
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        loadedList(videos.getWindow().getDecorView(), count);
        return videos;
    }

    @Test
    public void theMainScreenShowsTheFolderPageTheAdmobAdOnceLoadedAndABannerAndBackOpensTheSecondStartScreen() throws Exception {
        TestSupport.config("admob");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The folder page is the pager's first page, titled FOLDER.
        assertEquals("FOLDER", ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter().getPageTitle(0));
        assertTrue(main.getSupportActionBar() != null);

        // With AdMob configured, a Showing Ad dialog appears first. After 1100 ms of pumping it
        // must be gone, and the banner placed in l_adview must be visible.
        TestSupport.pumpUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog showingAd = ShadowDialog.getLatestDialog();
        assertNotNull(TestSupport.findText(showingAd.getWindow().getDecorView(), "Showing Ad"));
        TestSupport.pump(1100);
        assertFalse(showingAd.isShowing());
        assertTrue(((LinearLayout) main.findViewById(R.id.l_adview)).getChildAt(0).isShown());

        // Back on the main screen starts Start_ActivityTWO and finishes.
        main.onBackPressed();
        assertEquals(Start_ActivityTWO.class.getName(), TestSupport.nextStarted(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void leavingAScreenWhileItsAdIsAboutToShowClosesTheSpinner() throws Exception {
        // Runs once per network, each with fresh ad state. Destroying the activity while its
        // spinner is showing must dismiss the spinner.
        for (String network : new String[]{"admob", "fb"}) {
            TestSupport.resetAdState();
            TestSupport.config(network);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            TestSupport.pumpUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
            Dialog spinner = ShadowDialog.getLatestDialog();
            main.pause().stop().destroy();
            assertFalse(network, spinner.isShowing());
        }
    }

    @Test
    public void theFolderPageListsEachFolderWithItsCountAndOpensIt() throws Exception {
        // No ad network, so no dialog gets in the way of the folder page.
        TestSupport.config("none");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The single fragment's root view is the ListView itself.
        TestSupport.pumpUntil(() -> main.getSupportFragmentManager().getFragments().size() == 1
                && main.getSupportFragmentManager().getFragments().get(0).getView() != null, 5000);
        ListView folders = (ListView) main.getSupportFragmentManager().getFragments().get(0).getView();
        TestSupport.pumpUntil(() -> folders.getAdapter() != null, 10000);

        // Four rows: All Videos counting every video, then one row per folder with its own count.
        // Sub is listed separately even though it sits inside Movies.
        assertEquals(4, folders.getAdapter().getCount());
        assertEquals("All Videos (4)", folders.getAdapter().getItem(0));
        assertEquals("Movies (2)", folders.getAdapter().getItem(1));
        assertEquals("Camera (1)", folders.getAdapter().getItem(2));
        assertEquals("Sub (1)", folders.getAdapter().getItem(3));

        // A folder row passes its path and name to VideoActivity; the All Videos row starts it
        // with no extras at all.
        shadowOf(folders).performItemClick(1);
        Intent folder = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals(movies.getPath(), folder.getStringExtra("path"));
        assertEquals("Movies", folder.getStringExtra("name"));

        shadowOf(folders).performItemClick(0);
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), all.getComponent().getClassName());
        assertNull(all.getExtras());
    }

    @Test
    public void theVideoListShowsAFoldersVideosNewestFirstOrAllVideosAndBackOpensTheMainScreen() throws Exception {
        TestSupport.config("none");
        VideoActivity folder = openFolder(movies, 2);
        assertEquals("Movies", folder.getTitle().toString());
        ListView list = (ListView) folder.findViewById(R.id.listview);
        View first = list.getChildAt(0);
        // The newest video comes first, showing its title, 3725000 ms as 1:02:05 and 2048 bytes as
        // 2.0 KiB.
        assertEquals("new", ((TextView) first.findViewById(R.id.video_title)).getText().toString());
        assertEquals("1:02:05", ((TextView) first.findViewById(R.id.video_duration)).getText().toString());
        assertEquals("2.0 KiB", ((TextView) first.findViewById(R.id.video_size)).getText().toString());

        // Built without extras, the screen lists all four videos under the title All Videos.
        VideoActivity all = Robolectric.buildActivity(VideoActivity.class).setup().get();
        loadedList(all.getWindow().getDecorView(), 4);
        assertEquals("All Videos", all.getTitle().toString());
        // Back from the list starts MainActivity and finishes.
        all.onBackPressed();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(all));
        assertTrue(all.isFinishing());
    }

    @Test
    public void aTapOpensThePlayerWithTheListAndIndexOrAsksForWriteSettingsAccess() throws Exception {
        TestSupport.config("admob");
        // With the interstitial id empty, the tap is expected to start the player at once, unlike
        // the test with a loaded interstitial.
        AdConfig.admobInterstitialId = "";
        allowWriteSettings(context, true);
        VideoActivity videos = openFolder(movies, 2);
        TestSupport.pump(10);

        ListView list = (ListView) videos.findViewById(R.id.listview);
        // Row 1 is old.mp4. The player receives the whole two-item list and index 1, not just the
        // tapped video.
        shadowOf(list).performItemClick(1);
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        Bundle info = play.getBundleExtra("video_info");
        assertEquals(1, info.getInt("video_index"));
        List<?> playlist = (List<?>) info.getSerializable("video_list");
        assertEquals(2, playlist.size());
        assertEquals(oldMovie.getPath(), ((VideoItem) playlist.get(1)).getPath());

        // Without write-settings access, the tap shows a toast and opens the system screen for
        // granting that access to this package.
        allowWriteSettings(context, false);
        shadowOf(list).performItemClick(0);
        assertEquals("Permission is required", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(videos).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        assertEquals("package:festival.mst.hdvideoplayer", settings.getDataString());
    }

    @Test
    public void aTapWithALoadedAdmobInterstitialOpensThePlayerOnlyAfterTheAdCloses() throws Exception {
        TestSupport.config("admob");
        allowWriteSettings(context, true);
        VideoActivity videos = openFolder(movies, 2);
        TestSupport.pump(10);

        // With an interstitial loaded, nothing starts right after the tap; one more pump lets the
        // ad close, and only then does the player start.
        shadowOf((ListView) videos.findViewById(R.id.listview)).performItemClick(0);
        assertNull(shadowOf(videos).peekNextStartedActivity());
        TestSupport.pump(10);
        assertEquals(VideoPlayActivity.class.getName(), TestSupport.nextStarted(videos));
    }

    @Test
    public void deleteAsksThenRemovesTheFilesTheirEntriesAndTheirRows() throws Exception {
        TestSupport.config("none");
        VideoActivity videos = openFolder(movies, 2);
        ListView list = (ListView) videos.findViewById(R.id.listview);
        // Checking a row shows a selected count along with Delete and Info actions.
        list.setItemChecked(0, true);
        TestSupport.pump(10);
        assertNotNull(TestSupport.findText(videos.getWindow().getDecorView(), "1 selected"));

        TestSupport.findText(videos.getWindow().getDecorView(), "Delete").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(TestSupport.findText(ask.getWindow().getDecorView(), "Delete video"));
        // Cancel closes the dialog and keeps the file.
        ask.findViewById(R.id.btn_cancel).performClick();
        assertTrue(newMovie.exists());

        TestSupport.findText(videos.getWindow().getDecorView(), "Delete").performClick();
        // Confirming removes the file, its media store row and its list row, and clears the
        // checked state.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestSupport.pumpUntil(() -> list.getAdapter().getCount() == 1 && list.getCheckedItemCount() == 0, 10000);
        assertFalse(newMovie.exists());
        assertEquals(oldMovie.getPath(), ((VideoItem) list.getAdapter().getItem(0)).getPath());
        // Queries the media store directly to confirm that no row still points at the deleted
        // path.
        Cursor entries = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Video.Media.DATA + " = ?", new String[]{newMovie.getPath()}, null);
        assertEquals(0, entries.getCount());
        entries.close();

        // After the delete, row 0 is old.mp4 and Info describes it, so the list and its selection
        // stayed in step.
        list.setItemChecked(0, true);
        TestSupport.pump(10);
        TestSupport.findText(videos.getWindow().getDecorView(), "Info").performClick();
        assertEquals("old.mp4", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.video_name)).getText().toString());
    }

    @Test
    public void infoShowsOneVideosDetailsOrTheCountAndTotalSizeOfSeveral() throws Exception {
        TestSupport.config("none");
        VideoActivity videos = openFolder(movies, 2);
        ListView list = (ListView) videos.findViewById(R.id.listview);
        // Row 1 alone is old.mp4: its name, its path, a 1280x720 resolution and 61000 ms shown as
        // 1:01.
        list.setItemChecked(1, true);
        TestSupport.pump(10);

        TestSupport.findText(videos.getWindow().getDecorView(), "Info").performClick();
        Dialog one = ShadowDialog.getLatestDialog();
        assertEquals("old.mp4", ((TextView) one.findViewById(R.id.video_name)).getText().toString());
        assertEquals(oldMovie.getPath(), ((TextView) one.findViewById(R.id.video_path)).getText().toString());
        assertEquals("1280x720", ((TextView) one.findViewById(R.id.video_resolution)).getText().toString());
        assertEquals("1:01", ((TextView) one.findViewById(R.id.video_duration)).getText().toString());
        one.findViewById(R.id.btn_ok).performClick();
        assertFalse(one.isShowing());

        // With both rows checked, Info switches to a summary: a count of 2 and a total size of
        // 3000 + 2048 = 5048 bytes, shown as 4.9 KiB.
        list.setItemChecked(0, true);
        TestSupport.pump(10);
        assertNotNull(TestSupport.findText(videos.getWindow().getDecorView(), "2 selected"));
        TestSupport.findText(videos.getWindow().getDecorView(), "Info").performClick();
        Dialog several = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) several.findViewById(R.id.total_selected)).getText().toString());
        assertEquals("4.9 KiB", ((TextView) several.findViewById(R.id.video_size)).getText().toString());
    }
}
