/*
 * Binds a ChannelsListItem's name into a list row, and exposes the check box for the caller to
 * drive. Setting the item schedules a rebind, and executeBindings writes the name.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draneTix.R;
import com.draneTix.model.ChannelsListItem;

/**
 * Binding of item_channels_inside_player_list: the name of the channel set as channelsListItem and
 * its favourite check box.
 */
public class ItemChannelsInsidePlayerListBinding extends ViewsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // check_list is mapped to slot 2; the name view comes from the binding tag at slot 1.
        sViewsWithIds.put(R.id.check_list, 2);
    }

    public final TextView name;
    public final CheckBox checkList;
    @Nullable
    private ChannelsListItem channelsListItem;

    public ItemChannelsInsidePlayerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemChannelsInsidePlayerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        name = (TextView) bindings[1];
        // The constructor schedules nothing, so the name stays as inflated until
        // setChannelsListItem is called.
        checkList = (CheckBox) bindings[2];
    }

    @Nullable
    public ChannelsListItem getChannelsListItem() {
        return channelsListItem;
    }

    public void setChannelsListItem(@Nullable ChannelsListItem channelsListItem) {
        this.channelsListItem = channelsListItem;
        rebind();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A null item clears the name here instead of keeping the old one.
        name.setText(channelsListItem == null ? null : channelsListItem.getName());
    }
}
