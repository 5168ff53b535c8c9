/*
 * Binding base class for the settings layout. It holds typed references to the layout's views and
 * declares setHandler, which a concrete subclass implements. The constructor takes every view of
 * the layout in a fixed positional order and keeps ten of them. SettingActivity reads versionText
 * and passes its ClickHandler through setHandler.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.SettingActivity;

/**
 * The settings screen's rows as fields, and the click handler they share. The parameters follow
 * ActivitySettingBindingImpl's casts; the views that nothing reads (title bar, dividers, switch
 * row) are taken but not kept.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final LinearLayout swtUpdate;

  @NonNull
  public final LinearLayout textView21;

  @NonNull
  public final LinearLayout versionName;

  @NonNull
  public final TextView versionText;

  /**
   * Marked bindable, so a change of handler can be signalled to the layout's binding expressions.
   */
  @Bindable
  public SettingActivity.ClickHandler mHandler;

  /**
   * The argument order must match the caller exactly. Most arguments share the types LinearLayout
   * or View, so a shifted argument would still compile and bind the wrong view.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout clearCacheLayout, LinearLayout logoutLayout,
      LinearLayout main, LinearLayout settingContent, TextView agreementText, TextView privacyText,
      LinearLayout swtUpdate, LinearLayout textView21, LinearLayout settingTitleBar,
      TextView settingTitle, View divider1, View divider2, View divider3, View divider4,
      View divider7, View divider8, View divider9, View divider6, View divider5,
      LinearLayout versionName, TextView versionText, LinearLayout updateSwitchLayout,
      SwitchCompat updateSwitch) {
    // _localFieldCount tells ViewDataBinding how many observable values the layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.clearCacheLayout = clearCacheLayout;
    this.logoutLayout = logoutLayout;
    this.main = main;
    this.agreementText = agreementText;
    this.privacyText = privacyText;
    this.swtUpdate = swtUpdate;
    this.textView21 = textView21;
    this.versionName = versionName;
    this.versionText = versionText;
  }

  /**
   * Implemented by the concrete binding; SettingActivity calls it once in onCreate, right after
   * inflating.
   */
  public abstract void setHandler(@Nullable SettingActivity.ClickHandler handler);
}
