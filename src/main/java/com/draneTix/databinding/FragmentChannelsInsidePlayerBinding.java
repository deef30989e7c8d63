/*
 * Maps two slots, the root and R.id.recyclerView, and keeps slot 1 as a RecyclerView field.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.draneTix.R;

/**
 * Binding of fragment_channels_inside_player: the channel list beside the player.
 */
public class FragmentChannelsInsidePlayerBinding extends ViewsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public final RecyclerView recyclerView;

    public FragmentChannelsInsidePlayerBinding(DataBindingComponent bindingComponent, View root) {
        // No include table is passed; 2 covers the root slot and slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentChannelsInsidePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The R.id.recyclerView view must be an androidx RecyclerView, or this cast throws
        // ClassCastException.
        recyclerView = (RecyclerView) bindings[1];
    }
}
