/*
 * Ties the views of the de-assemble screen's layout to typed fields. The static table gives each
 * view id a slot, and mapBindings fills the 24 slots from the inflated root. The constructor then
 * hands those views to the superclass and schedules a first binding pass. The layout has no
 * variables and no observed fields, so a binding pass only takes and clears the dirty flags.
 */
package com.dalrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDeassembleBindingImpl extends LayoutDeassembleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Each view id gets the index of its slot in the array mapBindings returns. Slot 0 holds
        // the root, which is why the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrezo.R.id.im, 1);
        sViewsWithIds.put(com.dalrezo.R.id.court, 2);
        sViewsWithIds.put(com.dalrezo.R.id.court_value, 3);
        sViewsWithIds.put(com.dalrezo.R.id.cpo, 4);
        sViewsWithIds.put(com.dalrezo.R.id.cpo_value, 5);
        sViewsWithIds.put(com.dalrezo.R.id.tipo, 6);
        sViewsWithIds.put(com.dalrezo.R.id.tpo_value, 7);
        sViewsWithIds.put(com.dalrezo.R.id.proceso, 8);
        sViewsWithIds.put(com.dalrezo.R.id.proceso_value, 9);
        sViewsWithIds.put(com.dalrezo.R.id.place, 10);
        sViewsWithIds.put(com.dalrezo.R.id.place_value, 11);
        sViewsWithIds.put(com.dalrezo.R.id.color, 12);
        sViewsWithIds.put(com.dalrezo.R.id.color_value, 13);
        sViewsWithIds.put(com.dalrezo.R.id.style, 14);
        sViewsWithIds.put(com.dalrezo.R.id.style_value, 15);
        sViewsWithIds.put(com.dalrezo.R.id.toatl, 16);
        sViewsWithIds.put(com.dalrezo.R.id.total_value, 17);
        sViewsWithIds.put(com.dalrezo.R.id.camion, 18);
        sViewsWithIds.put(com.dalrezo.R.id.camion_value, 19);
        sViewsWithIds.put(com.dalrezo.R.id.code, 20);
        sViewsWithIds.put(com.dalrezo.R.id.check, 21);
        sViewsWithIds.put(com.dalrezo.R.id.cross, 22);
        sViewsWithIds.put(com.dalrezo.R.id.recycler2, 23);
    }

    public LayoutDeassembleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 24 is the root at slot 0 plus the 23 ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutDeassembleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The views are passed in the superclass's
        // parameter order, not in slot order, so each index must match its id in the table. For
        // example, bindings[18] is the camion view and bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on item once mapBindings has read it.
        this.item.setTag(null);
        // Links root to this binding, so DataBindingUtil.getBinding(root) returns this object.
        setRootTag(root);
        // Marks everything dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with hasPendingBindings and executeBindings, which read it under
        // the same lock.
        synchronized(this) {
                // Flag 0 is the only flag this layout has (see the flag mapping), so "all dirty"
                // is 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. With nothing to bind, that is the whole
        // pass, and hasPendingBindings becomes false.
        long dirtyFlags = 0;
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
