package com.yy.tool.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.tool.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SayHelloDialog extends FrameLayout {
    @BindView(R.id.dismiss)
    public TextView dismissTv;
    @BindView(R.id.send)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_say_hello_dialog2, this);
        ButterKnife.bind(this, rootView);
    }
}
