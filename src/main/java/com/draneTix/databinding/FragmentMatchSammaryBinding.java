/*
 * Exposes the views of the fragment_match_sammary layout along with one bindable EventsResponse,
 * held in mResponse. A subclass passes the found views to the constructor, which keeps them in
 * final fields, and must implement setResponse, the only way the response is written; getResponse
 * returns whatever was last stored. Instances come from the inflate overloads, which build the
 * layout, or from bind, which wraps an existing tree. The overloads without a component argument
 * pass DataBindingUtil's default component on to the library call that carries the layout id.
 */
package com.draneTix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;
import com.draneTix.model.EventsResponse;

public abstract class FragmentMatchSammaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView club1Goals;

  @NonNull
  public final ImageView club1Logo;

  @NonNull
  public final TextView club1Name;

  @NonNull
  public final TextView club2Goals;

  @NonNull
  public final ImageView club2Logo;

  @NonNull
  public final TextView club2Name;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView status0;

  @NonNull
  public final TextView team1LineUp;

  @NonNull
  public final TextView team2LineUp;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected EventsResponse mResponse;

  /**
   * Views are stored by position. Ten of the parameters are TextViews, so passing two of them in
   * the wrong order would still compile but would fill the wrong fields.
   */
  protected FragmentMatchSammaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView club1Goals, ImageView club1Logo, TextView club1Name,
      TextView club2Goals, ImageView club2Logo, TextView club2Name, LinearLayout linearLayout2,
      TextView status, TextView status0, TextView team1LineUp, TextView team2LineUp,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.club1Goals = club1Goals;
    this.club1Logo = club1Logo;
    this.club1Name = club1Name;
    this.club2Goals = club2Goals;
    this.club2Logo = club2Logo;
    this.club2Name = club2Name;
    this.linearLayout2 = linearLayout2;
    this.status = status;
    this.status0 = status0;
    this.team1LineUp = team1LineUp;
    this.team2LineUp = team2LineUp;
    this.textView3 = textView3;
  }

  /**
   * Implementations store the value and arrange a rebind; null is an allowed argument.
   */
  public abstract void setResponse(@Nullable EventsResponse response);

  @Nullable
  public EventsResponse getResponse() {
    return mResponse;
  }

  @NonNull
  public static FragmentMatchSammaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchSammaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent; with false, parent only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMatchSammaryBinding>inflateInternal(inflater, R.layout.fragment_match_sammary, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMatchSammaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchSammaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentMatchSammaryBinding>inflateInternal(inflater, R.layout.fragment_match_sammary, null, false, component);
  }

  public static FragmentMatchSammaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchSammaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_match_sammary, the layout id
    // passed with it.
    return (FragmentMatchSammaryBinding)bind(component, view, R.layout.fragment_match_sammary);
  }
}
