/*
 * Plays a video full-screen with MediaPlayer on a resizable surface, and steps through a playlist
 * when one is passed in. onCreate reads either a "video_info" bundle, with a serialized VideoItem
 * list and a start index, or the intent's data Uri. The player is built later, in surfaceCreated
 * through initPlayer, which pairs it with a VideoController. The controller drives playback
 * through the PlayerCallback methods here: start, pause, seek, aspect, zoom and exit. onPrepared
 * stores the video size, chooses the orientation and starts playback. Losing the surface only
 * pauses the player; back, exit and destroy release it.
 */
package festival.mst.hdvideoplayer.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import festival.mst.hdvideoplayer.R;
import festival.mst.hdvideoplayer.VideoPlayer.ResizeSurfaceView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.VideoItem;
import unnamed.UriUtils;
import unnamed.ScreenUtils;
import unnamed.VideoController;

public class VideoPlayActivity extends Activity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback, VideoController.PlayerCallback {

    ResizeSurfaceView surfaceView;
    MediaPlayer mediaPlayer;
    private int videoWidth;
    private int videoHeight;

    /**
     * Passed to the surface view on every resize. It stays "Fit Screen" until the controller calls
     * setAspectMode.
     */
    private String aspectMode = "Fit Screen";
    /**
     * Set by onCompletion and cleared by start and onPrepared. The controller reads it through
     * isComplete.
     */
    private boolean completed;

    VideoController videoController;

    private Uri videoUri;
    private String filePath;
    private String videoTitle;
    private View videoContainer;
    private View loadingView;


