/*
 * Exposes typed, non-null fields for the twelve views of one order row, including the row's root,
 * and the factory methods that create the binding. The inflate overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated counterparts. Those call
 * inflateInternal with layout_oc. The bind overloads go through ViewDataBinding.bind with the same
 * layout id. The protected constructor only stores the views the subclass has found.
 */
package com.dalrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of layout_oc, one cutting order row: its value TextViews, the nested size list
 * recycler2 and the root ConstraintLayout item.
 */
public abstract class LayoutOcBinding extends ViewDataBinding {

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView colorValue;

    @NonNull
    public final TextView courtValue;

    @NonNull
    public final TextView cpoValue;

    @NonNull
    public final ImageView cross;

    /**
     * Unlike the other fields, this is the row's root view. LayoutOcBindingImpl fills it from slot
     * 0 rather than by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;

    @NonNull
    public final TextView placeValue;

    @NonNull
    public final TextView procesoValue;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final TextView styleValue;

    @NonNull
    public final TextView totalValue;

    @NonNull
    public final TextView tpoValue;

    /**
     * Parameters are in alphabetical order of field name, and callers must pass them in exactly
     * this order. Swapping two TextViews would still compile but store each view in the other's
     * field.
     */
    protected LayoutOcBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView code, TextView colorValue, TextView courtValue, TextView cpoValue, ImageView cross,
        androidx.constraintlayout.widget.ConstraintLayout item, TextView placeValue, TextView procesoValue,
        RecyclerView recycler2, TextView styleValue, TextView totalValue, TextView tpoValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.colorValue = colorValue;
        this.courtValue = courtValue;
        this.cpoValue = cpoValue;
        this.cross = cross;
        this.item = item;
        this.placeValue = placeValue;
        this.procesoValue = procesoValue;
        this.recycler2 = recycler2;
        this.styleValue = styleValue;
        this.totalValue = totalValue;
        this.tpoValue = tpoValue;
    }

    /**
     * With attachToRoot true, the row is added to root at once. With false, root only supplies
     * layout params. The default component is filled in before delegating.
     */
    @NonNull
    public static LayoutOcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOcBinding>inflateInternal(inflater, com.dalrezo.R.layout.layout_oc, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied to the row's root.
     */
    @NonNull
    public static LayoutOcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false for attaching give the same result as the one-argument overload,
        // which delegates here.
        return ViewDataBinding.<LayoutOcBinding>inflateInternal(inflater, com.dalrezo.R.layout.layout_oc, null, false, component);
    }

    /**
     * For a view already inflated from layout_oc. The layout id lets the library pick the binding
     * class for that layout.
     */
    public static LayoutOcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOcBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOcBinding)bind(component, view, com.dalrezo.R.layout.layout_oc);
    }
}
