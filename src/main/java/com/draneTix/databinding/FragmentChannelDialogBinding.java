/*
 * Maps three slots, the root, R.id.title and R.id.recyclerView, and casts slots 1 and 2 into the
 * title TextView and the RecyclerView.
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
 * Title and grid of a category's channels.
 */
public class FragmentChannelDialogBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        // The two slots match bindings[1] and bindings[2] in the private constructor.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentChannelDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the highest slot, 2, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChannelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // R.id.title must be a TextView in the layout, or this cast throws ClassCastException.
        this.title = (android.widget.TextView) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // Called after both fields are set.
        invalidateAll();
    }
}
