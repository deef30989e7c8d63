/*
 * Exposes the three views of the radio_group_item layout (a label, a RelativeLayout root and a
 * radio button) as final fields. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every inflate and bind overload funnels into
 * ViewDataBinding's internal helpers with R.layout.radio_group_item, and uses DataBindingUtil's
 * default component when none is given. A concrete subclass fills the fields through the protected
 * constructor.
 */
package com.draneTix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public abstract class RadioGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioButton singleListItemCheckButton;

  /**
   * Each field is assigned once here and is final, so a binding always refers to the same view
   * instances for its whole life.
   */
  protected RadioGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RelativeLayout rootView, RadioButton singleListItemCheckButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.rootView = rootView;
    this.singleListItemCheckButton = singleListItemCheckButton;
  }

  @NonNull
  public static RadioGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<RadioGroupItemBinding>inflateInternal(inflater, R.layout.radio_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static RadioGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view has no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<RadioGroupItemBinding>inflateInternal(inflater, R.layout.radio_group_item, null, false, component);
  }

  public static RadioGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a radio_group_item layout, since the base bind is looked up by
    // that layout id and its result is cast to this type.
    return (RadioGroupItemBinding)bind(component, view, R.layout.radio_group_item);
  }
}
