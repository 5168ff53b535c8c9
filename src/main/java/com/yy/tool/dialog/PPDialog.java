package com.yy.tool.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.tool.R;

public class PPDialog extends FrameLayout {

    public PPDialog(@NonNull Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_rn_settings, this);
        TextView tvAds = rootView.findViewById(R.id.tv_ads);
        TextView tvDismiss = rootView.findViewById(R.id.dismiss);
        TextView tvPrivacy = rootView.findViewById(R.id.tv_privacy);
    }
}
