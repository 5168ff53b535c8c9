package com.yy.tool.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.fragment.ImageFragment;

/**
 * Exposes the bound views as fields and holds the click handler they share.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @Bindable
  public ImageFragment.ClickHandler mHandler;

  /**
   * Parameters are positional, and their names differ from the fields they fill. firstLayout takes
   * the argument named fourthLayout, secondLayout takes thirdLayout, thirdLayout takes
   * secondLayout, and fourthLayout takes first.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RelativeLayout fourthLayout, RelativeLayout thirdLayout, TextView titleText,
      TextView textView2, RelativeLayout secondLayout, RelativeLayout first) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = fourthLayout;
    this.secondLayout = thirdLayout;
    this.titleText = titleText;
    this.thirdLayout = secondLayout;
    this.fourthLayout = first;
  }

  public abstract void setHandler(@Nullable ImageFragment.ClickHandler handler);
}
