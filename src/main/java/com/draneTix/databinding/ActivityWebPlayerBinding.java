/*
 * Holds the binding of the web player screen's included content layout, its only exposed member,
 * and factories that inflate this layout or bind an existing view of it. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated forms that take
 * one.
 */
package com.draneTix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public abstract class ActivityWebPlayerBinding extends ViewDataBinding {
  /**
   * Views inside the included layout are reached through this binding.
   */
  @NonNull
  public final ContentWebPlayerBinding contentMain;

  protected ActivityWebPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentWebPlayerBinding contentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
  }

  @NonNull
  public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new views join root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityWebPlayerBinding>inflateInternal(inflater, R.layout.activity_web_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityWebPlayerBinding>inflateInternal(inflater, R.layout.activity_web_player, null, false, component);
  }

  @NonNull
  public static ActivityWebPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding made for this layout id.
    return (ActivityWebPlayerBinding)bind(component, view, R.layout.activity_web_player);
  }
}
