package festival.mst.hdvideoplayer.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;

import unnamed.VideoController;

/**
 * The surface the video plays on, sized for an aspect mode ("Fit Screen", "Fill Screen",
 * "Original") and a zoom percentage.
 */
public class ResizeSurfaceView extends SurfaceView {

    private static final int ZOOM_STEP = 10;
    private static final int MIN_ZOOM = 50;
    private static final int MAX_ZOOM = 300;

    private int zoomPercentage = 100;

    public ResizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sizes the surface for the mode at 100 % zoom. */
    public void adjustSize(int screenWidth, int screenHeight, int videoWidth, int videoHeight, String mode) {
        zoomPercentage = 100;
        resize(screenWidth, screenHeight, videoWidth, videoHeight, mode);
    }

    /** Zooms one step in ("Zoom In") or out (any other step) and sizes the surface for the mode. */
    public void adjustZoom(int screenWidth, int screenHeight, int videoWidth, int videoHeight, String mode, String step) {
        int change = VideoController.ZOOM_IN.equals(step) ? ZOOM_STEP : -ZOOM_STEP;
        zoomPercentage = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoomPercentage + change));
        resize(screenWidth, screenHeight, videoWidth, videoHeight, mode);
    }

    public int getZoomPercentage() {
        return zoomPercentage;
    }

    /** The size of the video's frames, which the surface's buffer takes. */
    public void setVideoSize(int videoWidth, int videoHeight) {
        getHolder().setFixedSize(videoWidth, videoHeight);
    }

    private void resize(int screenWidth, int screenHeight, int videoWidth, int videoHeight, String mode) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        float width;
        float height;
        if (VideoController.ASPECT_MODES[1].equals(mode)) {
            width = screenWidth;
            height = screenHeight;
        } else if (VideoController.ASPECT_MODES[2].equals(mode)) {
            width = videoWidth;
            height = videoHeight;
        } else {
            float scale = Math.min((float) screenWidth / videoWidth, (float) screenHeight / videoHeight);
            width = videoWidth * scale;
            height = videoHeight * scale;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = Math.round(width * zoomPercentage / 100);
        params.height = Math.round(height * zoomPercentage / 100);
        setLayoutParams(params);
    }
}
