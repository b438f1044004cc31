/*
 * Binds the shipment screen to typed view fields. A static table maps each view id to a slot in a
 * 20-entry array, mapBindings fills that array from the inflated root, and the private constructor
 * casts each slot and passes it to the parent. The activity_list layout is included at slot 2 and
 * kept as a child binding, so invalidation, pending checks, lifecycle owner and rebinding all
 * reach into it as well. The methods share mDirtyFlags under a lock on this: bit 0 records a
 * change in the child and bit 1 records a full invalidate.
 */
package com.dalrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShipmentBindingImpl extends ActivityShipmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 must equal the array size passed to mapBindings: slot 0 is the root, 1 the
        // include container, 2 the included binding and 3–19 the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The included binding goes into slot 2 under the view in slot 1; the three parallel
        // arrays must stay the same length.
        sIncludes.setIncludes(1, 
            new String[] {"activity_list"},
            new int[] {2},
            new int[] { com.dalrezo.R.layout.activity_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor; for example
        // back → 4 is read back as the ImageView bindings[4].
        sViewsWithIds.put(com.dalrezo.R.id.toolbar, 3);
        sViewsWithIds.put(com.dalrezo.R.id.back, 4);
        sViewsWithIds.put(com.dalrezo.R.id.lan, 5);
        sViewsWithIds.put(com.dalrezo.R.id.scan, 6);
        sViewsWithIds.put(com.dalrezo.R.id.viewscan, 7);
        sViewsWithIds.put(com.dalrezo.R.id.scanBtnTransfer, 8);
        sViewsWithIds.put(com.dalrezo.R.id.text, 9);
        sViewsWithIds.put(com.dalrezo.R.id.text_id, 10);
        sViewsWithIds.put(com.dalrezo.R.id.im, 11);
        sViewsWithIds.put(com.dalrezo.R.id.envio, 12);
        sViewsWithIds.put(com.dalrezo.R.id.unipack, 13);
        sViewsWithIds.put(com.dalrezo.R.id.layout1, 14);
        sViewsWithIds.put(com.dalrezo.R.id.spinplant, 15);
        sViewsWithIds.put(com.dalrezo.R.id.spinplanttext, 16);
        sViewsWithIds.put(com.dalrezo.R.id.layout2, 17);
        sViewsWithIds.put(com.dalrezo.R.id.spindepttext, 18);
        sViewsWithIds.put(com.dalrezo.R.id.assemble, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is filled once before delegating so the private constructor can assign every
        // view to a final field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the only one is the included binding
        // (local field 0 in onFieldChange); the arguments follow the parent's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dalrezo.databinding.ActivityListBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that marked this view for mapBindings.
        this.lay.setTag(null);
        // Makes this binding the container of the included one, so the child rebinds as part of
        // this binding.
        setContainedBinding(this.layouttt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops bit 0, since a full rebind covers any
                // pending child change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated outside the lock so its own locking never nests inside this
        // one.
        layouttt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are 0.
        if (layouttt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and true is returned for any id or
        // value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any observers it holds follow the same
        // lifecycle.
        layouttt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayouttt((com.dalrezo.databinding.ActivityListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayouttt(com.dalrezo.databinding.ActivityListBinding Layouttt, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; any other field change leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the included layout's pending bindings.
        executeBindingsOn(layouttt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layouttt
        flag 1 (0x2L): null
    flag mapping end*/
}
