/*
 * Binds a card layout with an image and a title to a ChampionItem, filling both views from the
 * item's image path and text. Setting the item sets dirty bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object's lock,
 * reads the item, then writes the views. The views are refreshed on the first pass even before any
 * item is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;
import com.draneTix.data.model.ChampionItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.draneTix.utils.Util;

public class ChampionItemBinding extends ChampionItemBindingBase {

    // views
    public final ImageView logoImage;

    public ChampionItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root card, 1 the logo image and 2 the title
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChampionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        ((CardView) bindings[0]).setTag(null);
        logoImage = (android.widget.ImageView) bindings[1];
        logoImage.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit, so the first pass writes the views even while championItem is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1, but executeBindings tests the
            // 0x3 mask, so bit 0x2 alone redraws everything.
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
            // Copying and clearing in one locked step means a setChampionItem that lands after
            // this point sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String championItemText = null;
        java.lang.String championItemImage = null;
        com.draneTix.data.model.ChampionItem championItem = this.championItem;

        // Either bit redraws both views; for example, a set right after construction leaves 0x3,
        // and the item is read once.
        if ((dirtyFlags & 0x3L) != 0) {

            if (championItem != null) {
                // read championItem.text
                championItemText = championItem.getText();
                // read championItem.image
                championItemImage = championItem.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Util.loadImage(this.logoImage, championItemImage, 0);
            TextViewBindingAdapter.setText(this.titleText, championItemText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): championItem
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the one setChampionItem notifies, is accepted; other ids return
        // false.
        if (variableId != 1) return false;
        setChampionItem((ChampionItem) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChampionItem(ChampionItem picked) {

        this.championItem = picked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
