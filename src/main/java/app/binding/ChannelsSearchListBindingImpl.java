/*
 * Concrete binding for the search list layout. mapBindings fills a seven-slot array from
 * sViewsWithIds, and the private constructor hands the slots to the base in its parameter order.
 * The binding then registers itself on the root. There are no variables or observable fields, so
 * the dirty flag only records whether the pass that clears it has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

/**
 * Binding for a search list screen. It only maps views and binds no data.
 */
public class ChannelsSearchListBindingImpl extends ChannelsSearchListBinding {

    /**
     * Read only at construction, when mapBindings matches the layout's view ids against it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the highest, so the count passed to mapBindings is 7.
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.search_box, 2);
        sViewsWithIds.put(R.id.swipe_refresh_recycler_list, 3);
        sViewsWithIds.put(R.id.noDataView, 4);
        sViewsWithIds.put(R.id.no_result, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public ChannelsSearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree once and puts each matched view at its slot. An id
        // absent from the layout leaves its slot null, and the casts pass that null through into
        // the field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ChannelsSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base parameters: emptyContainer comes from slot 4
        // (noDataView) and swipeRefresh from slot 3.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this instance when given the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. executeBindings just clears it, because there is nothing to
            // bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
