/*
 * Reads and writes bitmaps at a file path, turning I/O errors into null or false instead of
 * exceptions; both streams are closed by try-with-resources.
 */
package shared.helper.app.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileUtil {

    /**
     * The decoded image, or null when the file can't be read or decoded.
     */
    public static Bitmap loadBitmap(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            // decodeStream itself returns null for data it can't decode, and that null also
            // reaches the caller.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the bitmap as PNG; false when it could not be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The quality 100 has no effect for PNG, which is lossless.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
