/*
 * Binding base for the activity_check_unipack layout. It holds each view with an id as a public
 * final field, set once in its constructor. Static inflate and bind factories create the binding.
 * The factories without a component call their component variants with
 * DataBindingUtil.getDefaultComponent(). Those pass the layout id to ViewDataBinding, which builds
 * the concrete binding class for that id.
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

/**
 * Holds the views of activity_check_unipack. CheckUnipackActivity itself looks its views up by id;
 * this class is what the mapper builds for that layout.
 */
public abstract class ActivityCheckUnipackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final AppCompatButton clearUnipack;

    @NonNull
    public final TextView lan;

    @NonNull
    public final RecyclerView recycler1;

    @NonNull
    public final LinearLayout scan;

    @NonNull
    public final Button scanBtnTransfer;

    /**
     * The toolbar is typed as ConstraintLayout in full, matching the element in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

    @NonNull
    public final TextView viewscan;

    /**
     * The subclass passes 0 for _localFieldCount because this layout watches no observable fields.
     */
    protected ActivityCheckUnipackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, AppCompatButton clearUnipack, TextView lan, RecyclerView recycler1, LinearLayout scan,
        Button scanBtnTransfer, androidx.constraintlayout.widget.ConstraintLayout toolbar, TextView viewscan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clearUnipack = clearUnipack;
        this.lan = lan;
        this.recycler1 = recycler1;
        this.scan = scan;
        this.scanBtnTransfer = scanBtnTransfer;
        this.toolbar = toolbar;
        this.viewscan = viewscan;
    }

    @NonNull
    public static ActivityCheckUnipackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCheckUnipackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the inflated views to that parent; false
        // only uses the parent for layout parameters.
        return ViewDataBinding.<ActivityCheckUnipackBinding>inflateInternal(inflater, com.dalrezo.R.layout.activity_check_unipack, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCheckUnipackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCheckUnipackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached, and the caller must add it or set it as
        // content.
        return ViewDataBinding.<ActivityCheckUnipackBinding>inflateInternal(inflater, com.dalrezo.R.layout.activity_check_unipack, null, false, component);
    }

    public static ActivityCheckUnipackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckUnipackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_check_unipack layout.
        return (ActivityCheckUnipackBinding)bind(component, view, com.dalrezo.R.layout.activity_check_unipack);
    }
}
