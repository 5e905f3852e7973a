/*
 * Lays the player's controls over a container and turns their use into calls on a PlayerCallback.
 * The Builder gathers the activity, callback, title, surface and gesture switches; build inflates
 * the layout, adds it to the container and wires each control. A main-looper Handler runs
 * progressUpdater, which refreshes the seek bar and current time each second while the controls
 * are visible and playback runs, and infoHider, which hides the info text 1.5 s after the last
 * message. The host must call onVideoPrepared once the duration is known, because that sets the
 * seek bar's range and starts the refresh loop.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import festival.mst.hdvideoplayer.R;

/**
 * The player's controls, laid over the video: title, play/pause, a seek bar with times,
 * previous/next, aspect mode, zoom, full screen and back; and, on the surface, horizontal drags
 * that seek and vertical drags that change the volume (right half) or the brightness (left half).
 */
public class VideoController {

    /** What the controller drives: the player and the screen that shows it. */
    public interface PlayerCallback {
        void start();

        void pause();

        /**
         * The controller feeds duration and positions to formatDuration and uses them as the seek
         * bar's range and progress, so they are read as milliseconds.
         */
        int getDuration();

        int getCurrentPosition();

        void seekTo(int position);

        boolean isPlaying();

        boolean isComplete();

        int getBufferPercentage();

        void exit();

        /**
         * The controller keeps its own fullScreen flag and flips it around each call, so full
         * screen changed by other means leaves that flag wrong.
         */
        void toggleFullScreen();

        /**
         * Receives one entry of ASPECT_MODES.
         */
        void setAspectMode(String aspectMode);

        /**
         * Receives ZOOM_IN or ZOOM_OUT; ResizeSurfaceView.adjustZoom treats any step other than
         * ZOOM_IN as zooming out.
         */
        void setZoomMode(String zoomMode);

        void playNext();

        void playPrevious();
    }

    /** The aspect modes the aspect control cycles through; ResizeSurfaceView sizes for each. */
    public static final String[] ASPECT_MODES = {"Fit Screen", "Fill Screen", "Original"};
    public static final String ZOOM_IN = "Zoom In";
    public static final String ZOOM_OUT = "Zoom Out";

    /**
     * The refresh period of the seek bar and current time while playing.
     */
    private static final int PROGRESS_INTERVAL_MS = 1000;
    /**
     * How long an info message stays after its latest showInfo call.
     */
    private static final int INFO_SHOWN_MS = 1500;

    public static class Builder {
        private final Activity activity;
        private final PlayerCallback callback;
        private String title;
        /**
         * Left null, no touch handling is put on any surface and only the buttons work.
         */
        private SurfaceView surfaceView;
        /**
         * The gesture switches default to false, so each kind of drag is off unless turned on
         * here.
         */
        private boolean volumeGesture;
        private boolean brightnessGesture;
        private boolean seekGesture;

        public Builder(Activity activity, PlayerCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withSurfaceView(SurfaceView surfaceView) {
            this.surfaceView = surfaceView;
            return this;
        }

        public Builder withVolumeGesture(boolean enabled) {
            this.volumeGesture = enabled;
            return this;
        }

        public Builder withBrightnessGesture(boolean enabled) {
            this.brightnessGesture = enabled;
            return this;
        }

        public Builder withSeekGesture(boolean enabled) {
            this.seekGesture = enabled;
            return this;
        }

        /** Puts the controls into the container and returns the controller. */
        public VideoController build(FrameLayout container) {
            // Inflates and adds views, so it has to be called on the UI thread.
            return new VideoController(this, container);
        }
    }

