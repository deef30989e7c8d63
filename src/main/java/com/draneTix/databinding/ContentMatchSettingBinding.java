/*
 * Binds a layout with no id'd views and no includes, so mapBindings fills a single slot with the
 * root and the class adds no fields.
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
 * The container the match settings fragment goes in.
 */
public class ContentMatchSettingBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null tables tell mapBindings there is nothing beyond the root to record.
        sViewsWithIds = null;
    }

    public ContentMatchSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1 is slot 0 alone, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentMatchSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        invalidateAll();
    }
}
