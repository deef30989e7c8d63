/*
 * Exposes the settings screen's toolbar, home image view and the binding of its included content
 * layout, and gives static factories that inflate or bind that layout. The non-deprecated
 * overloads fill in DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which take the component explicitly.
 */
package com.draneTix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ContentSettingsBinding contentSettings;

  @NonNull
  public final ImageView home;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three views are stored as passed; a subclass decides which mapped slot supplies each one.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentSettingsBinding contentSettings, ImageView home, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSettings = contentSettings;
    this.home = home;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding created for this layout id.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
