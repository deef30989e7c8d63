package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

/**
 * Fragment container, banner ad strip and bottom navigation of the main screen.
 */
public class ContentMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.closeAd, 2);
        sViewsWithIds.put(R.id.adHolder, 3);
        sViewsWithIds.put(R.id.bottomNavView, 4);
    }

    @NonNull
    public final android.widget.LinearLayout adContainer;
    @NonNull
    public final android.widget.ImageButton closeAd;
    @NonNull
    public final android.widget.RelativeLayout adHolder;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adContainer = (android.widget.LinearLayout) bindings[1];
        this.closeAd = (android.widget.ImageButton) bindings[2];
        this.adHolder = (android.widget.RelativeLayout) bindings[3];
        this.bottomNavView = (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Variables are set through their setters; there are no generated variable ids. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
