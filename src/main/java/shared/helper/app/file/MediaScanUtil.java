/*
 * Wraps MediaScannerConnection.scanFile for one path. The null MIME type lets the scanner infer
 * the type from the file, and no completion callback is registered.
 */
package shared.helper.app.file;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanUtil {

    /**
     * Asks the media scanner to add the file, so galleries show it.
     */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
