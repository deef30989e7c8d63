/*
 * Declares the view handles and the response variable for the teams-and-players layout, plus
 * static factories that inflate or bind it. A caller obtains an instance through inflate or bind,
 * then hands a MatchCommentaryResponse to setResponse, which the subclass implements by storing it
 * in mResponse and refreshing the bound views; getResponse reads that same field back.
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
import com.draneTix.model.MatchCommentaryResponse;

public abstract class FragmentTeamsPlayersBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, in the constructor.
   */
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

  /**
   * Written by the subclass's setResponse; null until that is first called.
   */
  @Bindable
  protected MatchCommentaryResponse mResponse;

  /**
   * Views arrive in the parent-defined order, which a subclass must follow argument by argument;
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected FragmentTeamsPlayersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView club1Goals, ImageView club1Logo,
      TextView club1Name, TextView club2Goals, ImageView club2Logo, TextView club2Name,
      LinearLayout linearLayout2, TextView status, TextView status0, TextView team1LineUp,
      TextView team2LineUp, TextView textView3) {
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
   * The subclass stores the value, null included, and schedules a rebind that refills the club
   * names, goals and logos.
   */
  public abstract void setResponse(@Nullable MatchCommentaryResponse response);

  @Nullable
  public MatchCommentaryResponse getResponse() {
    return mResponse;
  }

  /**
   * With attachToRoot true the inflated views are added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTeamsPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which returns the binding matched to
   * fragment_teams_players.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamsPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamsPlayersBinding>inflateInternal(inflater, R.layout.fragment_teams_players, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as the three-argument form with null and false.
   */
  @NonNull
  public static FragmentTeamsPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamsPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamsPlayersBinding>inflateInternal(inflater, R.layout.fragment_teams_players, null, false, component);
  }

  public static FragmentTeamsPlayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_teams_players.
   */
  @Deprecated
  public static FragmentTeamsPlayersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamsPlayersBinding)bind(component, view, R.layout.fragment_teams_players);
  }
}
