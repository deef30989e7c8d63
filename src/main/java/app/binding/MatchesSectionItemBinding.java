/*
 * Base binding for a header row that keeps its single TextView in txtHeader and a nullable
 * MatchesSectionItem. getMatchesSectionItem returns that public field, which stays null until the
 * abstract setter's implementation or other code assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.MatchesSectionItem;

public abstract class MatchesSectionItemBinding extends ViewDataBinding {
  public MatchesSectionItem mMatchesSectionItem;

  @NonNull
  public final TextView txtHeader;

  public MatchesSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeader = title;
  }

  public abstract void setMatchesSectionItem(@Nullable MatchesSectionItem matchesSectionItem);

  @Nullable
  public MatchesSectionItem getMatchesSectionItem() {
    return mMatchesSectionItem;
  }
}
