/*
 * Holds typed references to the views of the activity_shipment layout and provides factories that
 * inflate the layout or bind an existing view. The views include a nested ActivityListBinding, the
 * Spinner spinplant, the EditText spindepttext and an AppCompatButton named assemble. The field
 * set matches ActivityInputOutput2Binding, except that Entrada, saildas and the RecyclerView are
 * absent and assemble, envio, layout1, layout2, spinplant, spinplanttext and spindepttext are
 * added. Each inflate overload ends in inflateInternal with R.layout.activity_shipment, and both
 * bind overloads pass that id to the base bind.
 */
package com.dalrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrezo.R;

public abstract class ActivityShipmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton assemble;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView envio;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView lan;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * A nested binding; its RecyclerView is reached as layouttt.listviewtable.
   */
  @NonNull
  public final ActivityListBinding layouttt;

  @NonNull
  public final LinearLayout scan;

  @NonNull
  public final Button scanBtnTransfer;

  /**
   * Typed as an editable EditText, whereas spinplanttext is a plain TextView.
   */
  @NonNull
  public final EditText spindepttext;

  @NonNull
  public final Spinner spinplant;

  @NonNull
  public final TextView spinplanttext;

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
   * Nineteen references are assigned in parameter order. Many share the TextView or LinearLayout
   * type, so a swapped argument in a subclass would still compile.
   */
  protected ActivityShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton assemble, ImageView back, TextView envio, ImageView im, TextView lan,
      LinearLayout lay, LinearLayout layout1, LinearLayout layout2, ActivityListBinding layouttt,
      LinearLayout scan, Button scanBtnTransfer, EditText spindepttext, Spinner spinplant,
      TextView spinplanttext, TextView text, TextView textId, ConstraintLayout toolbar,
      TextView unipack, TextView viewscan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assemble = assemble;
    this.back = back;
    this.envio = envio;
    this.im = im;
    this.lan = lan;
    this.lay = lay;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layouttt = layouttt;
    this.scan = scan;
    this.scanBtnTransfer = scanBtnTransfer;
    this.spindepttext = spindepttext;
    this.spinplant = spinplant;
    this.spinplanttext = spinplanttext;
    this.text = text;
    this.textId = textId;
    this.toolbar = toolbar;
    this.unipack = unipack;
    this.viewscan = viewscan;
  }

  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the caller adds the root
    // view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShipmentBinding>inflateInternal(inflater, R.layout.activity_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated tree detached.
    return ViewDataBinding.<ActivityShipmentBinding>inflateInternal(inflater, R.layout.activity_shipment, null, false, component);
  }

  public static ActivityShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for activity_shipment, the layout id passed here.
    return (ActivityShipmentBinding)bind(component, view, R.layout.activity_shipment);
  }
}
