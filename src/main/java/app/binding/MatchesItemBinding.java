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
 * Holds the row views and the bound item. The field named status_Text is assigned from the
 * parameter statusText.
 */
public abstract class MatchesItemBinding extends ViewDataBinding {
  public MatchesItem mMatchesItem;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView status_Text;

  /**
   * The parameter order differs from the field order: away name comes before away logo, and home
   * score before container. Callers must follow this order, not the fields.
   */
  public MatchesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayScore, TextView awayTeamName, ImageView awayLogo, TextView homeScore,
      LinearLayout container, TextView homeTeamName, ImageView homeLogo, TextView matchTime,
      ImageView statusIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayScore = awayScore;
    this.awayLogo = awayLogo;
    this.awayTeamName = awayTeamName;
    this.container = container;
    this.homeScore = homeScore;
    this.homeLogo = homeLogo;
    this.homeTeamName = homeTeamName;
    this.matchTime = matchTime;
    this.statusIcon = statusIcon;
    this.status_Text = statusText;
  }

  /**
   * May be given null.
   */
  public abstract void setMatchesItem(@Nullable MatchesItem matchesItem);
}
