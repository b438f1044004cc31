/*
 * Gives typed access to the views of activity_handle_in_out: a back image, several text values, a
 * spinner and its label, three buttons, and the nested binding of an included layout. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_handle_in_out. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass maps the tree and passes the views and the
 * nested binding to the protected constructor.
 */
package com.dalrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrezo.R;

/**
 * Typed holder for the views of R.layout.activity_handle_in_out. It holds the activity_list
 * include through layyyyyyyy, whose list is reached as layyyyyyyy.listviewtable.
 */
public abstract class ActivityHandleInOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Like every field here, it is final and set only in the constructor.
   */
  @NonNull
  public final TextView counttext;

  /**
   * Unlike its sibling fields this is a binding, not a View. It keeps its own pending state, which
   * the subclass forwards for invalidation, pending checks and execution.
   */
  @NonNull
  public final ActivityListBinding layyyyyyyy;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final Button scanBtn;

  @NonNull
  public final Button scanBtnTransfer;

  @NonNull
  public final TextView sectorValue;

  @NonNull
  public final TextView siteValue;

  /**
   * The Spinner itself; spinplanttext is a separate TextView.
   */
  @NonNull
  public final Spinner spinplant;

  @NonNull
  public final TextView spinplanttext;

  @NonNull
  public final TextView userValue;

  @NonNull
  public final TextView viewscan;

  /**
   * The parameters are alphabetical by field name, and the subclass's positional casts must follow
   * the same order.
   */
  protected ActivityHandleInOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView counttext, ActivityListBinding layyyyyyyy, AppCompatButton saveBtn,
      Button scanBtn, Button scanBtnTransfer, TextView sectorValue, TextView siteValue,
      Spinner spinplant, TextView spinplanttext, TextView userValue, TextView viewscan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.counttext = counttext;
    this.layyyyyyyy = layyyyyyyy;
    this.saveBtn = saveBtn;
    this.scanBtn = scanBtn;
    this.scanBtnTransfer = scanBtnTransfer;
    this.sectorValue = sectorValue;
    this.siteValue = siteValue;
    this.spinplant = spinplant;
    this.spinplanttext = spinplanttext;
    this.userValue = userValue;
    this.viewscan = viewscan;
  }

  @NonNull
  public static ActivityHandleInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False only borrows root's layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandleInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component on as given to inflateInternal.
    return ViewDataBinding.<ActivityHandleInOutBinding>inflateInternal(inflater, R.layout.activity_handle_in_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHandleInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandleInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityHandleInOutBinding>inflateInternal(inflater, R.layout.activity_handle_in_out, null, false, component);
  }

  public static ActivityHandleInOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandleInOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_handle_in_out tree.
    return (ActivityHandleInOutBinding)bind(component, view, R.layout.activity_handle_in_out);
  }
}
