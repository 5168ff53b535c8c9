package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yy.tool.R;

public class ComplaintDlg extends Dialog {
    public String title;
    public String content;
    public ReasonListener listener;

    protected ComplaintDlg(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_complaint);
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.translucent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;// 透明度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);


        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReasonSelected(content);
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
    }

    public interface ReasonListener {
        void onReasonSelected(String content);
    }
}
