/*
 * Runs the image editor screen. onCreate inflates the layout, gives the binding a ClickHandler,
 * injects imagePath and loads that image into the editor view. Pen clicks choose a colour by
 * index; highlightPen turns the choice into a scale animation on the matching PenColorView, and
 * setPenColor passes the colour to the editor. The complete click hands the editor's getTempBitmap
 * result to SaveBitmapTask, which writes it to outputPath off the main thread and reports the
 * outcome with a toast.
 */
package com.yy.yy_image_editor.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import shared.helper.app.file.CacheDirUtil;
import shared.helper.app.file.ImageFileUtil;
import shared.helper.app.file.MediaScanUtil;
import shared.ui.editor.pen.PenColor;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.databinding.YyActivityEditorImageBinding;
import com.yy.yy_image_editor.view.PenColorView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/yy_image_editor/editor_image_activity")
public class EditorImageActivity extends BaseActivity {
    /**
     * ARouter injection in onCreate sets this before loadImage reads it.
     */
    @Autowired(name = "imagePath")
    public String imagePath = "";

    public YyActivityEditorImageBinding binding;

    //保存图片
    public SaveBitmapTask saveTask;

    //选中的笔的Index
    public int selectedPenIndex = -1;

    //画笔选择View
    public List<PenColorView> penColorViews = new ArrayList<>();

    //图片绘制完成后保存的路径
    public String outputPath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.yy_activity_editor_image);
        binding.setHandler(new ClickHandler());
        // This must run before loadImage, which reads the injected imagePath.
        ARouter.getInstance().inject(this);
        initPenColorViews();

        outputPath = CacheDirUtil.getImageFile().getAbsolutePath();

        loadImage();
    }

    /**
     * The add order fixes each view's index (black 0, white 1, red 2, yellow 3, green 4, blue 5,
     * purple 6), matching the indexes ClickHandler passes to setPenColor. Clearing first keeps the
     * list at seven entries if this runs again.
     */
    public final void initPenColorViews() {
        penColorViews.clear();
        penColorViews.add(binding.penColorBlack);
        penColorViews.add(binding.penColorWhite);
        penColorViews.add(binding.penColorRed);
        penColorViews.add(binding.penColorYellow);
        penColorViews.add(binding.penColorGreen);
        penColorViews.add(binding.penColorBlue);
        penColorViews.add(binding.penColorPurple);
    }

    /**
     * 加载图片
     */
    public final void loadImage() {
        if (imagePath == null) {
            showToast("图片路径为空");
            return;
        }

        binding.imageEditor.setImage(ImageFileUtil.loadBitmap(imagePath));
    }

    /**
     * 开始保存图片
     */
    public final void startSave(Bitmap bitmap) {
        // Only one save is kept at a time. A cancelled earlier task ends in onCancelled rather
        // than onPostExecute, so it shows no toast.
        if (saveTask != null) {
            saveTask.cancel(true);
        }

        saveTask = new SaveBitmapTask();
        saveTask.execute(bitmap);
    }

    /**
     * 设置画笔颜色
     */
    public final void setPenColor(int index, PenColor penColor) {
        // highlightPen must run before selectedPenIndex is updated, because it compares the new
        // index with the previous one.
        highlightPen(index);
        selectedPenIndex = index;
        binding.imageEditor.startLine(penColor);
    }

    /**
     * Swaps a 0.2 scale-up between pens, using each view's scale flag. With no pen yet chosen
     * (-1), only the chosen view grows. Later, the chosen view grows by 0.2, a flagged view
     * shrinks by 0.2, and the rest move by 0. Example: black (0) is selected, then red (2) is
     * clicked; view 0 gets -0.2, view 2 gets +0.2, and only view 2 keeps the flag.
     */
    public final void highlightPen(int position) {
        if (selectedPenIndex == -1) {
            penColorViews.get(position).animate().scaleXBy(0.2f).scaleYBy(0.2f).start();
            penColorViews.get(position).setScale(true);
        } else {
            if (position == selectedPenIndex) {
                // Without this return, the loop would grow the current pen by another 0.2.
                return;
            }
            for (int i = 0; i < penColorViews.size(); i++) {
                float scale = 0;
                if (i == position) {
                    scale = 0.2f;
                } else if (penColorViews.get(i).isScale()) {
                    scale = -0.2f;
                }
                penColorViews.get(i).animate().scaleXBy(scale).scaleYBy(scale).start();
                penColorViews.get(i).setScale(i == position);
            }
        }
    }


    /**
     * 点击事件
     */
    public class ClickHandler {
        //点击事件
        public void onViewClicked(View view) {
            int viewId = view.getId();

            //退出
            if (R.id.back == viewId) {
                finish();
            }

            //画笔
            if (R.id.pen == viewId) {
                // The pen panel opens only once; while it is visible, further pen clicks keep the
                // current colour.
                if (binding.penTypeLl.getVisibility() == View.VISIBLE) {
                    return;
                }
                binding.penTypeLl.setVisibility(View.VISIBLE);

                // Opening the panel selects black, index 0, as the default pen.
                setPenColor(0, PenColor.BLACK);
            }

            //设置画笔颜色
            if (R.id.pen_color_black == viewId) {
                setPenColor(0, PenColor.BLACK);
            }

            if (R.id.pen_color_white == viewId) {
                setPenColor(1, PenColor.WHITE);
            }

            if (R.id.pen_color_red == viewId) {
                setPenColor(2, PenColor.RED);
            }

            if (R.id.pen_color_yellow == viewId) {
                setPenColor(3, PenColor.YELLOW);
            }

            if (R.id.pen_color_green == viewId) {
                setPenColor(4, PenColor.GREEN);
            }

            if (R.id.pen_color_blue == viewId) {
                setPenColor(5, PenColor.BLUE);
            }

            if (R.id.pen_color_purple == viewId) {
                setPenColor(6, PenColor.PURPLE);
            }

            //取消
            if (R.id.pen_cancel == viewId) {
                binding.imageEditor.undo();
            }


            //完成
            if (R.id.complete == viewId) {
                startSave(binding.imageEditor.getTempBitmap());
            }
        }
    }


    /**
     * 保存Bitmap
     */
    public final class SaveBitmapTask extends AsyncTask<Bitmap, Void, Boolean> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Bitmap... bitmaps) {
            // A null or empty output path reports failure without writing anything.
            if (TextUtils.isEmpty(outputPath)) {
                return false;
            }

            return ImageFileUtil.saveBitmap(bitmaps[0], outputPath);
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            // Runs on the main thread only for a task that was not cancelled. On success the file
            // goes to the media scanner before the success toast; on failure a failure toast is
            // shown.
            if (aBoolean) {
                MediaScanUtil.scanFile(getBaseContext(), outputPath);
                Toast.makeText(getBaseContext(), "保存成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getBaseContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }
    }

}
