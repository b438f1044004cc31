/*
 * Locates the 17 views with ids in a layout whose root is a LinearLayout, passes them to the
 * parent binding and keeps a one-flag dirty state. There are no variables and no observed fields,
 * so executeBindings only clears the flag, and whatever the views show is set by other code.
 * Construction runs mapBindings and casts each slot in the parent's parameter order. It then moves
 * the root's tag to this binding and calls invalidateAll, which schedules a first rebind.
 */
package com.dalrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only the constructors and the dirty-flag bookkeeping live here. The views are passed up to the
 * parent class, which stores them.
 */
public class ActivitySingleInOutBindingImpl extends ActivitySingleInOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot. Slot 0 is left for the root, which mapBindings reaches as
        // the root view itself, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrezo.R.id.toolbar, 1);
        sViewsWithIds.put(com.dalrezo.R.id.back, 2);
        sViewsWithIds.put(com.dalrezo.R.id.text, 3);
        sViewsWithIds.put(com.dalrezo.R.id.lan, 4);
        sViewsWithIds.put(com.dalrezo.R.id.layout1, 5);
        sViewsWithIds.put(com.dalrezo.R.id.user, 6);
        sViewsWithIds.put(com.dalrezo.R.id.user_value, 7);
        sViewsWithIds.put(com.dalrezo.R.id.sector, 8);
        sViewsWithIds.put(com.dalrezo.R.id.sector_value, 9);
        sViewsWithIds.put(com.dalrezo.R.id.site, 10);
        sViewsWithIds.put(com.dalrezo.R.id.site_value, 11);
        sViewsWithIds.put(com.dalrezo.R.id.scan, 12);
        sViewsWithIds.put(com.dalrezo.R.id.viewscan, 13);
        sViewsWithIds.put(com.dalrezo.R.id.scanBtnTransfer, 14);
        sViewsWithIds.put(com.dalrezo.R.id.spinplant, 15);
        sViewsWithIds.put(com.dalrezo.R.id.spinplanttext, 16);
        // clear_unipack takes the highest slot, 17, which is why the array below needs 18 entries.
        sViewsWithIds.put(com.dalrezo.R.id.clear_unipack, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySingleInOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 id slots plus the root slot. The count must stay one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySingleInOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around.
        // clear_unipack (slot 17) is second and text (slot 3) is thirteenth. Reordering these
        // casts would put a view in the wrong field, or fail the cast when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // The parent takes no root parameter, so the LinearLayout root is kept privately in
        // mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag instead of OR-ing it in, which is enough because 0x1 is
                // the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout. The value is ignored and true comes back for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen in one locked step, so an invalidateAll on another
            // thread cannot fall between them and be lost.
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
