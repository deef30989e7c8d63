/*
 * Abstract base for a one-line event row. It keeps the text view and a public event field, and
 * leaves storing the event, marking it dirty and requesting a rebind to the subclass's
 * setMatchDetailsEvent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draneTix.data.model.MatchDetailsEvent;

/**
 * Binds one event row; the event is kept in a public field and read on each rebind.
 */
public abstract class YellowCardRightItemBinding extends ViewDataBinding {
  public MatchDetailsEvent mMatchDetailsEvent;

  @NonNull
  public final TextView text1;

  /**
   * Only the text view is kept; the root goes to the base class.
   */
  public YellowCardRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  /**
   * May be given null, which leaves the row text built from null parts.
   */
  public abstract void setMatchDetailsEvent(@Nullable MatchDetailsEvent matchDetailsEvent);

    /**
     * Returns the field unchanged, which is null before the first set or after null was set.
     */
    public MatchDetailsEvent getMatchDetailsEvent() { return mMatchDetailsEvent; }
}
