package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** The URI a player opens a file by. */
public class UriUtils {

    public static Uri fromFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
