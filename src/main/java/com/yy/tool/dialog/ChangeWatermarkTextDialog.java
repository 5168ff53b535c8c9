package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import lib.base.core.util.EventReporter;
import common.helper.app.format.PhoneNumberUtils;

import com.yy.tool.R;
import com.yy.tool.databinding.DialogChangeWatermarkBinding;

public class ChangeWatermarkTextDialog extends Dialog {
    public DialogChangeWatermarkBinding binding;
    public String watermarkText = "";

    public ChangeWatermarkTextDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_change_watermark, null, false);
        this.binding.setHandler(new ClickHandler());
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawable(null);
        }
    }

    public class ClickHandler {
        public void onInputChanged(Editable editable) {
            watermarkText = editable.toString().trim();
        }

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.confirm:
                    if (PhoneNumberUtils.isEmpty(watermarkText)) {
                        Toast.makeText(getContext(), "水印名称不能为空哦~~~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    EventReporter.report("Watermark", "watermark", watermarkText);
                    dismiss();
                    break;
            }
        }
    }
}
