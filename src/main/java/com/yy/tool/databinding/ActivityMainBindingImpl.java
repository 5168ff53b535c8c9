/*
 * Connects one ImageFragment.ClickHandler to the click events of the five main-screen views.
 * setHandler, or setVariable with id 9, stores the handler, marks a dirty bit and schedules a
 * rebind. executeBindings then takes and clears the dirty bits under the lock and attaches a
 * single reusable ClickListener to every view, or null when no handler is set. The dirty bits are
 * the state shared between setter and binder: 0x1 for the handler and 0x2 for a full invalidation.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.R;

import com.yy.tool.fragment.ImageFragment;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Two views without a binding expression are given fixed slots 6 and 7 so that mapBindings can
    // place them in the 8-slot array passed to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.title_layout, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // listeners
  public ClickListener mOldHandlerClickListener;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, so each array index is matched to its
      // parameter position rather than listed in sequence.
      super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            );
      this.firstLayout.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.secondLayout.setTag(null);
      this.titleText.setTag(null);
      this.thirdLayout.setTag(null);
      this.fourthLayout.setTag(null);
      setRootTag(root);
      // Runs after the field initialisers, so it replaces the all-ones starting value of
      // mDirtyFlags with just the full-invalidation bit.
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
    // Only id 9 is accepted; any other id returns false, telling the caller this layout has no
    // such variable.
    if (9 == variableId) {
      setHandler((ImageFragment.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ImageFragment.ClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
    ImageFragment.ClickHandler handler = mHandler;
    View.OnClickListener handlerClickListener = null;

    // Mask 0x3 covers both the handler bit and the invalidation bit, so either setHandler or
    // invalidateAll causes the listeners to be reapplied. For example, after setHandler alone
    // dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {

            if (handler != null) {
                // read handler::onClick
                handlerClickListener = (((mOldHandlerClickListener == null) ? (mOldHandlerClickListener = new ClickListener()) : mOldHandlerClickListener).setValue(handler));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // With no handler the listener is null, which removes any click listener set on an
            // earlier pass.
            this.firstLayout.setOnClickListener(handlerClickListener);
            this.secondLayout.setOnClickListener(handlerClickListener);
            this.titleText.setOnClickListener(handlerClickListener);
            this.thirdLayout.setOnClickListener(handlerClickListener);
            this.fourthLayout.setOnClickListener(handlerClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements View.OnClickListener{
        public ImageFragment.ClickHandler value;
        /**
         * Returns null for a null value, so the caller gets no listener; otherwise it returns this
         * same reused instance.
         */
        public ClickListener setValue(ImageFragment.ClickHandler value) {
            this.value = value;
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
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
      flag mapping end*/
}
