/*
 * Reads rows from the media store's external video table through a ContentResolver and turns each
 * row into a VideoItem, newest first. It also deletes videos. loadAll and loadFromFolder both go
 * through query and differ only in the selection they pass. deleteVideos removes each video's file
 * on disk first and then every media store row whose DATA equals that video's path.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The device's videos, read from and deleted through the media store. */
public class VideoRepository {

    /**
     * query reads these columns by position 0 to 7 in this order, so adding or moving a column
     * means changing those indexes too.
     */
    private static final String[] COLUMNS = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE};

    /**
     * Sorts by DATE_ADDED descending, so the most recently added video comes first in every list
     * this class returns.
     */
    private static final String NEWEST_FIRST = MediaStore.Video.Media.DATE_ADDED + " DESC";

    private final ContentResolver resolver;

    public VideoRepository(Context context) {
        this.resolver = context.getContentResolver();
    }

    /** Every video, newest first. */
    public List<VideoItem> loadAll() {
        return query(null, null);
    }

    /** The videos directly inside the folder, newest first. */
    public List<VideoItem> loadFromFolder(String folderPath) {
        // The first pattern keeps paths under the folder; the second drops paths with a further
        // slash, so only direct children remain. For /x/Movies, /x/Movies/new.mp4 passes while
        // /x/Movies/Sub/nested.mp4 does not.
        String selection = MediaStore.Video.Media.DATA + " LIKE ? AND " + MediaStore.Video.Media.DATA + " NOT LIKE ?";
        return query(selection, new String[]{folderPath + "/%", folderPath + "/%/%"});
    }

    /** Deletes each video's file and its media store entry. */
    public void deleteVideos(List<VideoItem> videos) {
        // Videos are handled one at a time: the file first, then the media store rows matched by
        // exact path.
        for (VideoItem video : videos) {
            new File(video.getPath()).delete();
            resolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Video.Media.DATA + " = ?", new String[]{video.getPath()});
        }
    }

    private List<VideoItem> query(String selection, String[] selectionArgs) {
        List<VideoItem> videos = new ArrayList<>();
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, COLUMNS,
                selection, selectionArgs, NEWEST_FIRST);
        // ContentResolver.query returns null when the provider cannot be reached, and this yields
        // an empty list rather than an exception.
        if (cursor == null) {
            return videos;
        }
        try {
            // One formatter in the default locale is created per query and reused for every row.
            DateFormat dateFormat = DateFormat.getDateTimeInstance();
            while (cursor.moveToNext()) {
                // DATE_ADDED is stored in seconds, so it is multiplied by 1000 to get the
                // milliseconds that Date expects; for example, 1000 becomes 1,000,000 ms.
                videos.add(new VideoItem(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        dateFormat.format(new Date(cursor.getLong(3) * 1000)),
                        cursor.getString(4),
                        cursor.getString(5),
                        FormatUtils.formatDuration(cursor.getLong(6)),
                        cursor.getLong(7)));
            }
        } finally {
            // Closing the cursor in finally releases it even if building a row throws.
            cursor.close();
        }
        return videos;
    }
}
