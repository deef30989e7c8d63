/*
 * Binds a ChannelsListItem to a grid cell, showing its name and image; the check box is left to
 * the caller. setChannelsListItem stores the item and schedules a rebind, and executeBindings
 * later fills in the name and starts the image load.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

/**
 * A channel of the category grid with its favourite check box.
 */
public class ItemChannelDialogListBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check box is found by id, at slot 3. The image and name come from binding tags
        // at slots 1 and 2.
        sViewsWithIds.put(R.id.checkList, 3);
    }

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.CheckBox checkList;
    @Nullable
    private com.draneTix.model.ChannelsListItem mChannelsListItem;

    public ItemChannelDialogListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChannelDialogListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.image = (android.widget.ImageView) bindings[1];
        this.name = (android.widget.TextView) bindings[2];
        // executeBindings never sets the check box, so whoever holds this binding must set its
        // checked state.
        this.checkList = (android.widget.CheckBox) bindings[3];
        invalidateAll();
    }

    public void setChannelsListItem(@Nullable com.draneTix.model.ChannelsListItem channelsListItem) {
        this.mChannelsListItem = channelsListItem;
        rebind();
    }

    @Nullable
    public com.draneTix.model.ChannelsListItem getChannelsListItem() {
        return mChannelsListItem;
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        com.draneTix.model.ChannelsListItem item = mChannelsListItem;
        // A null item leaves the previous name and image in place.
        if (item != null) {
            name.setText(item.getName());
            // Placeholder 0 means no placeholder resource is shown while the image loads.
            com.draneTix.utils.Util.loadImage(image, item.getImage(), 0);
        }
    }
}
