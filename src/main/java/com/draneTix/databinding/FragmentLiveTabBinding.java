/*
 * Gives typed access to the views of the fragment_live_tab layout: the toolbar, two titles, a
 * scroll view, the orientation and ad buttons, and the ad and layout containers. A subclass passes
 * views it has already found to the constructor, which keeps them in final fields. Callers get an
 * instance from the inflate overloads, which build the layout, or from bind, which wraps a view
 * tree that already exists. The overloads without a component argument fetch DataBindingUtil's
 * default component and delegate, so every path ends in a library call that carries the layout id.
 */
package com.draneTix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public abstract class FragmentLiveTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RelativeLayout adHolder;

  @NonNull
  public final ImageButton changeOrientation;

  @NonNull
  public final ImageButton closeAd;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored in the field that matches its position, so a caller must pass them in
   * exactly this order; title and title1 share a type, so swapping them would still compile.
   */
  protected FragmentLiveTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, RelativeLayout adHolder, ImageButton changeOrientation,
      ImageButton closeAd, FrameLayout layoutContainer, ScrollView scroll, TextView title,
      TextView title1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adHolder = adHolder;
    this.changeOrientation = changeOrientation;
    this.closeAd = closeAd;
    this.layoutContainer = layoutContainer;
    this.scroll = scroll;
    this.title = title;
    this.title1 = title1;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<FragmentLiveTabBinding>inflateInternal(inflater, R.layout.fragment_live_tab, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentLiveTabBinding>inflateInternal(inflater, R.layout.fragment_live_tab, null, false, component);
  }

  public static FragmentLiveTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding, and this cast relies on the view tree having
    // come from fragment_live_tab, the layout id passed with it.
    return (FragmentLiveTabBinding)bind(component, view, R.layout.fragment_live_tab);
  }
}
