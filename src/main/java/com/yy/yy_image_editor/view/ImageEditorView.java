/*
 * Shows a bitmap scaled to fit and centered in the view, and lets the user draw freehand lines
 * onto a working copy of it. setImage keeps the original and makes a mutable copy. startLine
 * switches to line mode, sets the pen color and opens a Canvas over that copy. onTouchEvent then
 * maps each touch point into bitmap coordinates through computeTransform and draws segments
 * through that canvas. Each finished gesture is kept as a Stroke, and undo rebuilds the copy from
 * the original and replays every stroke except the last. Within this class mode only becomes LINE
 * in startLine, so setImage must come first to supply the bitmap the canvas draws on.
 */
package com.yy.yy_image_editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import shared.ui.editor.pen.PenColor;
import shared.ui.editor.segment.Segment;
import shared.ui.editor.stroke.Stroke;

import java.util.ArrayList;
import java.util.List;

public class ImageEditorView extends AppCompatImageView {


    /**
     * NUll leaves touches to the base class only; LINE records and draws strokes.
     */
    public enum Mode {
        NUll,
        LINE
    }

    public Mode mode = Mode.NUll;

    public Bitmap sourceBitmap;

    public Paint paint;

    /**
     * Last mapped touch point in bitmap coordinates, which becomes the start of the next segment.
     */
    public float lastX, lastY;

    /**
     * Reused by onDraw, where drawBitmapFit overwrites it with the fitted destination rectangle.
     */
    public Rect drawingRect = new Rect();

    public Stroke currentStroke;

    /**
     * Finished strokes in drawing order; undo drops the last one and replays the rest.
     */
    public List<Stroke> strokes = new ArrayList<>();

    /**
     * Canvas over tempBitmap, created by startLine and recreated by undo after the bitmap is
     * replaced.
     */
    public Canvas canvas;

    /**
     * Pen color chosen in startLine, restored by undo because replaying strokes leaves paint set
     * to the last stroke's color.
     */
    public int savedColor;

    public Bitmap getTempBitmap() {
        return tempBitmap;
    }

    /**
     * Mutable working copy that receives drawn lines, so sourceBitmap stays unchanged and undo can
     * start over from it.
     */
    public Bitmap tempBitmap;
    public ImageEditorView(Context context) {
        this(context, null);
    }

