/*
 * Binds an event to a single text view. setMatchDetailsEvent, or setVariable with id 5, stores the
 * event and sets bit 0x1; invalidateAll sets 0x2; each then requests a rebind. executeBindings
 * copies and clears the bits under the lock, reads the minute and the player's name, and writes
 * the joined text when either bit was set. Unlike the red card row, the name comes from getName,
 * not getNameAr, and the event can also arrive through setVariable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.draneTix.R;
import com.draneTix.data.model.MatchDetailsEvent;
import com.draneTix.data.model.MatchDetailsPlayer;
import util.StringUtils;

/**
 * Builds the row text as the event time, a space, and the player name.
 */
public class YellowCardRightItemBindingImpl extends YellowCardRightItemBinding {

  public YellowCardRightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the text view, both found by tag, so no id map is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  /**
   * Slot 1 is cast to TextView, so the layout must put the text view there or construction throws.
   */
  private YellowCardRightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Clears the tag that located the view so it is not matched again.
    this.text1.setTag(null);
    // Registers this binding on the root so the library can map the view back to it.
    root.setTag(R.id.dataBinding, this);
    // Runs after every field is assigned and replaces the all-ones start value of mDirtyFlags with
    // 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 stands for a full rebind; bit 0 is set when the event changes. The mask 0x3 checks
        // both.
        mDirtyFlags = 0x2L;
    }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means a set or invalidate has not yet been applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 5 is handled; any other id returns false.
    boolean variableSet = true;
    // 5 is the binding id of the match details event variable
    if (5 == variableId) {
      // A value that is not a MatchDetailsEvent throws ClassCastException here; null passes the
      // cast and clears the bound event.
      setMatchDetailsEvent((MatchDetailsEvent) variable);
    }
    else {
      // Any other id leaves the bound event unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMatchDetailsEvent(@Nullable MatchDetailsEvent MatchDetailsEvent) {
    // The field is written before the flag is set, so the pass that follows sees the new event.
    this.mMatchDetailsEvent = MatchDetailsEvent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told of id 5 before the rebind is requested.
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no observable fields are registered, so every change report
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change made during this pass schedules
    // another one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once so a concurrent set cannot mix values from two events in one pass.
    MatchDetailsEvent matchDetailsEvent = mMatchDetailsEvent;
    java.lang.String matchDetailsEventPlayerName = null;
    java.lang.Integer matchDetailsEventTime = null;
    java.lang.String matchDetailsEventTimeString = null;
    MatchDetailsPlayer matchDetailsEventPlayer = null;
    // Stays null when no relevant bit is set, and in that case the view is not written.
    java.lang.String playerInfoText = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null event leaves time and player null.
                if (matchDetailsEvent != null) {
                    // read matchDetailsEvent.time
                    matchDetailsEventTime = matchDetailsEvent.getMinute();
                    // read matchDetailsEvent.player
                    matchDetailsEventPlayer = matchDetailsEvent.getPlayer();
                }

                // A null time gives a null string, and concat then receives null for that part.
                if (matchDetailsEventTime != null) {
                    // read matchDetailsEvent.time.toString()
                    matchDetailsEventTimeString = matchDetailsEventTime.toString();
                }

                if (matchDetailsEventPlayer != null) {
                    // read matchDetailsEvent.player.name
                    matchDetailsEventPlayerName = matchDetailsEventPlayer.getName();
                }

        // "<time> <player name>"
        playerInfoText = StringUtils.concat(StringUtils.concat(matchDetailsEventTimeString, " "), matchDetailsEventPlayerName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // For minute 45 and player name P the view shows "45 P".
        TextViewBindingAdapter.setText(this.text1, playerInfoText);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
