/*
 * Wires a SettingActivity.ClickHandler to nine views of the settings screen, including the update
 * switch, the version text, and the agreement and privacy texts. The handler arrives through
 * setHandler or setVariable with id 11, which sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the dirty bits under the lock and gives each of the nine views the same
 * ClickListener, or null when no handler is set. The remaining views, mostly dividers and title
 * parts, only get fields and no listener.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.R;
import com.yy.tool.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids 10 to 24 give fixed slots to views without a binding expression in the 25-slot array
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setting_content, 10);
    sViewsWithIds.put(R.id.setting_divider_1, 11);
    sViewsWithIds.put(R.id.update_switch_layout, 12);
    sViewsWithIds.put(R.id.update_switch, 13);
    sViewsWithIds.put(R.id.setting_divider_2, 14);
    sViewsWithIds.put(R.id.version_text, 15);
    sViewsWithIds.put(R.id.setting_divider_3, 16);
    sViewsWithIds.put(R.id.setting_divider_4, 17);
    sViewsWithIds.put(R.id.setting_divider_5, 18);
    sViewsWithIds.put(R.id.setting_divider_6, 19);
    sViewsWithIds.put(R.id.setting_divider_7, 20);
    sViewsWithIds.put(R.id.setting_divider_8, 21);
    sViewsWithIds.put(R.id.setting_title_bar, 22);
    sViewsWithIds.put(R.id.setting_title, 23);
    sViewsWithIds.put(R.id.setting_divider_9, 24);
  }
  // views
  @NonNull
  public final NestedScrollView mboundView0;
  // listeners
  public ClickListener mOldHandlerClickListener;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order must match the superclass constructor's 24 view parameters one for one. The
      // indices jump because each slot is paired with its parameter position, so reordering either
      // side would hand a view to the wrong field or fail the cast.
      super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (View) bindings[11]
            , (View) bindings[14]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[24]
            , (View) bindings[19]
            , (View) bindings[18]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[12]
            , (SwitchCompat) bindings[13]
            );
      // Tags are cleared only on the nine views that receive the click listener, plus the root.
      this.avatarImage.setTag(null);
      this.clearCacheLayout.setTag(null);
      this.logoutLayout.setTag(null);
      this.main.setTag(null);
      this.agreementText.setTag(null);
      this.privacyText.setTag(null);
      this.mboundView0 = (NestedScrollView) bindings[0];
      this.mboundView0.setTag(null);
      this.swtUpdate.setTag(null);
      this.textView21.setTag(null);
      this.versionName.setTag(null);
      setRootTag(root);
      // Replaces the all-ones initial value of mDirtyFlags with the invalidation bit 0x2, so the
      // first rebind attaches listeners to every view.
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
    // Id 11 is the only variable; other ids return false.
    if (11 == variableId) {
      setHandler((SettingActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable SettingActivity.ClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears mDirtyFlags under
      // the same lock. A set that lands during a rebind is therefore kept for the next pass rather
      // than lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
    SettingActivity.ClickHandler handler = mHandler;
    View.OnClickListener handlerClickListener = null;

    // Either dirty bit triggers a reapply, and a null handler leaves the listener null.
    if ((dirtyFlags & 0x3L) != 0) {

            if (handler != null) {
                // read handler::onClick
                handlerClickListener = (((mOldHandlerClickListener == null) ? (mOldHandlerClickListener = new ClickListener()) : mOldHandlerClickListener).setValue(handler));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves all nine views, and the handler receives the clicked
            // view as its argument.
            this.avatarImage.setOnClickListener(handlerClickListener);
            this.clearCacheLayout.setOnClickListener(handlerClickListener);
            this.logoutLayout.setOnClickListener(handlerClickListener);
            this.main.setOnClickListener(handlerClickListener);
            this.agreementText.setOnClickListener(handlerClickListener);
            this.privacyText.setOnClickListener(handlerClickListener);
            this.swtUpdate.setOnClickListener(handlerClickListener);
            this.textView21.setOnClickListener(handlerClickListener);
            this.versionName.setOnClickListener(handlerClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements View.OnClickListener{
        public SettingActivity.ClickHandler value;
        public ClickListener setValue(SettingActivity.ClickHandler value) {
            this.value = value;
            // A null value yields null, so views are left without a listener; otherwise this
            // reused instance comes back.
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
