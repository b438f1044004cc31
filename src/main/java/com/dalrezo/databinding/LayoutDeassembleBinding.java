/*
 * Holds final, typed handles to the views of the layout_deassemble layout. It has the same field
 * names, types and constructor order as LayoutCheckUnipackBinding, but it is tied to a different
 * layout id, so the two classes cannot stand in for each other. The static inflate overloads
 * create the layout, with or without a parent, and the bind overloads wrap an existing view tree.
 * Any overload without a component uses DataBindingUtil's default, and all of them end in
 * ViewDataBinding with the layout_deassemble id.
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

public abstract class LayoutDeassembleBinding extends ViewDataBinding {

    @NonNull
    public final TextView camion;

    @NonNull
    public final TextView camionValue;

    @NonNull
    public final ImageView check;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView color;

    @NonNull
    public final TextView colorValue;

    @NonNull
    public final TextView court;

    @NonNull
    public final TextView courtValue;

    @NonNull
    public final TextView cpo;

    @NonNull
    public final TextView cpoValue;

    @NonNull
    public final ImageView cross;

    @NonNull
    public final ImageView im;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;

    @NonNull
    public final TextView place;

    @NonNull
    public final TextView placeValue;

    @NonNull
    public final TextView proceso;

    @NonNull
    public final TextView procesoValue;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final TextView style;

    @NonNull
    public final TextView styleValue;

    @NonNull
    public final TextView tipo;

    @NonNull
    public final TextView toatl;

    @NonNull
    public final TextView totalValue;

    @NonNull
    public final TextView tpoValue;

    /**
     * Parameters follow alphabetical name order; a subclass must pass each cast view in that exact
     * position, because most are TextViews and a swap would still compile.
     */
    protected LayoutDeassembleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView camion,
        TextView camionValue, ImageView check, TextView code, TextView color, TextView colorValue, TextView court,
        TextView courtValue, TextView cpo, TextView cpoValue, ImageView cross, ImageView im,
        androidx.constraintlayout.widget.ConstraintLayout item, TextView place, TextView placeValue,
        TextView proceso, TextView procesoValue, RecyclerView recycler2, TextView style, TextView styleValue,
        TextView tipo, TextView toatl, TextView totalValue, TextView tpoValue) {
        // _localFieldCount goes to the parent, which uses it to size the table of observed fields;
        // after this call each view is stored once into its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.camion = camion;
        this.camionValue = camionValue;
        this.check = check;
        this.code = code;
        this.color = color;
        this.colorValue = colorValue;
        this.court = court;
        this.courtValue = courtValue;
        this.cpo = cpo;
        this.cpoValue = cpoValue;
        this.cross = cross;
        this.im = im;
        this.item = item;
        this.place = place;
        this.placeValue = placeValue;
        this.proceso = proceso;
        this.procesoValue = procesoValue;
        this.recycler2 = recycler2;
        this.style = style;
        this.styleValue = styleValue;
        this.tipo = tipo;
        this.toatl = toatl;
        this.totalValue = totalValue;
        this.tpoValue = tpoValue;
    }

    @NonNull
    public static LayoutDeassembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDeassembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates by the layout_deassemble id; a non-null root provides layout params, and
        // attachToRoot also decides whether the view is added to it.
        return ViewDataBinding.<LayoutDeassembleBinding>inflateInternal(inflater, com.dalrezo.R.layout.layout_deassemble, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDeassembleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDeassembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the caller must attach the returned root view itself.
        return ViewDataBinding.<LayoutDeassembleBinding>inflateInternal(inflater, com.dalrezo.R.layout.layout_deassemble, null, false, component);
    }

    public static LayoutDeassembleBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDeassembleBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for the layout_deassemble id over the given view, which must be the
        // root of that layout, not of layout_check_unipack.
        return (LayoutDeassembleBinding)bind(component, view, com.dalrezo.R.layout.layout_deassemble);
    }
}
