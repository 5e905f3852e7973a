package unnamed;

import java.util.Locale;

/** Text for sizes and durations. */
public class FormatUtils {

    /**
     * A byte count as text: si picks units of 1000 (kB, MB, ...), otherwise of 1024 (KiB, MiB, ...).
     */
    public static String formatSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        String prefixes = si ? "kMGTPE" : "KMGTPE";
        int exponent = 0;
        double value = bytes;
        while (value >= unit && exponent < prefixes.length()) {
            value /= unit;
            exponent++;
        }
        return String.format(Locale.US, "%.1f %s%sB", value, prefixes.charAt(exponent - 1), si ? "" : "i");
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
