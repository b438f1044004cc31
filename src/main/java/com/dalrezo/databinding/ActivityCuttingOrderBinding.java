/*
 * Gives typed access to the four views of activity_cutting_order that have ids. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind overload ends
 * in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. A concrete subclass finds the views in the
 * inflated tree and passes them to the protected constructor, which stores them in final fields
 * that callers read directly.
 */
package com.dalrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of activity_cutting_order: the order list, the search box and the add button.
 */
public abstract class ActivityCuttingOrderBinding extends ViewDataBinding {

    /**
     * Set once from the constructor argument and never reassigned, so it stays tied to the one
     * inflated tree.
     */
    @NonNull
    public final AppCompatButton addCuttingOrder;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView recyclerMain;

    @NonNull
    public final EditText searchlayout;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * uses.
     */
    protected ActivityCuttingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton addCuttingOrder, ImageView back, RecyclerView recyclerMain, EditText searchlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCuttingOrder = addCuttingOrder;
        this.back = back;
        this.recyclerMain = recyclerMain;
        this.searchlayout = searchlayout;
    }

    @NonNull
    public static ActivityCuttingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCuttingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCuttingOrderBinding>inflateInternal(inflater, com.dalrezo.R.layout.activity_cutting_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCuttingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the overload it calls passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCuttingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCuttingOrderBinding>inflateInternal(inflater, com.dalrezo.R.layout.activity_cutting_order, null, false, component);
    }

    public static ActivityCuttingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCuttingOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_cutting_order tree.
        return (ActivityCuttingOrderBinding)bind(component, view, com.dalrezo.R.layout.activity_cutting_order);
    }
}
