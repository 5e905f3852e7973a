/*
 * Robolectric tests for the video player screen. setUp builds a three-video playlist and registers
 * fake 60-second media for each file with the shadow media player. Each test opens the player
 * through an Intent and fires the surface callbacks by hand, because setup does not create the
 * surface. Tests then press buttons, call the seek bar listener or send synthetic drags. They
 * check the shadow player's data source and position, the window brightness, the surface size, the
 * requested orientation and the label texts. open, play and playFromList build on one another; a
 * test that expects the start to fail uses open, since it does not wait for playback.
 */
package festival.mst.hdvideoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import festival.mst.hdvideoplayer.R;
import festival.mst.hdvideoplayer.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.VideoItem;

// The player plays the chosen video under its controller.
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    private Context context;
    /**
     * Shared by setUp, playFromList and source, so index i here is the same index the player
     * receives as video_index.
     */
    private final ArrayList<VideoItem> playlist = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Each file is only named, never created on disk. The shadow player gets media info for
        // its Uri with a 60000 ms duration and a preparation delay of 0.
        for (String name : new String[]{"a", "b", "c"}) {
            File file = new File(context.getFilesDir(), name + ".mp4");
            // Title "a", "b" or "c", display name with the .mp4 extension, an empty date, a
            // duration text of 1:00 and a size of 1.
            playlist.add(new VideoItem(file.getPath(), name, name + ".mp4", "", "video/mp4", "1280x720", "1:00", 1));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(file)),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // the videos are 1280x720, as the media would tell the player
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // Set through reflection on every new shadow so the player sees a 1280x720 video,
            // wider than tall, which the orientation and aspect tests depend on.
            ReflectionHelpers.setField(shadow, "videoWidth", 1280);
            ReflectionHelpers.setField(shadow, "videoHeight", 720);
        });
    }

    /** Opens the player and creates its surface as the system would. */
    private static VideoPlayActivity open(Intent intent) {
        // setup() runs the lifecycle through resume and makes the activity visible, but it does
        // not create the SurfaceView's surface.
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(player.surfaceView).getFakeSurfaceHolder();
        // Loops over a copy, because a callback may add or remove callbacks while the loop runs.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return player;
    }

    private VideoPlayActivity play(Intent intent) throws Exception {
        VideoPlayActivity player = open(intent);
        // Waits, with a limit of 5000, until the player reports that it is playing; playback
        // starts only after the surface exists.
        TestSupport.pumpUntil(() -> player.isPlaying(), 5000);
        return player;
    }

    private VideoPlayActivity playFromList(int index) throws Exception {
        Bundle info = new Bundle();
        // The player reads the list and the start index from a Bundle stored under video_info, not
        // from top-level extras.
        info.putSerializable("video_list", playlist);
        info.putInt("video_index", index);
        return play(new Intent(context, VideoPlayActivity.class).putExtra("video_info", info));
    }

    private DataSource source(int index) {
        return DataSource.toDataSource(context, Uri.fromFile(new File(playlist.get(index).getPath())));
    }

    private static String text(VideoPlayActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void playsTheTappedVideoNextWrapsToTheFirstAndPreviousStaysThere() throws Exception {
        // Starting at the last index, 2, checks wrapping: next goes from 2 to 0, which is video a.
        VideoPlayActivity player = playFromList(2);
        assertEquals(source(2), shadowOf(player.mediaPlayer).getDataSource());
        assertEquals("c", text(player, R.id.video_title));

        player.findViewById(R.id.btn_next).performClick();
        TestSupport.pump(10);
        assertEquals(source(0), shadowOf(player.mediaPlayer).getDataSource());
        assertEquals("a", text(player, R.id.video_title));
        assertTrue(player.isPlaying());

        // At index 0, previous does not wrap to the end, so the source stays video a.
        player.findViewById(R.id.btn_prev).performClick();
        TestSupport.pump(10);
        assertEquals(source(0), shadowOf(player.mediaPlayer).getDataSource());
    }

    @Test
    public void playPauseAndTheSeekBarReachTheMediaPlayer() throws Exception {
        VideoPlayActivity player = playFromList(0);
        // The 60000 ms media duration shows as 1:00 in the end-time label.
        assertEquals("1:00", text(player, R.id.time_end));

        player.findViewById(R.id.btn_play).performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        // Pausing switches the button label to Play; a second press resumes playback.
        assertEquals("Play", text(player, R.id.btn_play));
        player.findViewById(R.id.btn_play).performClick();
        assertTrue(player.mediaPlayer.isPlaying());

        SeekBar seekBar = (SeekBar) player.findViewById(R.id.seek_bar);
        // Calls the listener directly with fromUser true, as a user drag would, at 30000 ms; the
        // current-time label then reads 0:30.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30000, true);
        TestSupport.pump(10);
        assertTrue(player.mediaPlayer.getCurrentPosition() >= 30000);
        assertEquals("0:30", text(player, R.id.time_current));
    }

    /**
     * Sends a down event, four evenly spaced moves 20 ms apart, and an up event 100 ms after the
     * down. For x going from 10 to 60, the moves land at 22.5, 35, 47.5 and 60.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void tapsToggleTheControlsAndDragsSeekOrChangeTheVolumeOrTheBrightness() throws Exception {
        VideoPlayActivity player = playFromList(0);
        // The controller is the second child of the surface container. A tap on video_container
        // hides it, and a second tap shows it again.
        View controls = ((ViewGroup) player.findViewById(R.id.videoSurfaceContainer)).getChildAt(1);
        player.findViewById(R.id.video_container).performClick();
        assertFalse(controls.isShown());
        player.findViewById(R.id.video_container).performClick();
        assertTrue(controls.isShown());

        int width = player.surfaceView.getWidth();
        int height = player.surfaceView.getHeight();
        // A horizontal drag across half of the surface's width, from the left, must leave the
        // position at 29000 ms or more.
        drag(player.surfaceView, width * 0.1f, height / 2f, width * 0.6f, height / 2f);
        TestSupport.pump(10);
        assertTrue(player.mediaPlayer.getCurrentPosition() >= 29000);

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The volume starts at 0, so any rise proves that the upward drag on the right side
        // changed it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        drag(player.surfaceView, width * 0.8f, height * 0.9f, width * 0.8f, height * 0.4f);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);

        // An upward drag on the left side, over 0.2 of the height, must set the window brightness
        // to 0.7 within 0.01.
        drag(player.surfaceView, width * 0.2f, height * 0.5f, width * 0.2f, height * 0.3f);
        assertEquals(0.7f, player.getWindow().getAttributes().screenBrightness, 0.01f);
    }

    @Test
    public void aspectModesSizeTheVideoForThePortraitScreenAndZoomShowsItsPercentage() throws Exception {
        VideoPlayActivity player = playFromList(0);
        ViewGroup.LayoutParams size = player.surfaceView.getLayoutParams();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        // The first aspect press makes the surface fill the screen exactly. Two more presses reach
        // a mode that fits the width and keeps 1280:720; for example, a 480 px wide screen gives a
        // 270 px height.
        player.findViewById(R.id.btn_aspect).performClick();
        assertEquals(screenWidth, size.width);
        assertEquals(screenHeight, size.height);
        player.findViewById(R.id.btn_aspect).performClick();
        player.findViewById(R.id.btn_aspect).performClick();
        assertEquals(screenWidth, size.width);
        assertEquals(screenWidth * 720 / 1280, size.height);

        // Zoom in adds 10 percent: the width becomes 110% of the screen width, and info_text shows
        // 110%.
        player.findViewById(R.id.btn_zoom_in).performClick();
        assertEquals("110%", text(player, R.id.info_text));
        assertEquals(screenWidth * 110 / 100, size.width);
    }

    @Test
    public void aWideVideoTurnsTheScreenLandscapeAndBackLeavesFullScreenBeforeClosing() throws Exception {
        VideoPlayActivity player = playFromList(0);
        // A 1280x720 video is wider than tall, so the player asks for landscape as soon as it
        // starts.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());

        // The fullscreen button switches to portrait. The first back press returns to landscape
        // instead of closing; only the second back press releases the media player and finishes
        // the activity.
        player.findViewById(R.id.btn_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        player.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertFalse(player.isFinishing());

        player.onBackPressed();
        assertNull(player.mediaPlayer);
        assertTrue(player.isFinishing());
    }

    @Test
    public void aUriInTheIntentDataPlaysWithAnEmptyList() throws Exception {
        // A plain ACTION_VIEW Uri without a video_info bundle plays that one file. Next then has
        // nothing to move to, so the source stays the same.
        Uri uri = Uri.fromFile(new File(playlist.get(1).getPath()));
        VideoPlayActivity player = play(new Intent(Intent.ACTION_VIEW, uri, context, VideoPlayActivity.class));
        assertEquals(source(1), shadowOf(player.mediaPlayer).getDataSource());

        player.findViewById(R.id.btn_next).performClick();
        assertEquals(source(1), shadowOf(player.mediaPlayer).getDataSource());
    }

    @Test
    public void aFileThatCannotBeOpenedClosesThePlayer() throws Exception {
        Uri missing = Uri.fromFile(new File(context.getFilesDir(), "missing.mp4"));
        // Setting this Uri as the data source throws the IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(context, missing), new IOException("no such file"));
        // a device's player refuses prepare() without a source
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));

        // Uses open rather than play, since playback never starts; the player must finish and set
        // its media player to null.
        VideoPlayActivity player = open(new Intent(Intent.ACTION_VIEW, missing, context, VideoPlayActivity.class));
        assertTrue(player.isFinishing());
        assertNull(player.mediaPlayer);
    }
}
