/*
 * Holds typed references to the two views of the activity_list layout, a RecyclerView and a
 * LinearLayout, and supplies factories that inflate activity_list or bind to an existing view. The
 * input/output and shipment bindings shown here each hold an instance of it as their layouttt
 * field for the list embedded in their screens.
 */
package com.dalrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.R;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listviewtable;

  @NonNull
  public final LinearLayout relativeLayout1;

  /**
   * Both views are stored once and never reassigned. The base class receives _localFieldCount
   * unchanged.
   */
  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listviewtable, LinearLayout relativeLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listviewtable = listviewtable;
    this.relativeLayout1 = relativeLayout1;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the null-parent variant below, and both use
    // R.layout.activity_list.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated tree detached.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the layout id given is activity_list.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
