/*
 * Holds typed references to the channels page's views, found once by mapBindings so callers skip
 * repeated view lookups. The public constructor maps the inflated root into a five-slot array, and
 * the private one casts slots 1 to 4 into the fields. ViewsBinding handles the tags and the
 * pending-bind flag.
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
 * Channels page: favourites row over the categories grid.
 */
public class FragmentHomeChannelsBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's view lands at its mapped slot of the array; slot 0 holds the root, so
        // numbering starts at 1.
        sViewsWithIds.put(R.id.favoriteChannels, 1);
        sViewsWithIds.put(R.id.favoriteRecyclerView, 2);
        sViewsWithIds.put(R.id.pageloader, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    public final android.widget.LinearLayout favoriteChannels;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView favoriteRecyclerView;
    @NonNull
    public final android.widget.ProgressBar pageloader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentHomeChannelsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root at slot 0 plus the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeChannelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Each cast must match the layout's view type; a different view under that id fails here
        // with ClassCastException.
        this.favoriteChannels = (android.widget.LinearLayout) bindings[1];
        this.favoriteRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.pageloader = (android.widget.ProgressBar) bindings[3];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        // No variable is bound here, so this only marks the binding pending for the next frame.
        invalidateAll();
    }
}