    /**
     * Stays empty when the screen is opened with a plain Uri, so playNext and playPrevious return
     * at once.
     */
    private List<VideoItem> playlist=new ArrayList<>();
    private int currentIndex;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_video_play);

        Bundle bundle= getIntent().getBundleExtra("video_info");

        // With a bundle, the entry at video_index supplies the path and title, so the index must
        // lie inside the list. A null or empty path finishes the activity. Without a bundle, the
        // Uri comes from the intent data and the title stays null.
        if (bundle!=null){
            playlist= (List<VideoItem>) bundle.getSerializable("video_list");
            currentIndex=bundle.getInt("video_index");
            filePath = playlist.get(currentIndex).getPath();
            videoTitle = playlist.get(currentIndex).getTitle();
            if (filePath !=null && !filePath.isEmpty()) {
                videoUri = UriUtils.fromFile(this, new File(filePath));
            }
            else  finish();

        }else {
            videoUri = getIntent().getData();
        }

        surfaceView = (ResizeSurfaceView) findViewById(R.id.videoSurface);
        videoContainer = findViewById(R.id.video_container);
        loadingView = findViewById(R.id.loading);

        // The player is created only in surfaceCreated, because the MediaPlayer needs this holder
        // as its display.
        surfaceView.getHolder().addCallback(this);
        // Taps toggle the controller. The controller exists only after initPlayer has run from
        // surfaceCreated.
        videoContainer.setOnClickListener(new VideoContainerClickListener(this));
    }

    /**
     * With an existing player, reset returns it to the idle state, which setDataSource needs
     * before a new source. The controller's title is updated before the new source loads.
     */
    private void loadCurrentVideo() {

        filePath = playlist.get(currentIndex).getPath();
            videoTitle = playlist.get(currentIndex).getTitle();

        videoUri = UriUtils.fromFile(this, new File(filePath));
       videoController.setVideoTitle(videoTitle);
        if (mediaPlayer == null) {
            initPlayer();
        } else {
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(this, videoUri);
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    static class VideoContainerClickListener implements View.OnClickListener {
        final VideoPlayActivity activity;

        VideoContainerClickListener(VideoPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.videoController.toggle();

        }
    }

    @SuppressLint("WrongConstant")
    public boolean isPortrait () {

        return (getRequestedOrientation () == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * Nulling the field is how the other methods know no player exists, and it lets surfaceCreated
     * build a fresh player.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void initPlayer() {
        surfaceView.getHolder().addCallback(this);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener(this);

        // Passes this activity as the PlayerCallback and enables the volume, brightness and seek
        // gestures. The controller is built into the videoSurfaceContainer frame.
        videoController = new VideoController.Builder(VideoPlayActivity.this, this)
                .withTitle(videoTitle)
                .withSurfaceView(surfaceView)
                .withVolumeGesture(true)
                .withBrightnessGesture(true)
                .withSeekGesture(true)
                .build((FrameLayout) findViewById(R.id.videoSurfaceContainer));


        try {
            // The stream type is set before the data source, and both come before prepare.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mediaPlayer.setDataSource(this, videoUri);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);

        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
            // A source that cannot be opened closes the player, which also clears mediaPlayer.
            exit();
        }

        // False only after a failed setDataSource, so prepare runs only on an opened source.
        if (mediaPlayer != null) {
            // Attaching the holder before prepare sends decoded frames to this surface.
            mediaPlayer.setDisplay(surfaceView.getHolder());
            try {
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first surface builds the player. A recreated surface only reattaches the display and
     * resumes, because surfaceDestroyed only paused the player.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer == null) {
            initPlayer();
        } else {
            mediaPlayer.setDisplay(surfaceView.getHolder());
            mediaPlayer.start();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    /**
     * A null controller means back was already handled, so the player is released. Otherwise it is
     * only paused, so that surfaceCreated can resume it.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (videoController == null) {
            releasePlayer();
        } else if (mediaPlayer != null) {
            mediaPlayer.pause();

        }
    }

    /**
     * Stores the mode first so later resizes use it. It then fits the last known video size into
     * the full screen size in pixels.
     */
    @Override
    public void setAspectMode(String aspectMode) {
        this.aspectMode = aspectMode;
        surfaceView.adjustSize(ScreenUtils.getScreenWidth(this, "pixel"), ScreenUtils.getScreenHeight(this, "pixel"), videoWidth, videoHeight,
                this.aspectMode);
    }

    @Override
    public void exit() {
        releasePlayer();
        finish();
    }

    /**
     * Buffering is not tracked, so the controller always gets 0.
     */
    @Override
    public int getBufferPercentage() { return 0; }

    /**
     * Uses the player's current video size and the stored aspect mode. The surface's resulting
     * zoom is shown with a percent sign, for example "150%".
     */
    @Override
    public void setZoomMode(String zoomMode) {
        surfaceView.adjustZoom(ScreenUtils.getScreenWidth(this, "pixel"), ScreenUtils.getScreenHeight(this, "pixel"),
                mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight(), aspectMode, zoomMode);
        videoController.showZoomPercentage(surfaceView.getZoomPercentage() + "%");
    }

    /**
     * Returns milliseconds from the player, or 0 when no player exists; getDuration below works
     * the same way.
     */
    @Override
    public int getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public boolean isComplete() {
        return completed;
    }

    @Override
    public boolean isPlaying() { return mediaPlayer != null ? mediaPlayer.isPlaying() : false; }

    @Override
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();

        }
    }

    @Override
    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * Clearing completed makes isComplete false again once playback restarts after the end.
     */
    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();

            completed = false;
        }

    }

    /**
     * Flips the requested orientation. Portrait becomes landscape, and any other value becomes
     * portrait, including the unspecified default.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void toggleFullScreen() {

        if (isPortrait())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }


    /**
     * Wraps around the list. With 3 items at index 2, 2+1>=3, so the index becomes 0; at index 0
     * it moves to 1.
     */
    public void playNext(){

        if (playlist.size()==0)
            return;
        if (currentIndex+1>=playlist.size() || playlist.size()==0 ){
            currentIndex=0;
            loadCurrentVideo();
        }else {
            ++currentIndex;
            loadCurrentVideo();
        }

    }

    /**
     * Stops at the start instead of wrapping. From index 0 it reloads item 0; from index 2 it
     * moves to 1.
     */
    public void playPrevious(){

        if (playlist.size()==0)
            return;

        if ((currentIndex - 1 ) < 0){
            currentIndex=0;
            loadCurrentVideo();
        }
        else {
            --currentIndex;
            loadCurrentVideo();
        }

    }

    /**
     * The flag is set before the controller is notified, so isComplete already returns true when
     * the controller reacts.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        completed = true;
            videoController.onPlaybackCompleted();
    }



    /**
     * Runs only once onPrepared has stored a video size. It refits to the new screen dimensions,
     * with the surface's current width and height as the content size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoWidth > 0 && videoHeight > 0) {
            surfaceView.adjustSize(ScreenUtils.getScreenWidth(this, "pixel"),
                    ScreenUtils.getScreenHeight(this, "pixel"), surfaceView.getWidth(), surfaceView.getHeight(), aspectMode);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        loadingView.setVisibility(View.GONE);
        surfaceView.setVisibility(View.VISIBLE);
        completed = false;

        videoHeight = mediaPlayer.getVideoHeight();
        videoWidth = mediaPlayer.getVideoWidth();

        // The frame shape sets the orientation. A 1280x720 video gives landscape; 720x1280 or a
        // square video gives portrait, because equal sizes are not greater.
        if (videoWidth > videoHeight)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    this.mediaPlayer.start();

        // The controller is told after playback has started.
        videoController.onVideoPrepared();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // Resizes only after onPrepared has stored a non-zero size, in the current aspectMode.
        if (videoHeight > 0 && videoWidth > 0) {
            surfaceView.adjustSize(videoContainer.getWidth(), videoContainer.getHeight(),
                    this.mediaPlayer.getVideoWidth(), this.mediaPlayer.getVideoHeight(), aspectMode);

            surfaceView.setVideoSize(this.mediaPlayer.getVideoWidth(), this.mediaPlayer.getVideoHeight());
        }
    }

    /**
     * The controller gets the back press first. Only when it returns false is the player stopped
     * and released, both fields cleared and the activity finished. The cleared controller makes
     * surfaceDestroyed release the player instead of pausing it.
     */
    @Override
    public void onBackPressed() {
        if (videoController != null && !videoController.handleBackPress()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            videoController = null;
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // A screen destroyed without back or exit still frees its player.
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Returns false for every touch the views leave unhandled, so the activity consumes none.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return false;
    }


}
