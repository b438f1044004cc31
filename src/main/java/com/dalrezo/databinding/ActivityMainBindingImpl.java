/*
 * Fills the fields of ActivityMainBinding from its layout's view tree, which has fourteen id'd
 * views, no includes and no observed fields. mapBindings places the root in slot 0 and each id'd
 * view in the slot listed below. The private constructor casts those slots into the superclass
 * fields and then queues a full invalidation. Nothing is bound by expression, so mDirtyFlags only
 * records that one invalidation bit, and executeBindings simply clears it.
 */
package com.dalrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrezo.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null and no nested binding is
        // created.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img7 takes slot 10 and img8 takes slot 12, so butn7 sits in slot 11 and butn8 in slot
        // 13; the constructor casts must use these exact indexes.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cfg, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.butn1, 4);
        sViewsWithIds.put(R.id.butn2, 5);
        sViewsWithIds.put(R.id.butn3, 6);
        sViewsWithIds.put(R.id.butn4, 7);
        sViewsWithIds.put(R.id.butn5, 8);
        sViewsWithIds.put(R.id.butn6, 9);
        sViewsWithIds.put(R.id.img7, 10);
        sViewsWithIds.put(R.id.butn7, 11);
        sViewsWithIds.put(R.id.img8, 12);
        sViewsWithIds.put(R.id.butn8, 13);
        sViewsWithIds.put(R.id.butn9, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange.
        // Arguments follow the superclass parameter order, not slot order: the nine buttons come
        // first, then slots 2, 10, 12, 3 and 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes mDirtyFlags from its all-ones initial value to 0x1, so hasPendingBindings stays
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since it holds no nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is accepted and nothing is stored; every call returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no change is ever recorded.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock ends the pending state; no view is updated here.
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
