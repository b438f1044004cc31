/*
 * Holds typed references to the views of the activity_locating layout and provides factories that
 * inflate the layout or bind an existing view. Among these views are the buttons btStart, btStop,
 * btnGetPower and btnSetPower, the spinner spPower, the text view etEPC and a custom
 * UhfLocationCanvasView. Unlike the list-based screens, it embeds no nested binding, so every
 * field is a plain view. Each inflate overload ends in inflateInternal with
 * R.layout.activity_locating, and both bind overloads pass that id to the base bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrezo.R;
import com.dalrezo.UhfLocationCanvasView;

public abstract class ActivityLocatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btStart;

  @NonNull
  public final Button btStop;

  @NonNull
  public final Button btnGetPower;

  @NonNull
  public final Button btnSetPower;

  @NonNull
  public final LinearLayout bttttnnn;

  @NonNull
  public final TextView etEPC;

  @NonNull
  public final TextView lan;

  @NonNull
  public final LinearLayout layy1;

  @NonNull
  public final LinearLayout layyyy;

  /**
   * Typed as the app's own UhfLocationCanvasView rather than a framework widget, so the cast that
   * fills it only succeeds if the layout holds that class.
   */
  @NonNull
  public final UhfLocationCanvasView llChart;

  @NonNull
  public final Spinner spPower;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Thirteen views are assigned in parameter order. Several share a type, so a subclass that
   * passed two of them in swapped order would still compile.
   */
  protected ActivityLocatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btStart, Button btStop, Button btnGetPower, Button btnSetPower,
      LinearLayout bttttnnn, TextView etEPC, TextView lan, LinearLayout layy1, LinearLayout layyyy,
      UhfLocationCanvasView llChart, Spinner spPower, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btStart = btStart;
    this.btStop = btStop;
    this.btnGetPower = btnGetPower;
    this.btnSetPower = btnSetPower;
    this.bttttnnn = bttttnnn;
    this.etEPC = etEPC;
    this.lan = lan;
    this.layy1 = layy1;
    this.layyyy = layyyy;
    this.llChart = llChart;
    this.spPower = spPower;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLocatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the caller adds the root
    // view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocatingBinding>inflateInternal(inflater, R.layout.activity_locating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated tree detached.
    return ViewDataBinding.<ActivityLocatingBinding>inflateInternal(inflater, R.layout.activity_locating, null, false, component);
  }

  public static ActivityLocatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for activity_locating, the layout id passed here.
    return (ActivityLocatingBinding)bind(component, view, R.layout.activity_locating);
  }
}
