/*
 * Maps three slots, the root and two FrameLayouts. ActivityChannelsPlayerBinding and
 * ActivityMatchPlayerBinding both include this layout and keep this binding as contentMain.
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
 * The two fragment containers of the finished-match player.
 */
public class ContentWebPlayerForFinishedMatchBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container1, 1);
        // container1 and container2 take slots 1 and 2, the indexes the private constructor reads.
        sViewsWithIds.put(R.id.container2, 2);
    }

    @NonNull
    public final android.widget.FrameLayout container1;
    @NonNull
    public final android.widget.FrameLayout container2;

    public ContentWebPlayerForFinishedMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the highest slot, 2, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentWebPlayerForFinishedMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Both views must be FrameLayouts in the layout, or these casts throw ClassCastException.
        this.container1 = (android.widget.FrameLayout) bindings[1];
        this.container2 = (android.widget.FrameLayout) bindings[2];
        invalidateAll();
    }
}
