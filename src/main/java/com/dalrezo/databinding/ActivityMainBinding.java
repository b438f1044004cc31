/*
 * Gives typed access to the views of activity_main: nine AppCompatButtons, a TextView, three
 * ImageViews and the toolbar ConstraintLayout. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.activity_main. Every bind overload resolves to
 * ViewDataBinding.bind. Those without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass finds the views in the tree and passes them to the protected constructor, which stores
 * each in a final field.
 */
package com.dalrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrezo.R;

/**
 * Typed holder for the views of R.layout.activity_main, the main menu.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * butn1 to butn9 are all AppCompatButtons and differ only by their layout id.
   */
  @NonNull
  public final AppCompatButton butn1;

  @NonNull
  public final AppCompatButton butn2;

  @NonNull
  public final AppCompatButton butn3;

  @NonNull
  public final AppCompatButton butn4;

  @NonNull
  public final AppCompatButton butn5;

  @NonNull
  public final AppCompatButton butn6;

  @NonNull
  public final AppCompatButton butn7;

  @NonNull
  public final AppCompatButton butn8;

  @NonNull
  public final AppCompatButton butn9;

  /**
   * Unlike the buttons, cfg is a TextView.
   */
  @NonNull
  public final TextView cfg;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  /**
   * menu is an ImageView like img7 and img8.
   */
  @NonNull
  public final ImageView menu;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The fourteen view parameters are in alphabetical field order. The subclass has to cast its
   * slots in this same order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton butn1, AppCompatButton butn2, AppCompatButton butn3, AppCompatButton butn4,
      AppCompatButton butn5, AppCompatButton butn6, AppCompatButton butn7, AppCompatButton butn8,
      AppCompatButton butn9, TextView cfg, ImageView img7, ImageView img8, ImageView menu,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butn1 = butn1;
    this.butn2 = butn2;
    this.butn3 = butn3;
    this.butn4 = butn4;
    this.butn5 = butn5;
    this.butn6 = butn6;
    this.butn7 = butn7;
    this.butn8 = butn8;
    this.butn9 = butn9;
    this.cfg = cfg;
    this.img7 = img7;
    this.img8 = img8;
    this.menu = menu;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed to inflateInternal as given.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_main tree.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
