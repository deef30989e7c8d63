/*
 * Fills a single text view from a match event. setEvent stores the event and sets bit 1,
 * invalidateAll sets bit 2, and both request a rebind. executeBindings then copies and clears the
 * flags under this object's lock, reads the minute and the player from the event, and writes the
 * joined text only when either bit was set. The constructor calls invalidateAll, so the first pass
 * always builds the text, even before any event is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draneTix.R;
import com.draneTix.data.model.MatchDetailsEvent;
import com.draneTix.data.model.MatchDetailsPlayer;

import util.StringUtils;

/**
 * Shows an event as its minute, a space and the player's Arabic name in one text view.
 */
public class RedCardRightItemBindingImpl extends RedCardRightItemBinding {
    /**
     * The all-ones start value is replaced by 2 when the constructor calls invalidateAll, before
     * any bind can run.
     */
    public long mDirtyFlags = -1;

    public RedCardRightItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two slots, with no id table: slot 0 is the root and slot 1 the summary text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private RedCardRightItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The mapped array is cast by position, so the layout must put the text view in slot 1;
        // any other view type there throws ClassCastException during construction.
        super(dataBindingComponent, view, 0, (TextView) objArr[1]);
        ((LinearLayout) objArr[0]).setTag(null);
        // The tags that located the views during mapping are cleared.
        this.text1.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find it again from the view.
        view.setTag(R.id.dataBinding, this);
        // Called last, after every field is assigned, so the scheduled pass sees complete views.
        invalidateAll();
    }

    /**
     * Bit 1 means the event changed and bit 2 means a full invalidate, so mask 3 rebuilds the text
     * for either one.
     */
    @Override
    public void executeBindings() {
        long j;
        String str;
        Integer num;
        MatchDetailsPlayer player;
        // The flags are read and cleared under the lock so that a setEvent arriving mid-bind sets
        // them again and is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The event is read once for the whole pass; a setEvent after this point sets bit 1 again
        // and is applied by the next pass.
        MatchDetailsEvent matchDetailsEvent = this.mEvent;
        if ((j & 3) != 0) {
            // A null event produces a null minute and a null player rather than failing.
            if (matchDetailsEvent != null) {
                num = matchDetailsEvent.getMinute();
                player = matchDetailsEvent.getPlayer();
            } else {
                player = null;
                num = null;
            }
            // For minute 23 and player name N this gives "23 N"; the result for missing parts
            // depends on StringUtils.concat.
            str = StringUtils.concat(StringUtils.concat(num != null ? num.toString() : null, " "), player != null ? player.getNameAr() : null);
        } else {
            str = null;
        }
        // The text view is left untouched when no relevant bit was set.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.text1, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, so this reports true from a set or invalidate until
            // executeBindings clears the flags.
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full invalidate; it is kept separate from bit 1, which setEvent sets.
            this.mDirtyFlags = 2;
        }
        // This only schedules a pass; the text changes when executeBindings runs.
        requestRebind();
    }

    /**
     * The new event is stored before the flag is set, so the next bind reads it.
     */
    @Override
    public void setEvent(MatchDetailsEvent matchDetailsEvent) {
        this.mEvent = matchDetailsEvent;
        synchronized (this) {
            // The bit is ORed in so that a pending full invalidate is kept.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property id 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
