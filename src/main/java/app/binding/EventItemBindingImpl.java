/*
 * Shows one match event as a single line of text. setEvent stores the event and sets bit 0x1,
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings later reads and clears
 * the bits under the lock and, if either is set, rebuilds the text from the event's minute and the
 * player's getNameAr value.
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

public class EventItemBindingImpl extends EventItemBinding {

    public long mDirtyFlags = -1L;

    public EventItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // With no id table, the two views are placed by their binding tags: the root at slot 0 and
        // the text view at slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private EventItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.text1.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and then zeroed inside the lock, so a setEvent arriving during
            // the rest of this method sets a fresh bit and triggers another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchDetailsEvent event = mEvent;
        java.lang.String titleText = null;
        java.lang.Integer eventMinute = null;
        MatchDetailsPlayer eventPlayer = null;
        java.lang.String eventMinuteText = null;
        java.lang.String eventPlayerNameAr = null;
        if ((dirtyFlags & 3L) != 0) {
            // Recompute titleText only when the event changed or everything was invalidated
            if (event != null) {
                eventMinute = event.getMinute();
                eventPlayer = event.getPlayer();
            }
            // Example: minute 45 becomes "45", which is joined with a space and then with the
            // player's name; a null event, minute or player leaves that part null.
            eventMinuteText = eventMinute != null ? eventMinute.toString() : null;
            eventPlayerNameAr = eventPlayer != null ? eventPlayer.getNameAr() : null;
            titleText = StringUtils.concat(StringUtils.concat(eventMinuteText," "),eventPlayerNameAr);
        }
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, titleText);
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
            // This is a plain assignment, not an OR, so a pending 0x1 is dropped, but 0x2 alone
            // still satisfies the 3L mask in executeBindings.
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
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
