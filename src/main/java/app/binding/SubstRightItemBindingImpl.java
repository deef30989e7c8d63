/*
 * Fills three text views from one event: a main line built from the minute and a fixed label, then
 * the player's name, then the assist player's name. setEvent and invalidateAll each set a dirty
 * bit and request a rebind. executeBindings copies and clears the bits under the lock and writes
 * all three texts together when either bit is set, so the lines always come from the same event.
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
 * Builds "minute تبديل" as the main line, with the player and the assist player on two separate
 * lines.
 */
public class SubstRightItemBindingImpl extends SubstRightItemBinding {
    /**
     * The all-ones start value is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public SubstRightItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots, with no id table: the root and the three text views in order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private SubstRightItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts go by position: slot 1 goes to text1, slot 2 to text2 and slot 3 to text3, so
        // the layout's slot order must match or construction throws.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        ((LinearLayout) objArr[0]).setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so the library can find it
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Called last, after every field is set, so the first scheduled pass fills the views even
        // when no event is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The event is read once so that one pass never mixes parts of two events.
        MatchDetailsEvent matchDetailsEvent = this.mEvent;
        String z = null;
        if ((j & 3) != 0) {
            Integer num;
            MatchDetailsPlayer player;
            MatchDetailsPlayer playerAssist;
            // A null event gives null for every part.
            if (matchDetailsEvent != null) {
                num = matchDetailsEvent.getMinute();
                player = matchDetailsEvent.getPlayer();
                playerAssist = matchDetailsEvent.getPlayerAssist();
            } else {
                playerAssist = null;
                num = null;
                player = null;
            }
            str3 = num != null ? num.toString() : null;
            // The player's Arabic name fills the second line; a null player leaves that line null.
            str = player != null ? player.getNameAr() : null;
            // A missing assist player leaves the second line null.
            if (playerAssist != null) {
                str2 = playerAssist.getNameAr();
            } else {
                str2 = null;
            }
            // For minute 67 this is "67 " followed by the fixed Arabic label; the players are not
            // part of this line.
            z = StringUtils.concat(StringUtils.concat(str3, " "), "تبديل");
        } else {
            // With no relevant bit set, all three stay null and none of the texts is written
            // below.
            str2 = null;
            str = null;
        }
        if ((j & 3) != 0) {
            // All three views are written under one check, so the main line never shows a new
            // minute while the name lines still show an older event.
            TextViewBindingAdapter.setText(this.text1, z);
            TextViewBindingAdapter.setText(this.text2, str);
            TextViewBindingAdapter.setText(this.text3, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full invalidate, distinct from the event bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setEvent(MatchDetailsEvent matchDetailsEvent) {
        this.mEvent = matchDetailsEvent;
        synchronized (this) {
            // The bit is ORed in so that other pending bits are kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        // Listeners hear about id 5 first; the views change only when the scheduled
        // executeBindings runs.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
