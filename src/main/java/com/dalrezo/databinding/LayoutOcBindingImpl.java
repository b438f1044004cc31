/*
 * Finds the eleven views with ids in one order row, plus its root, and passes all twelve to
 * LayoutOcBinding. It then keeps a one-flag dirty state for rebinds. A rebind writes nothing, so
 * the view contents are set entirely by code outside this class. The public constructor maps the
 * tree into a 12-slot array. The private one casts the slots in the parent's parameter order, then
 * tags the root and invalidates.
 */
package com.dalrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_oc. It has no variables and no observed fields; OCAdaptor fills the views.
 */
public class LayoutOcBindingImpl extends LayoutOcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root item; slots 1 to 11 are matched by id, 12 in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrezo.R.id.court_value, 1);
        sViewsWithIds.put(com.dalrezo.R.id.cpo_value, 2);
        sViewsWithIds.put(com.dalrezo.R.id.proceso_value, 3);
        sViewsWithIds.put(com.dalrezo.R.id.place_value, 4);
        sViewsWithIds.put(com.dalrezo.R.id.color_value, 5);
        sViewsWithIds.put(com.dalrezo.R.id.tpo_value, 6);
        sViewsWithIds.put(com.dalrezo.R.id.style_value, 7);
        sViewsWithIds.put(com.dalrezo.R.id.total_value, 8);
        sViewsWithIds.put(com.dalrezo.R.id.code, 9);
        sViewsWithIds.put(com.dalrezo.R.id.cross, 10);
        sViewsWithIds.put(com.dalrezo.R.id.recycler2, 11);
    }

    public LayoutOcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the 11 id slots plus slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutOcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the sixth parameter, item. code (slot 9) comes first because
        // the parent's parameters are in alphabetical order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // super has already set item, so it can be used here. Its tag is cleared before setRootTag
        // stores this binding on the root.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, and setting it makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero only between an invalidateAll, or construction, and the next
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored for any id, yet true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps the reset atomic with respect to
            // invalidateAll.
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
