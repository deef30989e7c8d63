/*
 * Builds a SwipeRecyclerListBinding by mapping seven view ids to slots 1 to 7 of an eight-entry
 * array, keeping slot 0 for the root LinearLayout, and passing the cast slots to the base
 * constructor. The layout has no variables, so construction sets the dirty flag and requests a
 * rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draneTix.R;

public class SwipeRecyclerListBindingImpl extends SwipeRecyclerListBinding {
    public long mDirtyFlags = -1;
    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Ids are numbered from 1 because mapBindings keeps slot 0 for the root. text4 gets the
        // lowest slot, so the text views sit in reverse order in the array.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text4, 1);
        sViewsWithIds.put(R.id.text2, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.swipe_refresh_recycler_list, 4);
        sViewsWithIds.put(R.id.noDataView, 5);
        sViewsWithIds.put(R.id.no_result, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public SwipeRecyclerListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 covers slot 0 plus the seven mapped ids; giving any id a slot above 7 requires raising
        // this size too.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private SwipeRecyclerListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 5 (noDataView) is the empty-state container, slots 3, 2 and 1 become text1, text2
        // and text4; slot 6 goes to a parameter the base class drops.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[5], (TextView) objArr[6], (RecyclerView) objArr[7], (SwipeRefreshLayout) objArr[4], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1 so the first pass runs; until then hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
