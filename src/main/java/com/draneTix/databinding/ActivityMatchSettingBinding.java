/*
 * An abstract binding base: a subclass constructor passes in the home ImageView and the Toolbar,
 * which become fixed fields, and the rest goes to ViewDataBinding.
 */
package com.draneTix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the match settings screen; the included content_match_setting is kept by the Impl.
 */
public abstract class ActivityMatchSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView home;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMatchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView home, Toolbar toolbar) {
    // _localFieldCount is how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.toolbar = toolbar;
  }
}
