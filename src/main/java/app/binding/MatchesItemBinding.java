/*
 * Base binding for a row that shows one MatchesItem: ten row views in final fields set once by the
 * constructor, plus one mutable item reference that subclasses handle through setMatchesItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.MatchesItem;

/**
 * Holds the row views and the bound item; the fields are named after the layout ids, the
 * parameters keep their order.
 */
public abstract class MatchesItemBinding extends ViewDataBinding {
  /**
   * Public and non-final, so it stays null until something assigns it; getMatchesItem returns it
   * unchanged.
   */
  public MatchesItem mMatchesItem;

  @NonNull
  public final TextView centerView;

  @NonNull
  public final ImageView club1Logo;

  @NonNull
  public final TextView club1Goals;

  @NonNull
  public final LinearLayout club2Container;

  @NonNull
  public final TextView club1Name;

  @NonNull
  public final ImageView club2Logo;

  @NonNull
  public final TextView club2Goals;

  @NonNull
  public final TextView club2Name;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView status;

  /**
   * Each of the ten view parameters is stored in exactly one field and none is used twice, so
   * every view stays reachable after construction.
   */
  public MatchesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayScore, TextView awayTeamName, ImageView awayLogo, TextView homeScore,
      LinearLayout container, TextView homeTeamName, ImageView homeLogo, TextView matchTime,
      ImageView statusIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = awayScore;
    this.club1Logo = awayLogo;
    this.club1Goals = awayTeamName;
    this.club2Container = container;
    this.club1Name = homeScore;
    this.club2Logo = homeLogo;
    this.club2Goals = homeTeamName;
    this.club2Name = matchTime;
    this.statusIcon = statusIcon;
    this.status = statusText;
  }

  /**
   * Accepts null; how the item reaches the views is left to each subclass.
   */
  public abstract void setMatchesItem(@Nullable MatchesItem matchesItem);

  /**
   * Reads the field directly, so it reflects setMatchesItem only when the subclass writes
   * mMatchesItem.
   */
  @Nullable
  public MatchesItem getMatchesItem() {
    return mMatchesItem;
  }
}
