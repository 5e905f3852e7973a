/*
 * Reads the display metrics and returns the width or height either in pixels, when the unit is
 * "pixel", or otherwise divided by density and truncated.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen's size, in pixels ("pixel") or else in dp. */
public class ScreenUtils {

    public static int getScreenWidth(Context context, String unit) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Any unit other than "pixel" gives dp; for example 1080 px at density 2.75 is 392.7,
        // truncated to 392.
        return "pixel".equals(unit) ? metrics.widthPixels : (int) (metrics.widthPixels / metrics.density);
    }

    public static int getScreenHeight(Context context, String unit) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return "pixel".equals(unit) ? metrics.heightPixels : (int) (metrics.heightPixels / metrics.density);
    }
}
