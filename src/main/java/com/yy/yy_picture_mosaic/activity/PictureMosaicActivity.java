/*
 * Stacks the images at photoPaths vertically into one bitmap as wide as the editor view, shows it
 * in the editor and saves it on request. Composition starts the first time the window gains focus,
 * once the editor view has been laid out, and runs in ComposeTask off the main thread. The result
 * reaches the editor as PNG bytes. SaveTask writes mosaicBitmap to a cache image path and passes
 * that path to a media scan. Both tasks show the shared loading dialog before running and dismiss
 * it when they finish or are cancelled, and onDestroy cancels both.
 */
package com.yy.yy_picture_mosaic.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import shared.helper.app.file.CacheDirUtil;
import shared.helper.app.file.ImageFileUtil;
import shared.helper.app.file.MediaScanUtil;
import shared.preview.image.view.source.StreamImageSource;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.dialog.LoadingDialog;
import com.yy.yy_picture_mosaic.R;
import com.yy.yy_picture_mosaic.databinding.ActivityPictureMosaicBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

@Route(path = "/yy_picture_mosaic/picture_mosaic_activity")
public class PictureMosaicActivity extends BaseActivity {

    @Autowired(name = "photoPaths")
    public ArrayList<String> photoPaths = new ArrayList<>();

    public ActivityPictureMosaicBinding binding;

    /**
     * Composed result, written from ComposeTask's worker thread; the save button refuses to act
     * while it is null.
     */
    public Bitmap mosaicBitmap;

    public ComposeTask composeTask;

    /**
     * One-shot flag, so composition runs on the first focus gain only, not each time focus
     * returns.
     */
    public boolean needsCompose = true;

    public LoadingDialog loadingDialog;

    public SaveTask saveTask;

    public String savePath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_mosaic);
        binding.setPictureMosaicHandler(new ClickHandler());
        ARouter.getInstance().inject(this);
        // Computed once, so every save in this screen writes to the same path.
        savePath = CacheDirUtil.getImageFile().getAbsolutePath();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel running tasks
        if (composeTask != null) {
            composeTask.cancel(true);
        }
        if (saveTask != null) {
            saveTask.cancel(true);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && needsCompose) {
            startCompose();
            needsCompose = false;
        }
    }

    /**
     * Show loading dialog
     *
     * @param text text to show
     */
    public final void showLoading(String text) {
        // A dialog is made only when none is open, so a second call while one is showing keeps the
        // first text; dismissLoading clears it so the next call uses new text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(PictureMosaicActivity.this, text);
        }
        loadingDialog.show();
    }

    /**
     * Dismiss loading dialog
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Start compose
     */
    public final void startCompose() {
        // The previous result is recycled before a new one is composed.
        if (mosaicBitmap != null) {
            recycleBitmap(mosaicBitmap);
        }

        if (composeTask != null) {
            // Any earlier run is cancelled, and its onCancelled dismisses the dialog.
            composeTask.cancel(true);
        }
        composeTask = new ComposeTask();
        composeTask.execute(photoPaths);
    }

    /**
     * Start save
     *
     * @param bitmap bitmap to save
     */
    public final void startSave(Bitmap bitmap) {
        if (saveTask != null) {
            saveTask.cancel(true);
        }
        saveTask = new SaveTask();
        saveTask.execute(bitmap);
    }

    /**
     * Compose photos, then return the result bitmap
     */
    public final Bitmap composeMosaic(ArrayList<String> paths) {
        // With no paths (injection sets null when the extra is missing) this returns whatever
        // mosaicBitmap currently holds, without composing.
        if (paths == null || paths.size() == 0) {
            return mosaicBitmap;
        }
        // The first pass decodes each file only to sum the heights, so every image is loaded
        // twice. Example: an editor 1080 wide with images of 800x600 and 1200x900 gives a
        // 1080x1500 bitmap, the first drawn at y 0 and the second at y 600.
        int height = 0;
        for (String path : paths) {
            height += ImageFileUtil.loadBitmap(path).getHeight();
        }
        mosaicBitmap = Bitmap.createBitmap(binding.imageEditor.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mosaicBitmap);
        int offsetY = 0;
        for (String path : paths) {
            Bitmap originBitmap = ImageFileUtil.loadBitmap(path);
            // The width is forced to the editor's width while the original height is kept, so the
            // aspect ratio is not preserved.
            Bitmap targetBitmap = scaleBitmap(originBitmap, binding.imageEditor.getWidth(), originBitmap.getHeight());
            canvas.drawBitmap(targetBitmap, 0, offsetY, null);
            offsetY += targetBitmap.getHeight();
        }
        return mosaicBitmap;
    }

    /**
     * Scale bitmap to destWidth and destHeight
     *
     * @param originBitmap bitmap to scale
     * @param destWidth dest bitmap width
     * @param destHeight dest bitmap height
     */
    public final Bitmap scaleBitmap(Bitmap originBitmap, int destWidth, int destHeight) {
        int width = originBitmap.getWidth();
        int height = originBitmap.getHeight();
        Matrix matrix = new Matrix();
        // The two axes scale independently, and the filter flag smooths the resampling.
        float sx = ((float) destWidth) / width;
        float sy = ((float) destHeight) / height;
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(originBitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Recycle bitmap
     *
     * @param bitmap bitmap to recycle
     */
    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Convert bitmap to png byte array
     */
    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }


    /**
     * Bound to the layout as pictureMosaicHandler: back closes the screen, and mosaic saves the
     * composed image.
     */
    public class ClickHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.mosaic) {
                // Still null while composition is running or has not started.
                if (mosaicBitmap == null) {
                    showToast("图片还没生成哦");
                    return;
                }
                startSave(mosaicBitmap);
            }
        }
    }

    /**
     * Compose task
     */
    public final class ComposeTask extends AsyncTask<ArrayList<String>, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(ArrayList<String>... params) {
            // Runs composeMosaic on the worker thread; it reads the editor's width from there.
            return composeMosaic(params[0]);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showLoading("拼接预览图");
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            dismissLoading();
            if (result != null) {
                // The bitmap is re-encoded as PNG and handed to the editor as a stream.
                binding.imageEditor.setImage(new StreamImageSource(new ByteArrayInputStream(toPngBytes(result))));
            } else {
                // Reached when no paths were given and no earlier result exists.
                showToast("拼接失败");
            }
        }

        @Override
        public void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
            dismissLoading();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            dismissLoading();
        }
    }

    /**
     * Save task
     */
    public final class SaveTask extends AsyncTask<Bitmap, Void, Boolean> {

        @Override
        public Boolean doInBackground(Bitmap... bitmaps) {
            // An empty path reports failure without writing anything.
            if (TextUtils.isEmpty(savePath)) {
                return false;
            }
            return ImageFileUtil.saveBitmap(bitmaps[0], savePath);
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            dismissLoading();
            // On success the saved path is passed to MediaScanUtil before the toast.
            if (aBoolean) {
                MediaScanUtil.scanFile(getBaseContext(), savePath);
                Toast.makeText(getBaseContext(), "保存成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getBaseContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // If a dialog is already open, its earlier text stays.
            showLoading("保存图片");
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            dismissLoading();
        }

        @Override
        public void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
            dismissLoading();
        }
    }
}
