/*
 * Drives the image-mosaic flow end to end under Robolectric with native graphics, so bitmaps hold
 * real pixels and PNG writing and reading really run. The png helper writes solid-colour files
 * into the app cache. pick taps the mosaic tile, grants the storage request it raises and hands
 * those files back as the picker's ClipData result. The tests then follow the Intent that the main
 * screen starts. They cover a full compose-and-save, a single pick that is refused, and a mosaic
 * screen opened with no path list.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.yy.tool.activity.MainActivity;
import com.yy.yy_picture_mosaic.activity.PictureMosaicActivity;

import org.junit.Test;

import device.Phone;
import shared.helper.app.file.ImageFileUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MosaicTest extends AppTest {

    /** Writes a w x h PNG of one colour into the cache folder and returns its path. */
    static String png(int w, int h, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // createTempFile picks a fresh unique name on each call, so two PNGs made in one test
        // never overwrite each other.
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the bytes written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Taps mosaic_img in the image tab, allows the storage permissions it asks for, and returns the picked paths to
     * it as the picker's result.
     */
    private static void pick(String... paths) throws Exception {
        MainActivity main = startApp();
        main.fragments[0].getView().findViewById(R.id.mosaic_img).performClick();
        // The tap raises a permission request first, and the picker Intent is only expected after
        // answerPermissions grants it, so these steps must stay in this order.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        Phone.answerPermissions(main, true);
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // paths[0] becomes the first ClipData item and each later path is added after it, keeping
        // the pick order. A call with no paths fails here with ArrayIndexOutOfBoundsException.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(new File(paths[0])));
        for (int i = 1; i < paths.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // The result goes back to main against the picker Intent it started, just as a real
        // picker's answer would.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, result);
    }

    @Test
    public void twoPickedImagesAreComposedAndSaved() throws Exception {
        String first = png(40, 30, 0xFFFF0000), second = png(80, 50, 0xFF0000FF);
        pick(first, second);
        Intent started = nextStarted();
        // The started screen must receive the picked paths in pick order.
        assertEquals(Arrays.asList(first, second), started.getStringArrayListExtra("photoPaths"));

        ActivityController<PictureMosaicActivity> controller = Robolectric.buildActivity(PictureMosaicActivity.class, started).setup();
        PictureMosaicActivity mosaic = controller.get();
        mosaic.findViewById(com.yy.yy_picture_mosaic.R.id.mosaic).performClick();
        // Composing has not started yet because the window has no focus, so tapping the mosaic
        // button only gives the not-ready toast.
        assertEquals("图片还没生成哦", ShadowToast.getTextOfLatestToast());

        controller.windowFocusChanged(true);
        // Composition runs on an AsyncTask, so the test polls its status instead of reading the
        // bitmap at once.
        waitFor(() -> mosaic.composeTask.getStatus() == AsyncTask.Status.FINISHED);
        int width = mosaic.binding.imageEditor.getWidth();
        assertTrue(width > 0);
        assertEquals(width, mosaic.mosaicBitmap.getWidth());
        // The expected height of 80 equals the two source heights summed (30 + 50). The width
        // follows the editor view rather than either source width (40 or 80).
        assertEquals(80, mosaic.mosaicBitmap.getHeight());

        mosaic.findViewById(com.yy.yy_picture_mosaic.R.id.mosaic).performClick();
        // Saving finishes off the main thread, so the test polls until the success toast appears
        // before reading savePath.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Bitmap saved = ImageFileUtil.loadBitmap(mosaic.savePath);
        assertEquals(80, saved.getHeight());
        assertEquals(width, saved.getWidth());
    }

    @Test
    public void onePickedImageIsRefused() throws Exception {
        pick(png(10, 10, 0xFF000000));
        assertEquals("拼接需要图片数量大于2", ShadowToast.getTextOfLatestToast());
        // A refused pick must start nothing, so no further Intent is queued.
        assertNull(nextStarted());
    }

    @Test
    public void openedWithoutPhotoPathsFailsToCompose() throws Exception {
        // Built without the photoPaths extra; composition still starts when focus arrives and must
        // end in the failure toast.
        Robolectric.buildActivity(PictureMosaicActivity.class).setup().windowFocusChanged(true);
        waitFor(() -> "拼接失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
