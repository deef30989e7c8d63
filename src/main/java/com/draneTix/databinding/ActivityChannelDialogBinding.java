/*
 * The public constructor maps the root's views into a two-slot array, with the root at slot 0 and
 * the R.id.toolbar view at slot 1. The private constructor passes the array to ViewsBinding, keeps
 * slot 1 as toolbar and then invalidates.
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
 * Channels of a category: toolbar over the fragment container.
 */
public class ActivityChannelDialogBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ActivityChannelDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the highest slot in sViewsWithIds plus one; an id given slot 2 would need 3 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityChannelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The R.id.toolbar view must be an androidx Toolbar, or this cast throws
        // ClassCastException.
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        invalidateAll();
    }
}
