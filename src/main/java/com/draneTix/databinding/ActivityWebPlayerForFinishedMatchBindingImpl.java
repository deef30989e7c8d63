/*
 * Binds the finished-match player screen: a coordinator root, a toolbar, a home view and one
 * included content layout passed up as contentMain. mapBindings fills four slots from the include
 * table and the id table. The included binding is the single local observable field. A change it
 * reports with field id 0 sets dirty bit 0x1, while invalidateAll sets 0x2. Each invalidation,
 * pending check, lifecycle owner and binding pass is mirrored on the included binding.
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

public class ActivityWebPlayerForFinishedMatchBindingImpl extends ActivityWebPlayerForFinishedMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * Bit 0x1 marks an included-binding change and bit 0x2 a full invalidation. It starts as all
     * ones until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 0 is the root, slot 1 the include under it, and slots 2 and 3 the toolbar and home
        // view from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_web_player_for_finished_match"},
            new int[] {1},
            new int[] {R.layout.content_web_player_for_finished_match});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.home, 3);
    }

    public ActivityWebPlayerForFinishedMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebPlayerForFinishedMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included binding index 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (ContentWebPlayerForFinishedMatchBinding) bindings[1]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // Registers the included binding as a child of this hierarchy.
        setContainedBinding(this.contentMain);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass for both this binding and the included one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a full pass makes a pending 0x1 redundant.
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
        // Pending if either level has work, for example own flags 0 while the child is dirty.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle.
        contentMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is known; other ids fall through to false.
                return onChangeContentMain((ContentWebPlayerForFinishedMatchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(ContentWebPlayerForFinishedMatchBinding ContentMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The OR preserves earlier bits: 0x2 becomes 0x3, and 0 becomes 0x1.
                        // Returning true lets the base class schedule a rebind.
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
            // Clearing before running the child means a change reported mid-pass marks a new pass
            // instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value ignored.
        return true;
    }
}
