/*
 * Binds a layout made only of its root view. It accepts model, item and view-holder variables but
 * stores none of them, so binding only sets and clears a single dirty bit.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

public class BgaAdapterItemDatabindingDummyBindingImpl extends BgaAdapterItemDatabindingDummyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final View mboundView0;

  public BgaAdapterItemDatabindingDummyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // No fixed-id views exist, so mapBindings fills a one-slot array holding just the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public BgaAdapterItemDatabindingDummyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            );
      this.mboundView0 = (View) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x8 is the only bit ever set, and hasPendingBindings tests only whether any bit is
              // non-zero.
              mDirtyFlags = 0x8L;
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
    // Ids 3, 2 and 1 return true even though their setters are empty, so callers see these
    // variables as supported; other ids return false.
    if (3 == variableId) {
      setModel(variable);
    }
    else if (2 == variableId) {
      setItem(variable);
    }
    else if (1 == variableId) {
      setViewHolder((BGABindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /**
     * The value is dropped and no dirty bit is set, so no rebind is requested.
     */
    public void setModel(@Nullable Object Model) {
    }
    public void setItem(@Nullable Object Item) {
    }
    public void setViewHolder(@Nullable BGABindingViewHolder ViewHolder) {
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
