/*
 * Declares the binding for the main screen. It keeps five clickable views as public fields along
 * with the click-handler variable, and the concrete subclass wires that handler to those views.
 */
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
   * Parameters are positional: titleLayout and title are accepted but not kept in fields.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleLayout, RelativeLayout firstLayout, RelativeLayout secondLayout, TextView titleText,
      TextView title, RelativeLayout thirdLayout, RelativeLayout fourthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }

  /**
   * Implementations must store the handler and request a rebind so the views get the new click
   * listener.
   */
  public abstract void setHandler(@Nullable ImageFragment.ClickHandler handler);
}
