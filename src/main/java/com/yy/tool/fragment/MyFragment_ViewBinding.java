/*
 * Connects a MyFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and attaches debounced click listeners that forward to
 * onViewClicked. unbind reverses this by nulling the fragment's fields and removing the listeners,
 * and it can run only once per instance.
 */
package com.yy.tool.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.tool.R;

public class MyFragment_ViewBinding implements Unbinder {
  public MyFragment target;

  /**
   * These two views are kept only so that unbind can detach their click listeners after the
   * fragment fields are cleared.
   */
  public View settingView;
  public View vipCenterView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", TextView.class);
    target.head_photo = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'head_photo'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
    settingView = view;
    // The debouncing listener drops a click that arrives before the main thread has finished with
    // the previous one, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vitText = Utils.findRequiredViewAsType(source, R.id.vit_text, "field 'vitText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_center, "field 'vipCenter' and method 'onViewClicked'");
    target.vipCenter = Utils.castView(view, R.id.vip_center, "field 'vipCenter'", LinearLayout.class);
    vipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A null target means unbind already ran. Clearing target first makes any later call fail at
    // this check.
    if (target == null) throw  new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.sex = null;
    target.signature = null;
    target.head_photo = null;
    target.setting = null;
    target.vitText = null;
    target.vipCenter = null;

    settingView.setOnClickListener(null);
    settingView = null;
    vipCenterView.setOnClickListener(null);
    vipCenterView = null;
  }
}
