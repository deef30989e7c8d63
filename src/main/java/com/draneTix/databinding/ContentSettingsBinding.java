package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

/**
 * Settings cards: time zone, default quality and dark theme.
 */
public class ContentSettingsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card1, 1);
        sViewsWithIds.put(R.id.card2Text, 2);
        sViewsWithIds.put(R.id.cardView2, 3);
        sViewsWithIds.put(R.id.resolution, 4);
        sViewsWithIds.put(R.id.themeToggleButton, 5);
    }

    @NonNull
    public final androidx.cardview.widget.CardView card1;
    @NonNull
    public final android.widget.TextView card2Text;
    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @NonNull
    public final android.widget.TextView resolution;
    @NonNull
    public final android.widget.ToggleButton themeToggleButton;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.card1 = (androidx.cardview.widget.CardView) bindings[1];
        this.card2Text = (android.widget.TextView) bindings[2];
        this.cardView2 = (androidx.cardview.widget.CardView) bindings[3];
        this.resolution = (android.widget.TextView) bindings[4];
        this.themeToggleButton = (android.widget.ToggleButton) bindings[5];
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
