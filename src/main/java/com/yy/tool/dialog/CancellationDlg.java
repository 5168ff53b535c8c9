package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.yy.tool.R;

public class CancellationDlg extends Dialog {
    public OnConfirmListener listener;

    public CancellationDlg(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_cancellation);
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.translucent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;// 透明度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        public void onConfirm();
    }
}
