/*
 * Exposes the toolbar, the home image view and the included content binding of the finished-match
 * player layout. It also provides static factories to inflate that layout or bind an already
 * inflated view. The overloads without a component fill in DataBindingUtil's default component.
 * They then delegate to the deprecated overloads, which name the layout's resource id.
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

public abstract class ActivityWebPlayerForFinishedMatchBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout; its views are reached through it.
   */
  @NonNull
  public final ContentWebPlayerForFinishedMatchBinding contentMain;

  @NonNull
  public final ImageView home;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three references are stored as passed; the subclass picks which mapped slot feeds each.
   */
  protected ActivityWebPlayerForFinishedMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentWebPlayerForFinishedMatchBinding contentMain, ImageView home,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.home = home;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWebPlayerForFinishedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPlayerForFinishedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityWebPlayerForFinishedMatchBinding>inflateInternal(inflater, R.layout.activity_web_player_for_finished_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPlayerForFinishedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPlayerForFinishedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityWebPlayerForFinishedMatchBinding>inflateInternal(inflater, R.layout.activity_web_player_for_finished_match, null, false, component);
  }

  @NonNull
  public static ActivityWebPlayerForFinishedMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPlayerForFinishedMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding created for this layout id.
    return (ActivityWebPlayerForFinishedMatchBinding)bind(component, view, R.layout.activity_web_player_for_finished_match);
  }
}
