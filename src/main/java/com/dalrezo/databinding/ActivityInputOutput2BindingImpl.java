/*
 * Connects the activity_input_output2 view tree to the fields of ActivityInputOutput2Binding and
 * forwards invalidation, lifecycle and rebind work to the nested list binding. The public
 * constructor walks the tree once with mapBindings into a 16-slot array. The private constructor
 * casts each slot into a field, clears tags and queues a full invalidation. Dirty state lives in
 * mDirtyFlags, guarded by synchronized(this): bit 0x1 marks a change reported for the nested
 * binding and bit 0x2 marks a full invalidation. executeBindings clears both bits before running
 * the nested binding's pending work.
 */
package com.dalrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrezo.R;

public class ActivityInputOutput2BindingImpl extends ActivityInputOutput2Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: index 0 is the root, 1 is the container of the include, 2 is the nested
        // binding, and 3 to 15 are the id'd views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Declares that the view in slot 1 contains an include of activity_list whose binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_list"},
            new int[] {2},
            new int[] {R.layout.activity_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.lan, 5);
        sViewsWithIds.put(R.id.scan, 6);
        sViewsWithIds.put(R.id.viewscan, 7);
        sViewsWithIds.put(R.id.scanBtnTransfer, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.text_id, 10);
        sViewsWithIds.put(R.id.unipack, 11);
        sViewsWithIds.put(R.id.im, 12);
        sViewsWithIds.put(R.id.Entrada, 13);
        sViewsWithIds.put(R.id.saildas, 14);
        sViewsWithIds.put(R.id.input_ouytput_recycle, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInputOutput2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInputOutput2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the nested binding, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dalrezo.databinding.ActivityListBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.lay.setTag(null);
        // Links the nested list binding to this one as its container.
        setContainedBinding(this.layouttt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll dereferences layouttt. It
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction mDirtyFlags is 0x2, so hasPendingBindings
                // returns true until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so one call here marks both layouts for a full
        // rebind.
        layouttt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock first. The nested binding is checked outside it, so
        // pending work in either layout counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layouttt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the owner to the nested binding as well keeps both layouts on the same
        // lifecycle.
        layouttt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the nested binding, is handled. Any other id returns false,
                // meaning no change was recorded.
                return onChangeLayouttt((com.dalrezo.databinding.ActivityListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayouttt(com.dalrezo.databinding.ActivityListBinding Layouttt, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any bit already set; for example, 0x2 from invalidateAll becomes
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during the rebind
        // sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view is updated here directly; the only step is running the nested binding's pending
        // work.
        executeBindingsOn(layouttt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layouttt
        flag 1 (0x2L): null
    flag mapping end*/
}
