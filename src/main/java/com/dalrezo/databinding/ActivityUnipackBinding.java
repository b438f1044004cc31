/*
 * Holds final, typed handles to the views of the activity_unipack layout, one of them a
 * RecyclerView for list content. The static inflate overloads create the layout, with or without a
 * parent, and the bind overloads wrap an existing view tree. Any overload without a component
 * falls back to DataBindingUtil's default, and every path ends in ViewDataBinding using the
 * activity_unipack layout id.
 */
package com.dalrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUnipackBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton assemble;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView lan;

    @NonNull
    public final RecyclerView recyclerMain;

    @NonNull
    public final LinearLayout scan;

    @NonNull
    public final Button scanBtnTransfer;

    @NonNull
    public final TextView text;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

    @NonNull
    public final TextView viewscan;

    /**
     * Only stores the views the subclass casts and passes in; _localFieldCount goes to the parent,
     * which uses it to size its observed-field table.
     */
    protected ActivityUnipackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton assemble, ImageView back, TextView lan, RecyclerView recyclerMain, LinearLayout scan,
        Button scanBtnTransfer, TextView text, androidx.constraintlayout.widget.ConstraintLayout toolbar,
        TextView viewscan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assemble = assemble;
        this.back = back;
        this.lan = lan;
        this.recyclerMain = recyclerMain;
        this.scan = scan;
        this.scanBtnTransfer = scanBtnTransfer;
        this.text = text;
        this.toolbar = toolbar;
        this.viewscan = viewscan;
    }

    @NonNull
    public static ActivityUnipackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnipackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it provides layout params, and attachToRoot decides whether the
        // new view is also added to it.
        return ViewDataBinding.<ActivityUnipackBinding>inflateInternal(inflater, com.dalrezo.R.layout.activity_unipack, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnipackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnipackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the caller responsible for placing the returned root view.
        return ViewDataBinding.<ActivityUnipackBinding>inflateInternal(inflater, com.dalrezo.R.layout.activity_unipack, null, false, component);
    }

    public static ActivityUnipackBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnipackBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for the activity_unipack layout id over the given view, which must be
        // that layout's root.
        return (ActivityUnipackBinding)bind(component, view, com.dalrezo.R.layout.activity_unipack);
    }
}
