package com.yy.tool.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.yy.tool.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SayHelloDialog_ViewBinding implements Unbinder {
  public SayHelloDialog target;

  @UiThread
  public SayHelloDialog_ViewBinding(SayHelloDialog target, View source) {
    this.target = target;

    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismiss, "field 'dismissTv'", TextView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.send, "field 'sendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SayHelloDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissTv = null;
    target.sendTv = null;
  }
}
