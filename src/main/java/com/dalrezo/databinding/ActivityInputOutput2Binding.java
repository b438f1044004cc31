/*
 * Holds typed references to the views of the activity_input_output2 layout, including a nested
 * ActivityListBinding for an embedded list layout, and offers static factories that either inflate
 * that layout or attach to an already inflated view. Every inflate overload ends in
 * inflateInternal with R.layout.activity_input_output2, and both bind overloads pass the same
 * layout id to the base bind. Callers therefore get an instance whose concrete subclass fills
 * these fields from the view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.R;

/**
 * Abstract because the subclass decides how the views are located. The fields are final and
 * assigned once in the constructor, so they stay fixed for the life of the binding.
 */
public abstract class ActivityInputOutput2Binding extends ViewDataBinding {
  @NonNull
  public final TextView Entrada;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView im;

  @NonNull
  public final RecyclerView inputOuytputRecycle;

  @NonNull
  public final TextView lan;

  @NonNull
  public final LinearLayout lay;

  /**
   * A nested binding rather than a plain view; its own listviewtable and relativeLayout1 are
   * reached through it.
   */
  @NonNull
  public final ActivityListBinding layouttt;

  @NonNull
  public final TextView saildas;

  @NonNull
  public final LinearLayout scan;

  @NonNull
  public final Button scanBtnTransfer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textId;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView unipack;

  @NonNull
  public final TextView viewscan;

  /**
   * _localFieldCount goes to the base class unchanged. The subclass passes 1 so that the nested
   * list binding can be tracked as a local field.
   */
  protected ActivityInputOutput2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Entrada, ImageView back, ImageView im, RecyclerView inputOuytputRecycle, TextView lan,
      LinearLayout lay, ActivityListBinding layouttt, TextView saildas, LinearLayout scan,
      Button scanBtnTransfer, TextView text, TextView textId, ConstraintLayout toolbar,
      TextView unipack, TextView viewscan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Entrada = Entrada;
    this.back = back;
    this.im = im;
    this.inputOuytputRecycle = inputOuytputRecycle;
    this.lan = lan;
    this.lay = lay;
    this.layouttt = layouttt;
    this.saildas = saildas;
    this.scan = scan;
    this.scanBtnTransfer = scanBtnTransfer;
    this.text = text;
    this.textId = textId;
    this.toolbar = toolbar;
    this.unipack = unipack;
    this.viewscan = viewscan;
  }

  @NonNull
  public static ActivityInputOutput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. With attachToRoot false, the
    // caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputOutput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputOutput2Binding>inflateInternal(inflater, R.layout.activity_input_output2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputOutput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputOutput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree is returned with no parent
    // and no layout params from a container.
    return ViewDataBinding.<ActivityInputOutput2Binding>inflateInternal(inflater, R.layout.activity_input_output2, null, false, component);
  }

  public static ActivityInputOutput2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputOutput2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return a binding for activity_input_output2, the layout id
    // passed here.
    return (ActivityInputOutput2Binding)bind(component, view, R.layout.activity_input_output2);
  }
}
