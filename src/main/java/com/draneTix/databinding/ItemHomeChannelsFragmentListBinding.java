/*
 * Binds a ChannelResponseObject to one category cell, showing its text and image. The setter
 * stores the object and schedules a rebind; executeBindings then writes the text and starts the
 * image load through Util.loadImage.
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
 * A channel category of the channels grid.
 */
public class ItemHomeChannelsFragmentListBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so both views are found only through the layout's binding tags at
        // slots 1 and 2.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView text;
    @Nullable
    private com.draneTix.model.ChannelResponseObject mChannelResponseObject;

    public ItemHomeChannelsFragmentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeChannelsFragmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.image = (android.widget.ImageView) bindings[1];
        this.text = (android.widget.TextView) bindings[2];
        // Scheduled here so the first frame runs executeBindings; with no object set yet, that
        // pass changes nothing.
        invalidateAll();
    }

    public void setChannelResponseObject(@Nullable com.draneTix.model.ChannelResponseObject channelResponseObject) {
        this.mChannelResponseObject = channelResponseObject;
        rebind();
    }

    @Nullable
    public com.draneTix.model.ChannelResponseObject getChannelResponseObject() {
        return mChannelResponseObject;
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        com.draneTix.model.ChannelResponseObject item = mChannelResponseObject;
        // With a null object, the cell keeps its earlier text and image.
        if (item != null) {
            text.setText(item.getText());
            // Placeholder 0 means no placeholder resource is shown while the image loads.
            com.draneTix.utils.Util.loadImage(image, item.getImage(), 0);
        }
    }
}
