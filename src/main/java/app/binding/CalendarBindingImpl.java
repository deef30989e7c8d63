/*
 * Builds the calendar binding from an inflated view. mapBindings walks the hierarchy and places
 * each view at the slot its id is given in sViewsWithIds, and the private constructor then casts
 * those slots into the base class's fields. The layout declares no variables, so the dirty flag
 * only records that an empty executeBindings pass is still owed after invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.draneTix.R;

public class CalendarBindingImpl extends CalendarBinding {

    /**
     * Id-to-slot table for mapBindings; slot 0 is the root, so numbering starts at 1 and the array
     * requested below needs 7 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.draneTix.R.id.relativeLayout, 1);
        sViewsWithIds.put(com.draneTix.R.id.calender_tabLayout, 2);
        sViewsWithIds.put(com.draneTix.R.id.swipe_refresh_recycler_list, 3);
        sViewsWithIds.put(com.draneTix.R.id.noDataView, 4);
        sViewsWithIds.put(com.draneTix.R.id.no_result, 5);
        sViewsWithIds.put(com.draneTix.R.id.recycler_view, 6);
    }

    /**
     * Nonzero means bindings are pending; the constructor's invalidateAll replaces this starting
     * value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CalendarBindingImpl(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 7, null, sViewsWithIds));
    }

    private CalendarBindingImpl(DataBindingComponent bindingComponent, View v, Object[] bindings) {

        // Example: the view with id no_result lands in slot 5, is cast to TextView and becomes
        // noResult; a slot holding a different view type would throw ClassCastException here.
        super(bindingComponent, v, 0,
                (TabLayout) bindings[2],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (RecyclerView) bindings[6],
                (RelativeLayout) bindings[1],
                (SwipeRefreshLayout) bindings[3]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, under the same lock that
        // hasPendingBindings reads it with.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
