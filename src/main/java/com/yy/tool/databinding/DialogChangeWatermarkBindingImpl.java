/*
 * Connects a ChangeWatermarkTextDialog.ClickHandler to the watermark dialog. Clicks on the close
 * icon and cancel text go to its onClick, and each edit of the watermark input reaches its
 * onInputChanged after the change. setHandler, or setVariable with id 10, stores the handler, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then clears the dirty bits under the lock
 * and builds two reusable adapter objects around the same handler, one for clicks and one for the
 * text watcher.
 */
package com.yy.tool.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yy.tool.R;
import com.yy.tool.dialog.ChangeWatermarkTextDialog;

public class DialogChangeWatermarkBindingImpl extends DialogChangeWatermarkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title has no expression; it gets fixed slot 4 in the 5-slot array.
    sViewsWithIds.put(R.id.watermark_title, 4);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  // listeners
  public ClickListener mOldHandlerClickListener;
  /**
   * Kept like mOldHandlerClickListener so that repeated rebinds reuse one text-change adapter
   * instead of allocating a new one.
   */
  public AfterTextChangedImpl mOldHandlerAfterTextChangedImpl;

  public DialogChangeWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogChangeWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, so slot 4, the title, is passed third.
      super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[2]
            );
      // Tags are cleared only on the root and the three views that get a listener or watcher.
      this.closeIcon.setTag(null);
      this.mboundView0 = (RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.cancelText.setTag(null);
      this.watermarkInput.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only id 10 is accepted; other ids return false.
    if (10 == variableId) {
      setHandler((ChangeWatermarkTextDialog.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ChangeWatermarkTextDialog.ClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChangeWatermarkTextDialog.ClickHandler handler = mHandler;
    ClickListener handlerClickListener = null;
    AfterTextChangedImpl handlerAfterTextChangedComYyToolDialogChangeWatermarkTextDialogClickHandlerAndroidAtTextViewAfterTextChanged = null;

    // Both adapters are built only when the handler is non-null. With a null handler both stay
    // null, so the views lose their click listener and the input gets no after-text callback.
    if ((dirtyFlags & 0x3L) != 0) {

            if (handler != null) {
                // read handler::onClick
                handlerClickListener = (((mOldHandlerClickListener == null) ? (mOldHandlerClickListener = new ClickListener()) : mOldHandlerClickListener).setValue(handler));
                // read handler::onInputChanged
                handlerAfterTextChangedComYyToolDialogChangeWatermarkTextDialogClickHandlerAndroidAtTextViewAfterTextChanged = (((mOldHandlerAfterTextChangedImpl == null) ? (mOldHandlerAfterTextChangedImpl = new AfterTextChangedImpl()) : mOldHandlerAfterTextChangedImpl).setValue(handler));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Close and cancel share one listener, and the handler receives the clicked view as
            // its argument.
            this.closeIcon.setOnClickListener(handlerClickListener);
            this.cancelText.setOnClickListener(handlerClickListener);
            // Only the after-text-changed callback is supplied; the before and on-change callbacks
            // and the inverse-binding listener are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.watermarkInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, handlerAfterTextChangedComYyToolDialogChangeWatermarkTextDialogClickHandlerAndroidAtTextViewAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements View.OnClickListener{
        public ChangeWatermarkTextDialog.ClickHandler value;
        public ClickListener setValue(ChangeWatermarkTextDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
  /**
   * Adapts the handler's onInputChanged to the text-watcher callback. setValue returns null for a
   * null handler and the same reused instance otherwise.
   */
  public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
    public ChangeWatermarkTextDialog.ClickHandler value;
    public AfterTextChangedImpl setValue(ChangeWatermarkTextDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onInputChanged(arg0); 
        }
    }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
      flag mapping end*/
}
