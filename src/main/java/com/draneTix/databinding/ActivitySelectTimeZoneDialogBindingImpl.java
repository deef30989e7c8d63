/*
 * Builds the time-zone dialog binding by locating its eight views in one pass and handing them to
 * the parent constructor. The layout has no includes and no bound variables. So the dirty flag
 * only records that a pass was requested, and executeBindings just clears it.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draneTix.R;

public class ActivitySelectTimeZoneDialogBindingImpl extends ActivitySelectTimeZoneDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the eight-entry array from mapBindings. Slot 0 is the
        // root, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative1, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.noData, 5);
        sViewsWithIds.put(R.id.cancel_action, 6);
        sViewsWithIds.put(R.id.ok_action, 7);
    }

    public ActivitySelectTimeZoneDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTimeZoneDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // cancelAction comes from slot 6 and draggableFrame, the root, from slot 0.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (Button) bindings[7]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the root's tag is cleared; the other views are found through the id table.
        this.draggableFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until executeBindings runs.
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

    @Override
    protected void executeBindings() {
        // No view is written to. Clearing the flag is the whole pass, after which
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports true for any variable id.
        return true;
    }
}
