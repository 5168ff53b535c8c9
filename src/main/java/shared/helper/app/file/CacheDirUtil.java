/*
 * Picks a fresh PNG path for saving an image. It prefers app-specific external storage and falls
 * back to internal files when getExternalFilesDir returns null. The file is named after the
 * current millisecond.
 */
package shared.helper.app.file;

import android.content.Context;
import android.os.Environment;

import com.dasc.base_self_innovate.base_.BaseApplication;

import java.io.File;

public class CacheDirUtil {

    /**
     * A new PNG file (not yet created) in the app's pictures folder.
     */
    public static File getImageFile() {
        Context context = BaseApplication.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        long stamp = System.currentTimeMillis();
        File file = new File(dir, "IMG_" + stamp + ".png");
        // The number is bumped until the name is free. Example: if IMG_1000.png exists,
        // IMG_1001.png is tried next.
        while (file.exists()) {
            stamp++;
            file = new File(dir, "IMG_" + stamp + ".png");
        }
        return file;
    }
}
