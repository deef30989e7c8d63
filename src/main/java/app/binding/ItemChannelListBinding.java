/*
 * Row binding for a channel category. mapBindings is asked for three slots with no id map, giving
 * the card root at 0, the image at 1 and the title at 2. setModel, also reached through
 * setVariable, stores a ChannelResponseObject and raises flag 0x1, while invalidateAll sets 0x2.
 * executeBindings takes a snapshot of the flags, clears them, and redraws both views if either
 * flag is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draneTix.R;
import com.draneTix.data.model.ChannelResponseObject;
import com.draneTix.utils.Util;

/**
 * Binding of item_channel_list: a channel category's image into image and its text into title.
 */
public class ItemChannelListBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView title;
    private ChannelResponseObject mModel;

    public ItemChannelListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemChannelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        image = (ImageView) bindings[1];
        image.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ChannelResponseObject getModel() {
        return mModel;
    }

    public void setModel(ChannelResponseObject model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a property change for id 1, the same id that setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (variableId != 1) return false;
        setModel((ChannelResponseObject) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with 0x2 rather than adding to them, and 0x2 still falls
            // inside the 0x3 mask that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelResponseObject model = mModel;
        // 0x3 covers both the model flag and the invalidateAll flag. For example, after only
        // setModel the flags are 0x1, 0x1 & 0x3 is 1, and both views redraw.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model sends null to both calls, so the title is cleared rather than left
            // showing the previous channel.
            Util.loadImage(image, model != null ? model.getImage() : null, 0);
            TextViewBindingAdapter.setText(title, model != null ? model.getText() : null);
        }
    }

    /**
     * Starts all-ones so the binding is pending until the constructor's invalidateAll sets 0x2 and
     * a pass clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
