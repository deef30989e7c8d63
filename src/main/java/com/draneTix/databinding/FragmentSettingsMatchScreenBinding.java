/*
 * Declares typed, final handles to the views of the match-settings layout and the static factories
 * that produce them. Callers get an instance either by inflating the layout through
 * inflateInternal or by wrapping an existing view through ViewDataBinding.bind; both paths use
 * R.layout.fragment_settings_match_screen, and the concrete subclass supplies the view references
 * to the protected constructor. The shorter overloads fetch DataBindingUtil's default component
 * and delegate to the deprecated ones that take a component explicitly.
 */
package com.draneTix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.draneTix.R;

public abstract class FragmentSettingsMatchScreenBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated NonNull, and each is assigned exactly once, in the
   * constructor.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final TextView commentatorsTitle;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  @NonNull
  public final View item3;

  @NonNull
  public final View item4;

  @NonNull
  public final View item5;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final TextView serverTitle;

  @NonNull
  public final TextView sourceTitle;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Views arrive in a fixed order that a subclass must match argument by argument;
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentSettingsMatchScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView channelTitle, TextView commentatorsTitle,
      MaterialButton continueButton, ImageView imageView, ImageView imageView12,
      ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16,
      ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView2,
      View item1, View item2, View item3, View item4, View item5, TextView languageTitle,
      TextView serverTitle, TextView sourceTitle, TextView textView11, TextView textView12,
      TextView textView13, TextView textView16, TextView textView2, View view, View view10,
      View view11, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.channelTitle = channelTitle;
    this.commentatorsTitle = commentatorsTitle;
    this.continueButton = continueButton;
    this.imageView = imageView;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView2 = imageView2;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.languageTitle = languageTitle;
    this.serverTitle = serverTitle;
    this.sourceTitle = sourceTitle;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * With attachToRoot true the inflated views are added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSettingsMatchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so inflateInternal can inflate it and return the binding matched to that
   * layout, cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsMatchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsMatchScreenBinding>inflateInternal(inflater, R.layout.fragment_settings_match_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentSettingsMatchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form called with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsMatchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsMatchScreenBinding>inflateInternal(inflater, R.layout.fragment_settings_match_screen, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSettingsMatchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_settings_match_screen; ViewDataBinding.bind gets
   * that layout id to look up the matching binding.
   */
  @Deprecated
  public static FragmentSettingsMatchScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsMatchScreenBinding)bind(component, view, R.layout.fragment_settings_match_screen);
  }
}