    public ImageEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sourceBitmap == null) {
            return;
        }
        getDrawingRect(drawingRect);
        drawBitmapFit(canvas, tempBitmap.copy(Bitmap.Config.ARGB_8888, true), drawingRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);

        if (mode == Mode.NUll) {
            return result;
        }

        // Example: a 1000x500 view and a 500x500 bitmap give scale min(2, 1) = 1 and offset (250,
        // 0), so a touch at (300, 100) maps to bitmap point (50, 100).
        Transform transform = computeTransform(tempBitmap);

        // Map the touch point into bitmap coordinates
        float x = (event.getX() - transform.getOffsetX()) / transform.getScale();
        float y = (event.getY() - transform.getOffsetY()) / transform.getScale();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The color is captured when the gesture starts so undo can replay this stroke in
                // it.
                currentStroke = new Stroke();
                currentStroke.setColor(paint.getColor());
                lastX = x;
                lastY = y;
                result = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture is kept like a completed one.
            case MotionEvent.ACTION_UP:
                strokes.add(currentStroke);
                result = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The segment runs from the previous point to this one and is drawn at once into
                // tempBitmap, so the postInvalidate below shows it on the next onDraw.
                Segment segment = new Segment(lastX, lastY, x, y);
                currentStroke.addSegment(segment);
                canvas.drawLine(segment.getStartX(), segment.getStartY(), segment.getStopX(), segment.getStopY(), paint);
                lastX = x;
                lastY = y;
                result = true;
                postInvalidate();
                break;
            default:
        }
        return result;
    }

    public void setImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        this.sourceBitmap = bitmap;
        // Drawing never touches the supplied bitmap; undo copies from it again.
        this.tempBitmap = this.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * The scale is the smaller of the two axis ratios, so the whole bitmap fits with its aspect
     * kept, and showArea is overwritten with a rectangle of that size centered on its old center.
     * Example: area 0,0,1080,1920 and a 540x540 bitmap give scale 2 and destination
     * 0,420,1080,1500.
     */
    public final void drawBitmapFit(Canvas canvas, Bitmap bitmap, Rect showArea) {
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        int width = src.width();
        int height = src.height();
        float scaleX = showArea.width() / (width * 1.0f);
        float scaleY = showArea.height() / (height * 1.0f);
        float scale = Math.min(scaleY, scaleX);

        int cX = width / 2;
        int cY = height / 2;
        int viewCx = showArea.centerX();
        int viewCy = showArea.centerY();
        RectF targetRect = new RectF(src);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.mapRect(targetRect);

        showArea.set((int) (viewCx - (scale * cX)), (int) (viewCy - (scale * cY)),
                (int) (viewCx + (scale * cX)), (int) (viewCy + (scale * cY)));

        canvas.drawBitmap(bitmap, src, showArea, null);
    }

    /**
     * Scale and top-left offset of the bitmap when drawn centered and fitted into the view.
     */
    public final Transform computeTransform(Bitmap bitmap) {
        // Repeats drawBitmapFit's fit arithmetic, including the integer halving of the size, so
        // mapped touches land where the bitmap is actually drawn.
        Rect showArea = new Rect();
        getDrawingRect(showArea);
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        int width = src.width();
        int height = src.height();
        float scaleX = showArea.width() / (width * 1.0f);
        float scaleY = showArea.height() / (height * 1.0f);
        float scale = Math.min(scaleY, scaleX);

        int cX = width / 2;
        int cY = height / 2;
        int viewCx = showArea.centerX();
        int viewCy = showArea.centerY();
        RectF targetRect = new RectF(src);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.mapRect(targetRect);

        // Top-left corner of the drawn bitmap in view pixels; onTouchEvent subtracts it and
        // divides by scale to invert the mapping.
        float left = viewCx - (scale * cX);
        float top = viewCy - (scale * cY);
        return new Transform(scale, left, top);
    }


    /**
     * Needs setImage first, because the new canvas draws into tempBitmap.
     */
    public void startLine(PenColor penColor) {
        mode = Mode.LINE;
        paint.setColor(Color.parseColor(penColor.getColor()));
        savedColor = paint.getColor();
        canvas = new Canvas(tempBitmap);
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5f);
        paint.setColor(Color.BLACK);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Draws every segment into the given bitmap in place and returns that same bitmap.
     */
    public Bitmap drawStroke(Bitmap bitmap, Stroke stroke, Paint paint) {
        List<Segment> segments = stroke.getPoints();
        Canvas canvas = new Canvas(bitmap);
        for (Segment segment : segments) {
            canvas.drawLine(segment.getStartX(), segment.getStartY(), segment.getStopX(), segment.getStopY(), paint);
        }
        return bitmap;
    }

    /**
     * Null and already-recycled bitmaps are ignored, so repeated calls do nothing.
     */
    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Scale and top-left offset produced by computeTransform.
     */
    public static class Transform {
        public float scale;
        public float offsetX;
        public float offsetY;

        public Transform(float scale, float offsetX, float offsetY) {
            this.scale = scale;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        public float getOffsetX() {
            return offsetX;
        }

        public float getOffsetY() {
            return offsetY;
        }

        public float getScale() {
            return scale;
        }
    }

    /**
     * Recycles the current copy, makes a fresh one from the original, drops the latest stroke if
     * there is one and replays the others. With no strokes left, this just restores the original
     * image.
     */
    public void undo() {
        if (tempBitmap == null) {
            return;
        }
        recycleBitmap(tempBitmap);
        tempBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (strokes.size() > 0) {
            strokes.remove(strokes.size() - 1);
        }
        Bitmap bitmap = drawAllStrokes(tempBitmap);
        // The canvas must point at the new bitmap, or later live drawing would go into the
        // recycled one.
        canvas = new Canvas(bitmap);
        paint.setColor(savedColor);
        invalidate();
    }

    /**
     * Sets the shared paint to each stroke's own color before drawing it, so paint ends with the
     * color of the last stroke replayed.
     */
    public final Bitmap drawAllStrokes(Bitmap bitmap) {
        for (Stroke stroke : strokes) {
            paint.setColor(stroke.getColor());
            drawStroke(bitmap, stroke, paint);
        }
        return bitmap;
    }
}
