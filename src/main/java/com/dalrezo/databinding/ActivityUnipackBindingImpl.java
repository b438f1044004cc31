/*
 * Maps the nine views with ids in a layout with a ConstraintLayout root into a ten-slot array. It
 * passes them to the parent binding in the parent's parameter order. A rebind only resets the
 * single dirty flag and writes nothing to the views. The constructor chain runs mapBindings, casts
 * the slots, moves the root's tag to this binding and calls invalidateAll, so a first rebind is
 * scheduled.
 */
package com.dalrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_unipack. It has no variables and no observed fields; the views are filled by
 * UnipackActivity.
 */
public class ActivityUnipackBindingImpl extends ActivityUnipackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 9 are matched by id, 10 in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrezo.R.id.toolbar, 1);
        sViewsWithIds.put(com.dalrezo.R.id.back, 2);
        sViewsWithIds.put(com.dalrezo.R.id.lan, 3);
        sViewsWithIds.put(com.dalrezo.R.id.scan, 4);
        sViewsWithIds.put(com.dalrezo.R.id.viewscan, 5);
        sViewsWithIds.put(com.dalrezo.R.id.scanBtnTransfer, 6);
        sViewsWithIds.put(com.dalrezo.R.id.text, 7);
        sViewsWithIds.put(com.dalrezo.R.id.recycler_main, 8);
        // assemble holds slot 9, the highest, which fixes the array size below at 10.
        sViewsWithIds.put(com.dalrezo.R.id.assemble, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUnipackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUnipackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not slot order. assemble (slot 9) comes first and
        // toolbar (slot 1) second to last. A slot holding a view of another type would fail its
        // cast here, at construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root ConstraintLayout is not one of the parent's parameters, so this class keeps it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag, so afterwards the root is tagged with this binding
        // only.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag. Assigning it marks the whole layout as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value discarded, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed for the change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means hasPendingBindings reports false
        // once this has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
