/*
 * Checks the launcher tiles on the image tab and the generated data-binding mappers. With the
 * needed permissions granted up front, each tile must start the expected screen, named by
 * class-name string. Without them, the camera and picker must be refused with toasts, and no
 * picker Intent may be started. The last test hands each mapper a view whose tag does or does not
 * fit the layout it is asked for.
 */
package com.yy.tool;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import com.yy.tool.activity.MainActivity;

import org.junit.Test;

import device.Phone;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ToolsTest extends AppTest {

    private static void tap(MainActivity main, int id) {
        // fragments[0] is the image tab, where all the tool tiles sit.
        main.fragments[0].getView().findViewById(id).performClick();
    }

    @Test
    public void launchersOpenCameraTrimmerAndWebShot() throws Exception {
        // With everything granted in advance, no tap raises a permission request, so each
        // nextStarted() is the tool's own Intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        MainActivity main = startApp();
        tap(main, R.id.camera);
        assertEquals("com.yy.yy_watermark_camera.CameraActivity", nextStarted().getComponent().getClassName());

        tap(main, R.id.crop_video);
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File video = new File("/sdcard/DCIM/a.mp4");
        // A single pick comes back as plain data rather than ClipData. The file need not exist,
        // since only its path is passed on as videoPath.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Intent trim = nextStarted();
        assertEquals("com.yy.yy_edit_video.TrimVideoActivity", trim.getComponent().getClassName());
        assertEquals(video.getPath(), trim.getStringExtra("videoPath"));

        tap(main, R.id.web_shot);
        assertEquals("com.yy.yy_web_screenshot.InputUrlActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutPermissionsCameraAndPickingAreRefused() throws Exception {
        // Only reading is granted, so the camera and the picker each still lack a permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        MainActivity main = startApp();
        tap(main, R.id.camera);
        Phone.answerPermissions(main, false);
        assertEquals("部分权限未授予，请手动授予权限", ShadowToast.getTextOfLatestToast());
        tap(main, R.id.mosaic_img);
        assertEquals("部分权限未授予，请手动授予权限", ShadowToast.getTextOfLatestToast());
        Phone.answerPermissions(main, false);
        // Denying the picker's request gives its own storage toast rather than the general one
        // seen for the camera.
        assertEquals("未授予读写SD卡权限，请手动授权", ShadowToast.getTextOfLatestToast());
        // Drains every Intent started so far; none of them may be a picker.
        for (Intent started; (started = nextStarted()) != null; ) {
            assertNotEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        }
    }

    @Test
    public void bindingMappersRefuseWrongOrMissingTags() {
        // Each mapper is paired by index with one of its own layouts in layouts.
        DataBinderMapper[] mappers = {new DataBinderMapperImpl(), new com.yy.yy_image_editor.DataBinderMapperImpl(),
                new com.yy.yy_picture_mosaic.DataBinderMapperImpl()};
        int[] layouts = {R.layout.activity_main, R.layout.yy_activity_editor_image, R.layout.activity_picture_mosaic};
        View view = new View(RuntimeEnvironment.getApplication());
        for (int i = 0; i < mappers.length; i++) {
            DataBinderMapper mapper = mappers[i];
            int layout = layouts[i];
            view.setTag("layout/item_message_0");
            // A tag from a different layout than the one asked for must be rejected with
            // IllegalArgumentException.
            assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, layout));
            // Asking for item_message, a layout these mappers do not bind, gives null instead of a
            // binding.
            assertNull(mapper.getDataBinder(null, view, R.layout.item_message));
            view.setTag(null);
            // With no tag, the thrown type must be exactly RuntimeException, not a subclass, hence
            // the class comparison.
            assertEquals(RuntimeException.class,
                    assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, layout)).getClass());
        }
    }
}
