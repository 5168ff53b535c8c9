/*
 * Dialog from dlg_loading with caller-supplied text. Touches outside it do not close it, though
 * the back key still can.
 */
package com.dasc.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.yy.tool.R;

/**
 * A progress spinner with a line of text.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String text) {
        super(context);
        setContentView(R.layout.dlg_loading);
        ((TextView) findViewById(R.id.loading_text)).setText(text);
        setCanceledOnTouchOutside(false);
    }
}