    private final Activity activity;
    private final PlayerCallback callback;
    private final View root;
    private final TextView titleView;
    private final TextView currentTimeView;
    private final TextView endTimeView;
    private final TextView infoView;
    private final SeekBar seekBar;
    private final Button playButton;
    /**
     * Bound to the main looper, so both runnables touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 0 ("Fit Screen") without telling the callback; the first tap moves to index 1,
     * "Fill Screen".
     */
    private int aspectIndex;
    private boolean fullScreen;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            showProgress();
            // The loop stops once the controls are hidden or playback stops, after one last
            // refresh; restartProgress is what starts it again.
            if (root.getVisibility() == View.VISIBLE && callback.isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private final Runnable infoHider = new Runnable() {
        @Override
        public void run() {
            infoView.setVisibility(View.GONE);
        }
    };

    private VideoController(Builder builder, FrameLayout container) {
        activity = builder.activity;
        callback = builder.callback;
        // Inflated with attachToRoot false and then added, so the container's layout parameters
        // apply to the root.
        root = LayoutInflater.from(activity).inflate(R.layout.video_controller, container, false);
        container.addView(root);
        titleView = (TextView) root.findViewById(R.id.video_title);
        currentTimeView = (TextView) root.findViewById(R.id.time_current);
        endTimeView = (TextView) root.findViewById(R.id.time_end);
        infoView = (TextView) root.findViewById(R.id.info_text);
        seekBar = (SeekBar) root.findViewById(R.id.seek_bar);
        playButton = (Button) root.findViewById(R.id.btn_play);
        setVideoTitle(builder.title);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback.isPlaying()) {
                    callback.pause();
                } else {
                    callback.start();
                    // The loop stopped when playback paused, so it is restarted after start;
                    // pausing needs no call, as the loop ends itself.
                    restartProgress();
                }
                // Reads isPlaying after the call, so the label follows whatever state the player
                // actually reached.
                showPlayState();
            }
        });
        root.findViewById(R.id.btn_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.playPrevious();
            }
        });
        root.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.playNext();
            }
        });
        root.findViewById(R.id.btn_aspect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around; from index 2 ("Original") the next tap returns to 0.
                aspectIndex = (aspectIndex + 1) % ASPECT_MODES.length;
                callback.setAspectMode(ASPECT_MODES[aspectIndex]);
                showInfo(ASPECT_MODES[aspectIndex]);
            }
        });
        root.findViewById(R.id.btn_zoom_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.setZoomMode(ZOOM_IN);
            }
        });
        root.findViewById(R.id.btn_zoom_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.setZoomMode(ZOOM_OUT);
            }
        });
        root.findViewById(R.id.btn_fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen = !fullScreen;
                callback.toggleFullScreen();
            }
        });
        root.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.exit();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // showProgress also moves the bar through setProgress, so without this check every
                // refresh would seek the player to where it already is.
                if (fromUser) {
                    callback.seekTo(progress);
                    currentTimeView.setText(FormatUtils.formatDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        // Touch gestures are wired only when a surface was given to the Builder.
        if (builder.surfaceView != null) {
            final GestureDetector detector = new GestureDetector(activity,
                    new SurfaceGestures(builder.surfaceView, builder.seekGesture, builder.volumeGesture, builder.brightnessGesture));
            builder.surfaceView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // onDown returns true, so the detector takes the whole touch sequence and can
                    // report taps and scrolls.
                    return detector.onTouchEvent(event);
                }
            });
        }
    }

    /** Shows the controls when hidden, hides them when shown. */
    public void toggle() {
        if (root.getVisibility() == View.VISIBLE) {
            root.setVisibility(View.GONE);
            // Drops the pending refresh so nothing updates hidden views.
            handler.removeCallbacks(progressUpdater);
        } else {
            root.setVisibility(View.VISIBLE);
            restartProgress();
        }
    }

    public void setVideoTitle(String title) {
        titleView.setText(title);
    }

    public void onVideoPrepared() {
        // The duration becomes the seek bar's maximum, so bar progress and seekTo share
        // millisecond units.
        seekBar.setMax(callback.getDuration());
        endTimeView.setText(FormatUtils.formatDuration(callback.getDuration()));
        showPlayState();
        restartProgress();
    }

    public void onPlaybackCompleted() {
        // Only fills the bar and copies the end time; the loop has already stopped because
        // isPlaying is false.
        seekBar.setProgress(seekBar.getMax());
        currentTimeView.setText(endTimeView.getText());
        showPlayState();
    }

    public void showZoomPercentage(String text) {
        showInfo(text);
    }

    /** Leaves full screen on back; false when there is nothing for it to do. */
    public boolean handleBackPress() {
        if (!fullScreen) {
            return false;
        }
        fullScreen = false;
        callback.toggleFullScreen();
        return true;
    }

    private void restartProgress() {
        // Removing first keeps one refresh chain; calling run without it could leave two chains,
        // each reposting itself every second.
        handler.removeCallbacks(progressUpdater);
        progressUpdater.run();
    }

    private void showProgress() {
        int position = callback.getCurrentPosition();
        seekBar.setProgress(position);
        currentTimeView.setText(FormatUtils.formatDuration(position));
    }

    private void showPlayState() {
        playButton.setText(callback.isPlaying() ? "Pause" : "Play");
    }

    private void showInfo(String text) {
        infoView.setText(text);
        infoView.setVisibility(View.VISIBLE);
        // Cancels the earlier hide, so each new message is shown for the full 1.5 s from its own
        // call.
        handler.removeCallbacks(infoHider);
        handler.postDelayed(infoHider, INFO_SHOWN_MS);
    }

    /** Taps toggle the controls; drags seek, or change the volume or the brightness. */
    private class SurfaceGestures extends GestureDetector.SimpleOnGestureListener {
        /**
         * The drag kind chosen for the current touch; NONE until a direction is settled and the
         * matching switch is on.
         */
        private static final int NONE = 0, SEEK = 1, VOLUME = 2, BRIGHTNESS = 3;

        private final View surface;
        private final boolean seekGesture;
        private final boolean volumeGesture;
        private final boolean brightnessGesture;
        private final AudioManager audioManager;
        private int mode = NONE;
        private int startPosition;
        private int startVolume;
        private float startBrightness;

        SurfaceGestures(View surface, boolean seekGesture, boolean volumeGesture, boolean brightnessGesture) {
            this.surface = surface;
            this.seekGesture = seekGesture;
            this.volumeGesture = volumeGesture;
            this.brightnessGesture = brightnessGesture;
            this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Each new touch starts with no drag kind, so one drag never carries over into the
            // next.
            mode = NONE;
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap on the surface shows or hides the controls.
            toggle();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent now, float distanceX, float distanceY) {
            // Both distances are measured from the touch-down point, not from the last event, and
            // dy is positive for an upward drag.
            float dx = now.getX() - down.getX();
            float dy = down.getY() - now.getY();
            if (mode == NONE) {
                // Decided on the first scroll event with no mode; a tie between dx and dy counts
                // as vertical.
                startGesture(down, Math.abs(dx) > Math.abs(dy));
            }
            if (mode == SEEK) {
                int duration = callback.getDuration();
                // For example a 1000 px wide surface, a 600000 ms video and a 250 px drag right
                // seek 150000 ms past the start position, clamped to 0..duration.
                int target = Math.max(0, Math.min(duration, startPosition + (int) (dx / surface.getWidth() * duration)));
                callback.seekTo(target);
                showInfo(FormatUtils.formatDuration(target) + " / " + FormatUtils.formatDuration(duration));
            } else if (mode == VOLUME) {
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // For example with a maximum of 15 on a 1000 px tall surface, dragging up 200 px
                // adds round(3.0) = 3 steps, clamped to 0..max.
                int volume = Math.max(0, Math.min(max, startVolume + Math.round(dy / surface.getHeight() * max)));
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                showInfo("Volume " + volume * 100 / max + "%");
            } else if (mode == BRIGHTNESS) {
                // A full-height upward drag adds 1.0; the floor of 0.01 keeps the window from
                // being set fully dark.
                float brightness = Math.max(0.01f, Math.min(1f, startBrightness + dy / surface.getHeight()));
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.screenBrightness = brightness;
                activity.getWindow().setAttributes(attributes);
                showInfo("Brightness " + Math.round(brightness * 100) + "%");
            }
            // Returns false while no drag kind is active, so such scrolls are not consumed.
            return mode != NONE;
        }

        private void startGesture(MotionEvent down, boolean horizontal) {
            // If the matching switch is off, mode stays NONE, and because onScroll keeps calling
            // this while it is NONE, a later event in the same drag can still pick another kind.
            if (horizontal) {
                if (seekGesture) {
                    mode = SEEK;
                    startPosition = callback.getCurrentPosition();
                }
            } else if (down.getX() > surface.getWidth() / 2f) {
                if (volumeGesture) {
                    mode = VOLUME;
                    startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
            } else if (brightnessGesture) {
                mode = BRIGHTNESS;
                float current = activity.getWindow().getAttributes().screenBrightness;
                // A negative screenBrightness means the window follows the system setting, whose
                // level is not read here, so the drag starts from 0.5.
                startBrightness = current < 0 ? 0.5f : current;
            }
        }
    }
}
