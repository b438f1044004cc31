/*
 * Gives typed access to eight views of activity_dessemble: a button, a back image, two text views,
 * a list, a scan container, a scan button and the toolbar. The inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Those
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass locates the
 * views and passes them to the protected constructor, which stores them in final fields.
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
 * Holds the views of activity_dessemble that DessembleActivity uses, plus its toolbar views.
 */
public abstract class ActivityDessembleBinding extends ViewDataBinding {

    /**
     * Like each field here, assigned only in the constructor.
     */
    @NonNull
    public final AppCompatButton assemble;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView lan;

    @NonNull
    public final RecyclerView recycler1;

    /**
     * Typed as a LinearLayout, so it works as a container or click target rather than a button.
     */
    @NonNull
    public final LinearLayout scan;

    @NonNull
    public final Button scanBtnTransfer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

    @NonNull
    public final TextView viewscan;

    /**
     * Parameters come in alphabetical field order, not layout order. The subclass must cast each
     * slot to match this list.
     */
    protected ActivityDessembleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton assemble, ImageView back, TextView lan, RecyclerView recycler1, LinearLayout scan,
        Button scanBtnTransfer, androidx.constraintlayout.widget.ConstraintLayout toolbar, TextView viewscan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assemble = assemble;
        this.back = back;
        this.lan = lan;
        this.recycler1 = recycler1;
        this.scan = scan;
        this.scanBtnTransfer = scanBtnTransfer;
        this.toolbar = toolbar;
        this.viewscan = viewscan;
    }

    @NonNull
    public static ActivityDessembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the new tree to root. False uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDessembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // component is an Object here and is passed through to inflateInternal unchanged.
        return ViewDataBinding.<ActivityDessembleBinding>inflateInternal(inflater, com.dalrezo.R.layout.activity_dessemble, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDessembleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDessembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the tree has no parent and is not attached.
        return ViewDataBinding.<ActivityDessembleBinding>inflateInternal(inflater, com.dalrezo.R.layout.activity_dessemble, null, false, component);
    }

    public static ActivityDessembleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDessembleBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only if view is the root of an inflated activity_dessemble tree, so the cast
        // matches.
        return (ActivityDessembleBinding)bind(component, view, com.dalrezo.R.layout.activity_dessemble);
    }
}
