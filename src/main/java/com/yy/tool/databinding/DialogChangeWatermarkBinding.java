/*
 * Abstract generated binding for the watermark-text dialog. The constructor keeps typed handles on
 * the close icon, the text view and the input. The click handler is declared as a bindable field,
 * but its setter is left abstract, so a concrete binding decides how a new handler reaches the
 * views.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.dialog.ChangeWatermarkTextDialog;

/**
 * The watermark dialog's close icon, confirm text and input. The title is taken but not kept.
 */
public abstract class DialogChangeWatermarkBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText watermarkInput;

  @Bindable
  public ChangeWatermarkTextDialog.ClickHandler mHandler;

  public DialogChangeWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView cancelText, TextView watermarkTitle, EditText watermarkInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.cancelText = cancelText;
    this.watermarkInput = watermarkInput;
  }

  public abstract void setHandler(@Nullable ChangeWatermarkTextDialog.ClickHandler handler);
}
