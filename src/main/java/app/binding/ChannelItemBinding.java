/*
 * Binds a channel card's single name text to a ChannelsListItem. setChannelItem stores the item,
 * sets dirty bit 0x1, notifies id 1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then writes the item's name, or null when no item is set.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;
import com.draneTix.data.model.ChannelsListItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChannelItemBinding extends ChannelItemBindingBase {

    public ChannelItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root card and 1 is the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit so the name view is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 1 are refused with false, so the caller can tell this layout did not take
        // the variable.
        if (variableId != 1) return false;
        setChannelItem((ChannelsListItem) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // Because the flags are cleared under the lock, a concurrent setChannelItem keeps its
            // bit for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String channelItemName = null;
        com.draneTix.data.model.ChannelsListItem channelItem = this.channelItem;

        if ((dirtyFlags & 0x3L) != 0) {

            if (channelItem != null) {
                // read channelItem.name
                channelItemName = channelItem.getName();
            }
        }
        // The name is written when 0x1, 0x2 or both are set; when no bit is set, the view is not
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, channelItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setChannelItem(ChannelsListItem picked) {

        this.channelItem = picked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
