/*
 * Binds a MatchDetailsSpare to a name view and to a number view whose background depends on pos.
 * setMatchDetails stores the item and sets bit 0x1, and invalidateAll sets 0x2; either bit makes
 * executeBindings reread name, pos and number and apply all three view updates together. The flags
 * are copied and cleared under this object's lock, so a change made during a pass schedules
 * another one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;
import com.draneTix.data.model.MatchDetailsSpare;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Shows a player's name and number. The number's background is grey when pos equals "g" in any
 * case, otherwise red.
 */
public class SpareItemBindingImpl extends SpareItemBinding {

    public SpareItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 for the root, 1 for statusText, 2 for scoreText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SpareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes playerName and slot 2 becomes scoreText; the casts throw during
        // construction if the layout maps other view types there.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        playerName.setTag(null);
        scoreText.setTag(null);
        // Registers this binding on the root so the library can map the view back to it.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2 and requests a pass, so a new row is filled even before setMatchDetails runs;
        // with no item it gets null texts and the red background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces a pending 0x1, which loses nothing because both bits
            // trigger the same full rebuild.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchDetailsName = null;
        boolean matchDetailsPosEquals0 = false;
        java.lang.String matchDetailsPos = null;
        android.graphics.drawable.Drawable matchDetailsPosEquals0StatusTextAndroidDrawableRedRounded1StatusTextAndroidDrawableGreyRounded = null;
        java.lang.Integer matchDetailsNumber = null;
        // The field is copied to a local so that one pass uses a single item even if
        // setMatchDetails runs meanwhile.
        com.draneTix.data.model.MatchDetailsSpare matchDetails = this.matchDetails;
        java.lang.String matchDetailsNumberToString = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (matchDetails != null) {
                // read matchDetails.name
                matchDetailsName = matchDetails.getName();
                // read matchDetails.pos
                matchDetailsPos = matchDetails.getPos();
                // read matchDetails.number
                matchDetailsNumber = matchDetails.getNumber();
            }


            // A null pos, or a null item, counts as not "g", so those rows get the red background.
            if (matchDetailsPos != null) {
                // read matchDetails.pos.equalsIgnoreCase("g")
                matchDetailsPosEquals0 = matchDetailsPos.equalsIgnoreCase("g");
            }
            // Bits 0x4 and 0x8 record which branch was taken. They are set only on the local copy
            // and are not checked later in this method.
            if ((dirtyFlags & 0x3L) != 0) {
                if (matchDetailsPosEquals0) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read matchDetails.pos.equalsIgnoreCase("g") ? @drawable/grey_rounded_background : @drawable/red_rounded_background
            matchDetailsPosEquals0StatusTextAndroidDrawableRedRounded1StatusTextAndroidDrawableGreyRounded = ((matchDetailsPosEquals0) ? AppCompatResources.getDrawable(scoreText.getContext(), R.drawable.grey_rounded_background) : AppCompatResources.getDrawable(scoreText.getContext(), R.drawable.red_rounded_background));

            // A null number leaves the score text null, so it is cleared.
            if (matchDetailsNumber != null) {
                // read matchDetails.number.toString()
                matchDetailsNumberToString = matchDetailsNumber.toString();
            }
        }
        // This repeats the first mask test; the 0x4 and 0x8 bits added above do not change its
        // outcome.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.playerName, matchDetailsName);
            // The background is set before the text, from a drawable loaded in this pass with
            // scoreText's context. For example, pos "G" gives grey, and pos "d" or null gives red.
            this.scoreText.setBackground(matchDetailsPosEquals0StatusTextAndroidDrawableRedRounded1StatusTextAndroidDrawableGreyRounded);
            TextViewBindingAdapter.setText(this.scoreText, matchDetailsNumberToString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): matchDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): matchDetails.pos.equalsIgnoreCase("g") ? @drawable/grey_rounded_background : @drawable/red_rounded_background
        flag 3 (0x8L): matchDetails.pos.equalsIgnoreCase("g") ? @drawable/grey_rounded_background : @drawable/red_rounded_background
    flag mapping end*/

    @Override
    public void setMatchDetails(MatchDetailsSpare picked) {

        // Property id 5 is notified for this variable.
        this.matchDetails = picked;
        synchronized (this) {
            // The bit is ORed in so that a pending full invalidate (0x2) stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // This is the same ViewDataBinding scheduling call that the other methods make without the
        // prefix.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
