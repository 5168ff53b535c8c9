/*
 * Concrete binding for the mosaic screen. The constructor maps the layout into four slots, clears
 * the binding tags and marks everything dirty. setPictureMosaicHandler stores the handler and sets
 * dirty bit 0x1. executeBindings later takes the dirty bits under the lock and installs one shared
 * ClickListener on both back and mosaic. That listener object is created once and reused; later
 * handler changes only swap its target.
 */
package com.yy.yy_picture_mosaic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_picture_mosaic.R;
import com.yy.yy_picture_mosaic.activity.PictureMosaicActivity;

import shared.preview.image.view.PreviewImageView;

/**
 * Binds the mosaic screen: back and mosaic share one click listener that calls the handler's
 * onClick.
 */
public class ActivityPictureMosaicBindingImpl extends ActivityPictureMosaicBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The preview is located by id into slot 3. Slots 1 and 2 are found by binding tag.
    sViewsWithIds.put(R.id.image_editor, 3);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  // listeners
  public ClickListener mOldPictureMosaicHandlerClickListener;

  public ActivityPictureMosaicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: the root, two tagged views, and slot 3 from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order comes from mapBindings: 0 is the root LinearLayout, 1 is back, 2 is mosaic and 3 is
   * the preview. The base constructor takes back, preview, mosaic, so slot 3 is passed before slot
   * 2.
   */
  public ActivityPictureMosaicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PreviewImageView) bindings[3]
            , (TextView) bindings[2]
            );
      // Clears the binding tags that mapBindings used to find back, the root and mosaic; the
      // preview was found by id and is left as is.
      this.back.setTag(null);
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mosaic.setTag(null);
      setRootTag(root);
      // Forces a first bind even before any handler is set, so both click listeners start cleared
      // to null.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x2 is the catch-all bit. executeBindings tests the mask 0x3, so either this bit
              // or the handler bit triggers a rebind.
              mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // The flags are nonzero from construction until the first executeBindings zeroes them.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only id 4 (pictureMosaicHandler in DataBinderMapperImpl.InnerBrLookup) is accepted.
    if (4 == variableId) {
      setPictureMosaicHandler((PictureMosaicActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPictureMosaicHandler(@Nullable PictureMosaicActivity.ClickHandler PictureMosaicHandler) {
    // The field is written before the dirty bit is set, so the next executeBindings, which reads
    // the field after taking the flags, sees this handler.
    this.mPictureMosaicHandler = PictureMosaicHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so a setter running meanwhile sets a fresh
    // bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so both views get the same listener even if the field changes during
    // the pass.
    PictureMosaicActivity.ClickHandler pictureMosaicHandler = mPictureMosaicHandler;
    View.OnClickListener pictureMosaicHandlerClickListener = null;

    // Example: after setPictureMosaicHandler the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // listener is built and then installed below.
    if ((dirtyFlags & 0x3L) != 0) {

            // A null handler leaves the listener null, which clears both click listeners.
            if (pictureMosaicHandler != null) {
                // read pictureMosaicHandler::onClick
                pictureMosaicHandlerClickListener = (((mOldPictureMosaicHandlerClickListener == null) ? (mOldPictureMosaicHandlerClickListener = new ClickListener()) : mOldPictureMosaicHandlerClickListener).setValue(pictureMosaicHandler));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(pictureMosaicHandlerClickListener);
            this.mosaic.setOnClickListener(pictureMosaicHandlerClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements View.OnClickListener{
        public PictureMosaicActivity.ClickHandler value;
        public ClickListener setValue(PictureMosaicActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the views are given no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): pictureMosaicHandler
        flag 1 (0x2L): null
      flag mapping end*/
}
