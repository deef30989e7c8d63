/*
 * Wraps a layout whose root FrameLayout contains a FragmentContainerView. mapBindings puts the
 * root at slot 0 and the container at slot 1, and the root is kept in fragmentContainer. No
 * variables exist, so the flag cycle is just invalidateAll setting 0x1 and executeBindings
 * clearing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.draneTix.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.draneTix.R.id.fragment_container_view, 1);
    }

    // views
    public final FrameLayout fragmentContainer;

    public long mDirtyFlags = -1L;

    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots are needed: the root, and the fragment_container_view id mapped to slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FragmentContainerView) bindings[1]
        );
        this.fragmentContainer = (FrameLayout) bindings[0];
        this.fragmentContainer.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules a first rebind, so hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
