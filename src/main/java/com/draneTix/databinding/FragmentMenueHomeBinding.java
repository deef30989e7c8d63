/*
 * Exposes the views of the fragment_menue_home layout: three card views, a nested scroll container
 * and two text views, each kept in a final field set by the constructor. The layout has no
 * bindable variables, so this binding only hands out views. The inflate overloads build the layout
 * and bind wraps an existing tree; the ones without a component argument pass DataBindingUtil's
 * default component to the library call that carries the layout id.
 */
package com.draneTix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public abstract class FragmentMenueHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView0;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView settingsTxt;

  @NonNull
  public final TextView textView9;

  /**
   * Views are stored by position, and the three CardViews share a type, so passing them in the
   * wrong order would compile but fill the wrong fields.
   */
  protected FragmentMenueHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView0, CardView cardView1, CardView cardView2, NestedScrollView scrollContainer,
      TextView settingsTxt, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView0 = cardView0;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.scrollContainer = scrollContainer;
    this.settingsTxt = settingsTxt;
    this.textView9 = textView9;
  }

  @NonNull
  public static FragmentMenueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent; with false, parent only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMenueHomeBinding>inflateInternal(inflater, R.layout.fragment_menue_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMenueHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout parameters until the caller attaches it.
    return ViewDataBinding.<FragmentMenueHomeBinding>inflateInternal(inflater, R.layout.fragment_menue_home, null, false, component);
  }

  public static FragmentMenueHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenueHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_menue_home, the layout id passed with
    // it.
    return (FragmentMenueHomeBinding)bind(component, view, R.layout.fragment_menue_home);
  }
}
