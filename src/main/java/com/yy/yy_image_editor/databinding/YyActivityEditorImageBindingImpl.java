/*
 * Concrete binding for the editor layout. mapBindings collects the layout's views into a 15-slot
 * array, and the constructor casts each slot into a typed field. executeBindings attaches one
 * shared ClickListener that forwards clicks to the activity's ClickHandler. mDirtyFlags tracks
 * changes: setHandler sets bit 0x1 and invalidateAll sets 0x2, and both schedule executeBindings,
 * which clears the flags under the lock and rebinds the listeners when either bit is set.
 */
package com.yy.yy_image_editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.yy_image_editor.BR;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.view.ImageEditorView;
import com.yy.yy_image_editor.view.PenColorView;

public class YyActivityEditorImageBindingImpl extends YyActivityEditorImageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed slots 12 to 14 in the bindings array; slots 0 to 11
        // hold the root and the views tagged by the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_editor, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.pen_type_ll, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public ClickListener mHandlerOnViewClickedAndroidViewViewOnClickListener;

    public YyActivityEditorImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public YyActivityEditorImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (ImageEditorView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (PenColorView) bindings[2]
            , (PenColorView) bindings[7]
            , (PenColorView) bindings[6]
            , (PenColorView) bindings[8]
            , (PenColorView) bindings[4]
            , (PenColorView) bindings[3]
            , (PenColorView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Once the views are mapped, their layout binding tags are cleared; the root gets the
        // binding's own tag through setRootTag.
        this.backButton.setTag(null);
        this.completeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.penCancelTop.setTag(null);
        this.penTop.setTag(null);
        this.penColorBlack.setTag(null);
        this.penColorBlue.setTag(null);
        this.penColorGreen.setTag(null);
        this.penColorPurple.setTag(null);
        this.penColorRed.setTag(null);
        this.penColorWhite.setTag(null);
        this.penColorYellow.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings, so the listeners reflect the handler state even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the field's all-ones start value and any
                // earlier bits become 0x2, which still falls inside the 0x3 mask that
                // executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is known here; any other id returns false, so the caller can
        // tell the value was not accepted.
        if (BR.handler == variableId) {
            setHandler((com.yy.yy_image_editor.activity.EditorImageActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.yy.yy_image_editor.activity.EditorImageActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; the lock keeps this write from racing
            // executeBindings, which reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change reported here never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass marks the binding dirty again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_image_editor.activity.EditorImageActivity.ClickHandler handler = mHandler;
        ClickListener androidViewViewOnClickListenerHandlerVar = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // One ClickListener instance is created lazily and reused on every rebind, with only
            // its target replaced. A null handler leaves the local variable null, so the block
            // below removes the listeners from all eleven views.
            if (handler != null) {
                // read ClickHandler::onViewClicked(android.view.View)
                androidViewViewOnClickListenerHandlerVar = (((mHandlerOnViewClickedAndroidViewViewOnClickListener == null) ? (mHandlerOnViewClickedAndroidViewViewOnClickListener = new ClickListener()) : mHandlerOnViewClickedAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every clickable view shares the same listener; ClickHandler tells the views apart by
            // id.
            this.backButton.setOnClickListener(androidViewViewOnClickListenerHandlerVar);
            this.completeButton.setOnClickListener(androidViewViewOnClickListenerHandlerVar);
            this.penCancelTop.setOnClickListener(androidViewViewOnClickListenerHandlerVar);
            this.penTop.setOnClickListener(androidViewViewOnClickListenerHandlerVar);
            this.penColorBlack.setOnClickListener(androidViewViewOnClickListenerHandlerVar);
            this.penColorBlue.setOnClickListener(androidViewViewOnClickListenerHandlerVar);
            this.penColorGreen.setOnClickListener(androidViewViewOnClickListenerHandlerVar);
            this.penColorPurple.setOnClickListener(androidViewViewOnClickListenerHandlerVar);
            this.penColorRed.setOnClickListener(androidViewViewOnClickListenerHandlerVar);
            this.penColorWhite.setOnClickListener(androidViewViewOnClickListenerHandlerVar);
            this.penColorYellow.setOnClickListener(androidViewViewOnClickListenerHandlerVar);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_image_editor.activity.EditorImageActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so a caller installs no listener rather than one with
         * no target.
         */
        public ClickListener setValue(com.yy.yy_image_editor.activity.EditorImageActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null handler, so value is set
            // whenever this listener is attached.
            this.value.onViewClicked(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
