/*
 * Binds the home app bar layout, which includes the content_home layout. mapBindings inflates that
 * include as a child binding in slot 1, and this class passes each step on to it. invalidateAll
 * marks both bindings, hasPendingBindings is true if either has work, and executeBindings clears
 * its own flag before running the child's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public class HomeBindingImpl extends HomeBinding {

    /**
     * Sized to match the four-slot bindings array; setIncludes(0, ...) says the include sits under
     * the root in slot 0 and that its binding goes to slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"content_home"},
                new int[]{1},
                new int[]{R.layout.content_home}
                );
        // Toolbar and refresh come after the include, taking slots 2 and 3.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh, 3);
    }

    public long mDirtyFlags = -1L;
    public final FragmentHostBinding contentHome;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 4, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(bindingComponent, v, 0,
                (ImageView) bindings[3],
                (Toolbar) bindings[2]
        );
        this.contentHome = (FragmentHostBinding) bindings[1];
        // Marks this binding as the child's container, so the child's rebind requests are routed
        // up here and one pass covers both.
        setContainedBinding(this.contentHome);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The child is driven through executeBindingsOn after this binding's flags are cleared.
        executeBindingsOn(this.contentHome);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clear own flag is not enough: a child still awaiting its pass keeps this binding
        // pending.
        if (this.contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
