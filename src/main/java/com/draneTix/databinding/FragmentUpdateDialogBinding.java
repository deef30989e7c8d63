/*
 * Gives typed access to the close button, message text and update button of the update dialog
 * layout, with static factories that inflate fragment_update_dialog or wrap an existing view of
 * it. The plain overloads pass DataBindingUtil's default component to the deprecated ones, which
 * call inflateInternal or ViewDataBinding.bind.
 */
package com.draneTix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.draneTix.R;

public abstract class FragmentUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * A subclass passes the three views in this order; _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  protected FragmentUpdateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, TextView message, MaterialButton updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.message = message;
    this.updateButton = updateButton;
  }

  /**
   * With attachToRoot true the dialog views are added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateDialogBinding>inflateInternal(inflater, R.layout.fragment_update_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root null and attachToRoot false.
   */
  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateDialogBinding>inflateInternal(inflater, R.layout.fragment_update_dialog, null, false, component);
  }

  public static FragmentUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_update_dialog.
   */
  @Deprecated
  public static FragmentUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateDialogBinding)bind(component, view, R.layout.fragment_update_dialog);
  }
}
