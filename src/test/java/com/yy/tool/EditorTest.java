/*
 * Exercises the image editor: the full pen flow through EditorImageActivity, the missing-path
 * case, the fit transform for wide and tall bitmaps, and undo replaying the remaining stroke.
 * Touches are written in bitmap coordinates and mapped through the view's own transform, so the
 * assertions can read exact bitmap pixels.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.activity.EditorImageActivity;
import com.yy.yy_image_editor.view.ImageEditorView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import shared.helper.app.file.ImageFileUtil;
import shared.ui.editor.pen.PenColor;

/**
 * Native graphics mode makes Bitmap pixels and Canvas drawing real, so getPixel returns what was
 * actually drawn.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest extends AppTest {

    /** Drags along row y of the bitmap from x 10 to 90, in view coordinates. */
    private static void drag(ImageEditorView view, float y) {
        // Computed from the current temp bitmap, so the drag lands correctly whatever the view
        // size. Example: with scale 0.5 and offset (0, 25), bitmap point (10, 50) maps to view
        // point (5, 50).
        ImageEditorView.Transform t = view.computeTransform(view.getTempBitmap());
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The move and the up both sit at x 90, so one segment runs from 10 to 90 and crosses the
        // checked pixel at x 50.
        float[] xs = {10, 90, 90};
        for (int i = 0; i < 3; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i],
                    t.offsetX + xs[i] * t.scale, t.offsetY + y * t.scale, 0));
        }
    }

    @Test
    public void penDrawsUndoesAndSaves() throws Exception {
        // MosaicTest.png supplies the path of a 100×100 white image, which is passed in the
        // imagePath extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorImageActivity.class)
                .putExtra("imagePath", MosaicTest.png(100, 100, Color.WHITE));
        EditorImageActivity editor = Robolectric.buildActivity(EditorImageActivity.class, intent).setup().get();
        ImageEditorView view = editor.binding.imageEditor;

        editor.findViewById(R.id.pen).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.pen_type_ll).getVisibility());
        editor.findViewById(R.id.pen_color_red).performClick();
        // Waits for layout, since the transform needs a nonzero view size.
        waitFor(() -> view.getHeight() > 0);
        drag(view, 50);
        assertEquals(Color.RED, view.getTempBitmap().getPixel(50, 50));

        // pen_cancel removes the last stroke, so the pixel returns to its original white.
        editor.findViewById(R.id.pen_cancel).performClick();
        assertEquals(Color.WHITE, view.getTempBitmap().getPixel(50, 50));

        drag(view, 50);
        editor.findViewById(R.id.complete).performClick();
        // Saving finishes asynchronously; waiting for the success toast makes sure outputPath can
        // be read.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.RED, ImageFileUtil.loadBitmap(editor.outputPath).getPixel(50, 50));
    }

    @Test
    public void noImagePathIsToldAndNothingLoads() throws Exception {
        EditorImageActivity editor = Robolectric.buildActivity(EditorImageActivity.class).setup().get();
        assertEquals("图片路径为空", ShadowToast.getTextOfLatestToast());
        assertNull(editor.binding.imageEditor.getTempBitmap());
    }

    @Test
    public void fitScalesAndCentresWideAndTallBitmaps() {
        ImageEditorView view = new ImageEditorView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 100);
        Bitmap screen = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // {bitmap width, height, expected offset x, offset y, drawn area left, top, right, bottom}
        int[][] cases = {{400, 100, 0, 25, 0, 25, 200, 75}, {40, 200, 90, 0, 90, 0, 110, 100}};
        // Wide case: 400×100 at scale 0.5 becomes 200×50, centred vertically with offset (100 −
        // 50) / 2 = 25. Tall case: 40×200 becomes 20×100, centred horizontally with offset (200 −
        // 20) / 2 = 90.
        for (int[] c : cases) {
            Bitmap bitmap = Bitmap.createBitmap(c[0], c[1], Bitmap.Config.ARGB_8888);
            ImageEditorView.Transform t = view.computeTransform(bitmap);
            assertEquals(0.5f, t.scale, 0);
            assertEquals(c[2], t.offsetX, 0);
            assertEquals(c[3], t.offsetY, 0);
            Rect area = new Rect(0, 0, 200, 100);
            // drawBitmapFit narrows the passed Rect in place to the area actually drawn, and the
            // next assertion checks that area.
            view.drawBitmapFit(new Canvas(screen), bitmap, area);
            assertEquals(new Rect(c[4], c[5], c[6], c[7]), area);
        }
    }

    @Test
    public void undoReplaysTheRemainingStrokeInItsColour() {
        ImageEditorView view = new ImageEditorView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 100);
        Bitmap white = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        view.setImage(white);
        view.startLine(PenColor.RED);
        drag(view, 20);
        // Switching to blue starts a new stroke, so undo removes only the blue line at y 60 and
        // replays the red one.
        view.startLine(PenColor.BLUE);
        drag(view, 60);
        view.undo();
        assertEquals(Color.RED, view.getTempBitmap().getPixel(50, 20));
        assertEquals(Color.WHITE, view.getTempBitmap().getPixel(50, 60));
        // After replaying red, undo leaves the paint on the current pen colour, blue.
        assertEquals(Color.BLUE, view.paint.getColor());
        drag(view, 80);
        assertEquals(Color.BLUE, view.getTempBitmap().getPixel(50, 80));
    }
}
