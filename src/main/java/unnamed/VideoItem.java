/*
 * Holds one video's details as fixed values read once from the media store. The date added and the
 * duration come in already formatted as text, while the size stays a raw number that getSizeText
 * turns into text when a screen needs it. The class is Serializable, so a list of items can travel
 * in an Intent bundle to the player screen.
 */
package unnamed;

import java.io.Serializable;

/** One video of the media store, with its details as the screens show them. */
public class VideoItem implements Serializable {

    private final String path;
    private final String title;
    private final String name;
    private final String dateAdded;
    private final String mimeType;
    private final String resolution;
    private final String duration;
    /**
     * Kept as a number rather than text so that callers can compare or add sizes; the display form
     * comes only from getSizeText.
     */
    private final long size;

    public VideoItem(String path, String title, String name, String dateAdded, String mimeType,
                     String resolution, String duration, long size) {
        this.path = path;
        this.title = title;
        this.name = name;
        this.dateAdded = dateAdded;
        this.mimeType = mimeType;
        this.resolution = resolution;
        this.duration = duration;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getResolution() {
        return resolution;
    }

    public String getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public String getSizeText() {
        // The tests show this text in the list rows, where a size of 2048 reads as "2.0 KiB".
        return FormatUtils.formatSize(size, false);
    }
}
