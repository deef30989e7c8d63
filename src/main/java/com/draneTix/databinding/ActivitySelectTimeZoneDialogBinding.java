/*
 * Gives typed access to the views of a dialog layout: a draggable root frame, a title, a
 * swipe-to-refresh list, an empty-state panel and cancel/OK buttons. It also offers static ways to
 * create the binding. Each inflate overload ends in inflateInternal with this layout's resource
 * id, and bind attaches to a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones that take it explicitly. A
 * subclass supplies the actual view instances through the protected constructor.
 */
package com.draneTix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draneTix.R;

public abstract class ActivitySelectTimeZoneDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelAction;

  @NonNull
  public final LinearLayout draggableFrame;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final Button okAction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The local field count tells the base class how many observable objects a subclass may track.
   * Each view is stored once here, and the final fields keep it from being reassigned.
   */
  protected ActivitySelectTimeZoneDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelAction, LinearLayout draggableFrame, LinearLayout noData,
      Button okAction, RecyclerView recyclerView, RelativeLayout relative1,
      SwipeRefreshLayout swipeRefresh, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.draggableFrame = draggableFrame;
    this.noData = noData;
    this.okAction = okAction;
    this.recyclerView = recyclerView;
    this.relative1 = relative1;
    this.swipeRefresh = swipeRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivitySelectTimeZoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTimeZoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root. Otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivitySelectTimeZoneDialogBinding>inflateInternal(inflater, R.layout.activity_select_time_zone_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTimeZoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTimeZoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the three-argument form with a null parent and attachToRoot false, so no container
    // layout parameters are applied.
    return ViewDataBinding.<ActivitySelectTimeZoneDialogBinding>inflateInternal(inflater, R.layout.activity_select_time_zone_dialog, null, false, component);
  }

  @NonNull
  public static ActivitySelectTimeZoneDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTimeZoneDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for the view under this layout id, and the cast assumes
    // that binding is of this type.
    return (ActivitySelectTimeZoneDialogBinding)bind(component, view, R.layout.activity_select_time_zone_dialog);
  }
}
