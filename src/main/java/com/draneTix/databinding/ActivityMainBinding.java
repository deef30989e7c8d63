/*
 * Binds the main screen root, with the R.id.toolbar view at slot 1 and the included content_main's
 * ContentMainBinding at slot 2. It extends ViewDataBinding directly and keeps one dirty-flag word.
 * It passes invalidation, pending checks, the lifecycle owner and execution on to contentMain, so
 * both layouts rebind together.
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
 * Bottom-navigation screen: toolbar and the included content_main.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"content_main"},
            new int[] {2},
            new int[] {R.layout.content_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final ContentMainBinding contentMain;
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 1; any non-zero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.contentMain = (ContentMainBinding) bindings[2];
        // Marks contentMain as contained here, so its rebinds are driven through this binding.
        setContainedBinding(this.contentMain);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Must come after the field assignments, since invalidateAll calls
        // contentMain.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A long write is not atomic in Java, so every read and write of mDirtyFlags happens under
        // this lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so a single pass refreshes both layouts.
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
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // contentMain gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentMain.setLifecycleOwner(lifecycleOwner);
    }

    /** Variables are set through their setters; there are no generated variable ids. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; false tells the caller that the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before contentMain runs, so an invalidateAll that arrives
            // meanwhile leaves it set for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentMain);
    }
}
