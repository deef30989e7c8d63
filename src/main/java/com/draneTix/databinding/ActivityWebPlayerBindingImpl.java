/*
 * Binds the web player screen, whose root coordinator layout holds only one included content
 * layout. mapBindings fills a two-slot array with the root and the included binding; no view is
 * found by id, so sViewsWithIds is null. Dirty bit 0x1 records a change reported by the included
 * binding and 0x2 a full invalidation. Lifecycle, pending-check and binding calls are forwarded to
 * that binding.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draneTix.R;

public class ActivityWebPlayerBindingImpl extends ActivityWebPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * All ones until the constructor's invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Size 2: slot 0 is the root and slot 1 the include registered under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_web_player"},
            new int[] {1},
            new int[] {R.layout.content_web_player});
        sViewsWithIds = null;
    }

    public ActivityWebPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWebPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the included binding onFieldChange listens for.
        super(bindingComponent, root, 1
            , (ContentWebPlayerBinding) bindings[1]
            );
        setContainedBinding(this.contentMain);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, because a full invalidation already covers
                // it.
                mDirtyFlags = 0x2L;
        }
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still true when only the included binding is dirty.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout's observers tied to the same lifecycle owner.
        contentMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is handled; any other id returns false and requests nothing.
                return onChangeContentMain((ContentWebPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(ContentWebPlayerBinding ContentMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // For example 0x2 becomes 0x3 and 0 becomes 0x1; the true result asks for
                        // a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change raised during its pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
