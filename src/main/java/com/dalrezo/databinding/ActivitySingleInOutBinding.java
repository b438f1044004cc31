/*
 * Holds final, typed handles to the views of the activity_single_in_out layout, together with the
 * static entry points that produce them. The inflate overloads create the layout, with or without
 * a parent, and the bind overloads wrap a view tree that already exists. Each overload without a
 * component argument passes the default DataBindingComponent from DataBindingUtil, then forwards
 * to ViewDataBinding using this layout's id. A subclass builds the instance and hands each view to
 * the constructor, which only stores them.
 */
package com.dalrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySingleInOutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final AppCompatButton clearUnipack;

    @NonNull
    public final TextView lan;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout scan;

    @NonNull
    public final Button scanBtnTransfer;

    @NonNull
    public final TextView sector;

    @NonNull
    public final TextView sectorValue;

    @NonNull
    public final TextView site;

    @NonNull
    public final TextView siteValue;

    @NonNull
    public final Spinner spinplant;

    @NonNull
    public final TextView spinplanttext;

    @NonNull
    public final TextView text;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

    @NonNull
    public final TextView user;

    @NonNull
    public final TextView userValue;

    @NonNull
    public final TextView viewscan;

    /**
     * Each view arrives already cast by the subclass; _localFieldCount sizes the parent's table of
     * observed fields. The fields are final, so they are set once here and never replaced.
     */
    protected ActivitySingleInOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, AppCompatButton clearUnipack, TextView lan, LinearLayout layout1, LinearLayout scan,
        Button scanBtnTransfer, TextView sector, TextView sectorValue, TextView site, TextView siteValue,
        Spinner spinplant, TextView spinplanttext, TextView text,
        androidx.constraintlayout.widget.ConstraintLayout toolbar, TextView user, TextView userValue,
        TextView viewscan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clearUnipack = clearUnipack;
        this.lan = lan;
        this.layout1 = layout1;
        this.scan = scan;
        this.scanBtnTransfer = scanBtnTransfer;
        this.sector = sector;
        this.sectorValue = sectorValue;
        this.site = site;
        this.siteValue = siteValue;
        this.spinplant = spinplant;
        this.spinplanttext = spinplanttext;
        this.text = text;
        this.toolbar = toolbar;
        this.user = user;
        this.userValue = userValue;
        this.viewscan = viewscan;
    }

    @NonNull
    public static ActivitySingleInOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySingleInOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id. When root is given it supplies layout params, and
        // when attachToRoot is also true the new view is added to it.
        return ViewDataBinding.<ActivitySingleInOutBinding>inflateInternal(inflater, com.dalrezo.R.layout.activity_single_in_out, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySingleInOutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached and gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySingleInOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<ActivitySingleInOutBinding>inflateInternal(inflater, com.dalrezo.R.layout.activity_single_in_out, null, false, component);
    }

    public static ActivitySingleInOutBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleInOutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id and builds it over the existing view tree; the
        // view passed in must be the root of that layout.
        return (ActivitySingleInOutBinding)bind(component, view, com.dalrezo.R.layout.activity_single_in_out);
    }
}
