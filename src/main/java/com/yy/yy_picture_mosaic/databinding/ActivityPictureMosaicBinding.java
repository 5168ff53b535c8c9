/*
 * Abstract base of the mosaic screen's generated binding: it stores the three views the subclass
 * finds and declares the handler setter. ActivityPictureMosaicBindingImpl maps the views,
 * implements setPictureMosaicHandler and attaches the handler to back and mosaic whenever bindings
 * run.
 */
package com.yy.yy_picture_mosaic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_picture_mosaic.activity.PictureMosaicActivity;

import shared.preview.image.view.PreviewImageView;

/**
 * The mosaic screen's back and save buttons and the preview, and the click handler they share.
 */
public abstract class ActivityPictureMosaicBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final PreviewImageView imageEditor;

  @NonNull
  public final TextView mosaic;

  /**
   * Written by setPictureMosaicHandler and read in executeBindings; null means both views get no
   * click listener.
   */
  @Bindable
  public PictureMosaicActivity.ClickHandler mPictureMosaicHandler;

  public ActivityPictureMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PreviewImageView imageEditor, TextView mosaic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imageEditor = imageEditor;
    this.mosaic = mosaic;
  }

  public abstract void setPictureMosaicHandler(@Nullable PictureMosaicActivity.ClickHandler handler);
}
