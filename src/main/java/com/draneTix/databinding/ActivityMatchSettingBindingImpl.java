/*
 * Wires a coordinator-layout screen into one binding object: an included content layout, a toolbar
 * and a home image view. The static tables tell mapBindings how to fill a four-slot array. Slot 0
 * is the root, slot 1 the included binding, and slots 2 and 3 the toolbar and home view.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to the
 * included binding, so the two rebind together.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draneTix.R;

public class ActivityMatchSettingBindingImpl extends ActivityMatchSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ContentMatchSettingBinding mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1; any non-zero value
     * means a binding pass is still owed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Size 4 matches the length of the bindings array. The include is registered under view
        // index 0, the root, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_match_setting"},
            new int[] {1},
            new int[] {R.layout.content_match_setting});
        // Only the toolbar and home view are found by id; the root and the include take slots 0
        // and 1 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.home, 3);
    }

    public ActivityMatchSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMatchSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // The included binding is kept only in this private field, and the parent gets a local
        // field count of 0. So changes inside it are never dispatched to onFieldChange here, which
        // always returns false.
        this.mboundView0 = (ContentMatchSettingBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views get bound once without any explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so its first pass runs as part of this one.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work pending when only the child has some, for example own flags 0 with a dirty
        // child.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, inside this pass, instead of leaving it to
        // its own schedule.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
