/*
 * Dialog from dlg_freeze that shows the caller's frozen-account hint. Its confirm button only
 * dismisses it and changes no account state.
 */
package com.dasc.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yy.tool.R;

/**
 * Tells the user the account is frozen; the button closes it.
 */
public class FreezeDlg extends Dialog {

    public FreezeDlg(Context context, String hint) {
        super(context);
        setContentView(R.layout.dlg_freeze);
        ((TextView) findViewById(R.id.freeze_hint)).setText(hint);
        findViewById(R.id.freeze_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
