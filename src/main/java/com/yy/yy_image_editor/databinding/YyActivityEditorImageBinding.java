/*
 * Declares the typed view references and the click-handler variable for the editor layout. The
 * constructor stores the views handed over by YyActivityEditorImageBindingImpl, which also
 * implements setHandler and performs the rebinding.
 */
package com.yy.yy_image_editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.activity.EditorImageActivity;
import com.yy.yy_image_editor.view.ImageEditorView;
import com.yy.yy_image_editor.view.PenColorView;

public abstract class YyActivityEditorImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final ImageEditorView imageEditor;

  @NonNull
  public final View penCancelTop;

  @NonNull
  public final View penTop;

  /**
   * The activity indexes these seven pen views in colour order, not in this field order.
   */
  @NonNull
  public final PenColorView penColorBlack;

  @NonNull
  public final PenColorView penColorBlue;

  @NonNull
  public final PenColorView penColorGreen;

  @NonNull
  public final PenColorView penColorPurple;

  @NonNull
  public final PenColorView penColorRed;

  @NonNull
  public final PenColorView penColorWhite;

  @NonNull
  public final PenColorView penColorYellow;

  /**
   * The activity makes this panel visible on the first pen click.
   */
  @NonNull
  public final LinearLayout penTypeLl;

  /**
   * The subclass's executeBindings reads this to build the shared click listener; a null handler
   * leaves the views with no listener.
   */
  @Bindable
  public EditorImageActivity.ClickHandler mHandler;

  public YyActivityEditorImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout bottomLayout, TextView completeButton,
      ImageEditorView imageEditor, View penCancelTop, View penTop, PenColorView penColorBlack,
      PenColorView penColorBlue, PenColorView penColorGreen, PenColorView penColorPurple,
      PenColorView penColorRed, PenColorView penColorWhite, PenColorView penColorYellow,
      LinearLayout penTypeLl) {
    // _localFieldCount sizes the base class's tracking of observable fields; the subclass passes 0
    // because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.imageEditor = imageEditor;
    this.penCancelTop = penCancelTop;
    this.penTop = penTop;
    this.penColorBlack = penColorBlack;
    this.penColorBlue = penColorBlue;
    this.penColorGreen = penColorGreen;
    this.penColorPurple = penColorPurple;
    this.penColorRed = penColorRed;
    this.penColorWhite = penColorWhite;
    this.penColorYellow = penColorYellow;
    this.penTypeLl = penTypeLl;
  }

  /**
   * Implementations mark the binding dirty and schedule a rebind, so the listeners change on a
   * later pass, not during this call.
   */
  public abstract void setHandler(@Nullable EditorImageActivity.ClickHandler handler);
}
