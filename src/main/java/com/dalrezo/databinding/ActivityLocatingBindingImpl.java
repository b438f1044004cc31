/*
 * Builds the activity_locating binding from an inflated tree. Its static table maps 13 view ids to
 * slots. mapBindings fills 14 slots, and the private constructor casts each slot to the type the
 * superclass expects at that position. The layout declares no variables or observed fields, so the
 * dirty flags only record whether a rebind is pending, and executeBindings just clears them.
 */
package com.dalrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrezo.R;

/**
 * Holds only the root view and mDirtyFlags beyond what the superclass keeps.
 */
public class ActivityLocatingBindingImpl extends ActivityLocatingBinding {

    /**
     * No includes, so mapBindings matches ids only.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 13 are matched by id, 14 in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.lan, 3);
        sViewsWithIds.put(R.id.layy1, 4);
        sViewsWithIds.put(R.id.etEPC, 5);
        sViewsWithIds.put(R.id.llChart, 6);
        sViewsWithIds.put(R.id.layyyy, 7);
        sViewsWithIds.put(R.id.spPower, 8);
        sViewsWithIds.put(R.id.btnGetPower, 9);
        sViewsWithIds.put(R.id.btnSetPower, 10);
        sViewsWithIds.put(R.id.bttttnnn, 11);
        sViewsWithIds.put(R.id.btStart, 12);
        sViewsWithIds.put(R.id.btStop, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLocatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLocatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the super constructor. Slot 6 (llChart) is cast to
        // UhfLocationCanvasView and slot 11 (bttttnnn) to LinearLayout, so if the layout puts
        // another view class under either id, construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalrezo.UhfLocationCanvasView) bindings[6]
            , (android.widget.Spinner) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, which means the whole layout is dirty.
                mDirtyFlags = 0x1L;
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
        // Every variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock pairs with the locked writes in invalidateAll and the locked
        // read in hasPendingBindings.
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
