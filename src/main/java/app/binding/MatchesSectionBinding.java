/*
 * Binds a section header's text to a MatchesSectionItem. setMatchesSectionItem stores the item in
 * mMatchesSectionItem, sets bit 0x1, notifies and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock and writes the item's text into
 * txtHeader, or null when no item is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;
import com.draneTix.data.model.MatchesSectionItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MatchesSectionBinding extends MatchesSectionItemBinding {

    public MatchesSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root linear layout and 1 is the header text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private MatchesSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        txtHeader.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial full-refresh bit ensures txtHeader is written once, even before an item
        // arrives.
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
        // 4 is the id setMatchesSectionItem notifies.
        if (variableId != 4) return false;
        setMatchesSectionItem((MatchesSectionItem) variable);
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
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String matchesSectionItemText = null;
        com.draneTix.data.model.MatchesSectionItem matchesSectionItem = mMatchesSectionItem;

        if ((dirtyFlags & 0x3L) != 0) {

            if (matchesSectionItem != null) {
                // read matchesSectionItem.text
                matchesSectionItemText = matchesSectionItem.getText();
            }
        }
        // For example, a set after construction leaves 0x3: the mask matches, and the text is read
        // once and written once.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtHeader, matchesSectionItemText);
        }
    }

    @Override
    public void setMatchesSectionItem(MatchesSectionItem matchesSectionItem) {

        // The item is stored before the bit is set, so the pass that sees the bit also reads the
        // new item.
        this.mMatchesSectionItem = matchesSectionItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): matchesSectionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
