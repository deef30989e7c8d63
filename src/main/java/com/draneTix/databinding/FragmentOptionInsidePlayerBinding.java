/*
 * Exposes the views of the fragment_option_inside_player layout, which has no bindable variables.
 * The constructor receives fifteen views, among them two constraint Groups, four ImageViews, four
 * TextViews, one ConstraintLayout and four views typed only as View, and stores each in a final
 * field. The inflate overloads build the layout and return its binding, and bind wraps a tree that
 * is already inflated. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the library call that carries the layout id.
 */
package com.draneTix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public abstract class FragmentOptionInsidePlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentatorsTitle;

  /**
   * A constraint Group sets the visibility of all the views it references at once, so changing
   * group1 or group2 affects every member listed for it in the layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView2;

  /**
   * itemServers and itemSource are typed as View, so using anything beyond View's own methods
   * requires a cast.
   */
  @NonNull
  public final View itemServers;

  @NonNull
  public final View itemSource;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  @NonNull
  public final View view9;

  /**
   * Views are stored by position. Several parameters share a type (ImageView, TextView, View), so
   * a wrong order compiles but fills the wrong fields.
   */
  protected FragmentOptionInsidePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentatorsTitle, Group group1, Group group2,
      ImageView imageView, ImageView imageView14, ImageView imageView15, ImageView imageView2,
      View itemServers, View itemSource, TextView languageTitle, ConstraintLayout linearLayout,
      TextView textView16, TextView textView2, View view, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentatorsTitle = commentatorsTitle;
    this.group1 = group1;
    this.group2 = group2;
    this.imageView = imageView;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView2 = imageView2;
    this.itemServers = itemServers;
    this.itemSource = itemSource;
    this.languageTitle = languageTitle;
    this.linearLayout = linearLayout;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.view = view;
    this.view9 = view9;
  }

  @NonNull
  public static FragmentOptionInsidePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionInsidePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent; with false, parent only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOptionInsidePlayerBinding>inflateInternal(inflater, R.layout.fragment_option_inside_player, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOptionInsidePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionInsidePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentOptionInsidePlayerBinding>inflateInternal(inflater, R.layout.fragment_option_inside_player, null, false, component);
  }

  public static FragmentOptionInsidePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionInsidePlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_option_inside_player, the
    // layout id passed with it.
    return (FragmentOptionInsidePlayerBinding)bind(component, view, R.layout.fragment_option_inside_player);
  }
}
