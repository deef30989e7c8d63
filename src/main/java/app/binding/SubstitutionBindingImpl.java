/*
 * Shows a substitution event across three text views: text1 gets the minute followed by a space
 * and a fixed Arabic label, text2 the getNameAr value of the event's player, and text3 that of its
 * assist player. setEvent sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings recomputes
 * and writes all three texts when either bit was pending.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;
import com.draneTix.data.model.MatchDetailsEvent;
import com.draneTix.data.model.MatchDetailsPlayer;
import util.StringUtils;

public class SubstitutionBindingImpl extends SubstitutionBinding {

    public long mDirtyFlags = -1L;

    public SubstitutionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots are found by binding tags: the root LinearLayout at 0 and the three text
        // views at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private SubstitutionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a concurrent setEvent is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchDetailsEvent event = mEvent;
        java.lang.String minuteText = null;
        java.lang.String playerOutText = null;
        java.lang.String playerInText = null;
        java.lang.String eventMinuteText = null;
        java.lang.Integer eventMinute = null;
        MatchDetailsPlayer eventPlayer = null;
        MatchDetailsPlayer playerAssist = null;
        // A null event leaves the minute and both names null, while the fixed label is still
        // passed to concat for text1.
        if ((dirtyFlags & 3L) != 0) {
            if (event != null) {
                eventMinute = event.getMinute();
                eventPlayer = event.getPlayer();
                playerAssist = event.getPlayerAssist();
            }
            eventMinuteText = eventMinute != null ? eventMinute.toString() : null;
            playerOutText = eventPlayer != null ? eventPlayer.getNameAr() : null;
            // text3's name comes from getPlayerAssist.
            playerInText = playerAssist != null ? playerAssist.getNameAr() : null;
            minuteText = StringUtils.concat(StringUtils.concat(eventMinuteText," "),"تبديل");
        }
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, minuteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, playerOutText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, playerInText);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so any pending 0x1 is dropped; that is harmless
            // because the 3L mask treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setEvent(MatchDetailsEvent e) {
        this.mEvent = e;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks before scheduling the rebind that writes the new texts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
