/*
 * Binds the settings screen: a coordinator root, a toolbar, a home view and one included content
 * layout whose binding becomes contentSettings. It declares one local observable field. A change
 * on that field with field id 0 sets dirty bit 0x1, while invalidateAll uses bit 0x2. Each
 * invalidation, pending check, lifecycle owner change and binding pass is also applied to the
 * included binding.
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

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation. It
     * starts as all ones until the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Four slots: 0 the root, 1 the include registered under it, 2 the toolbar and 3 the home
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_settings"},
            new int[] {1},
            new int[] {R.layout.content_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.home, 3);
    }

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for the included binding, the only index
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ContentSettingsBinding) bindings[1]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // Registers the included binding as a child of this hierarchy.
        setContainedBinding(this.contentSettings);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops an earlier 0x1, since a full pass covers that change
                // anyway.
                mDirtyFlags = 0x2L;
        }
        contentSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if either level has work, for example own flags 0 while the child is still dirty.
        if (contentSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        contentSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeContentSettings((ContentSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentSettings(ContentSettingsBinding ContentSettings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The OR keeps a 0x2 already set, so 0x2 becomes 0x3, and 0 becomes 0x1.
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
            // Flags are cleared before the child runs, so a change reported during the pass sets a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentSettings);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
