/*
 * Builds the binding for activity_handle_in_out, including the nested binding of its included
 * layout, and keeps the two in step. mapBindings fills 14 slots from the include table and the id
 * table. The private constructor casts them, links the nested binding and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * nested binding as well. A whole-change notice from that binding raises flag 0x1 here.
 */
package com.dalrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the bulk in/out layout. Slot 1 is the plain view holding the activity_list include, and
 * slot 2 its binding, observed as local field 0.
 */
public class ActivityHandleInOutBindingImpl extends ActivityHandleInOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 14 slots. setIncludes(1, ...) declares one include
        // inside the slot-1 view, tagged activity_list, whose binding goes into slot 2 and whose
        // layout is R.layout.activity_list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"activity_list"},
            new int[] {2},
            new int[] { com.dalrezo.R.layout.activity_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 3 because slots 0, 1 and 2 are taken by the root, the include's parent
        // and the include binding.
        sViewsWithIds.put(com.dalrezo.R.id.back, 3);
        sViewsWithIds.put(com.dalrezo.R.id.user_value, 4);
        sViewsWithIds.put(com.dalrezo.R.id.sector_value, 5);
        sViewsWithIds.put(com.dalrezo.R.id.site_value, 6);
        sViewsWithIds.put(com.dalrezo.R.id.viewscan, 7);
        sViewsWithIds.put(com.dalrezo.R.id.scanBtnTransfer, 8);
        sViewsWithIds.put(com.dalrezo.R.id.spinplant, 9);
        sViewsWithIds.put(com.dalrezo.R.id.spinplanttext, 10);
        sViewsWithIds.put(com.dalrezo.R.id.counttext, 11);
        sViewsWithIds.put(com.dalrezo.R.id.scanBtn, 12);
        sViewsWithIds.put(com.dalrezo.R.id.saveBtn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHandleInOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 3 fixed slots plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHandleInOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the one observer slot that the nested binding uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.dalrezo.databinding.ActivityListBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Has to follow super(), which assigns layyyyyyyy. It makes this binding the container, so
        // the nested binding's rebinds go through this one.
        setContainedBinding(this.layyyyyyyy);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The parent of the include is bound only to clear its tag; it has no public field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout bit. Flag 0 (0x1) is set only by
                // onChangeLayyyyyyyy.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both rebind on the next pass.
        layyyyyyyy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding counts as pending here, even when this binding's own flags are
        // 0.
        if (layyyyyyyy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that both bindings follow the same lifecycle.
        layyyyyyyy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayyyyyyyy((com.dalrezo.databinding.ActivityListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayyyyyyyy(com.dalrezo.databinding.ActivityListBinding Layyyyyyyy, int fieldId) {
        // fieldId 0 means everything in the nested binding changed. Right after invalidateAll, 0x2
        // | 0x1 gives 0x3. Returning true requests a rebind, while other field ids are ignored.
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
        // This binding's flags are cleared first. executeBindingsOn then runs the nested binding's
        // pending work in the same pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layyyyyyyy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layyyyyyyy
        flag 1 (0x2L): null
    flag mapping end*/
}
