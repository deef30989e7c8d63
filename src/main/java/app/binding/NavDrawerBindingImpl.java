/*
 * Builds the drawer binding. mapBindings inflates the app_bar_home include into a HomeBinding in
 * slot 1, while the DrawerLayout root is slot 0 and the NavigationView is slot 2. Each step is
 * passed down, so invalidating, checking or executing this binding reaches the app bar and,
 * through it, the content include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.draneTix.R;

public class NavDrawerBindingImpl extends NavDrawerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include group sits under slot 0; the include's binding goes to slot 1 and uses
        // R.layout.app_bar_home.
        sIncludes.setIncludes(0, new String[] {"app_bar_home"}, new int[] {1}, new int[] {R.layout.app_bar_home});
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public long mDirtyFlags = -1L;

    public NavDrawerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NavDrawerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (HomeBinding) bindings[1],
                (DrawerLayout) bindings[0],
                (NavigationView) bindings[2]);
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clears its own flag first, then runs the app bar's pending work, which in turn runs its
        // content include.
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This class uses bit 0x2 for a full invalidation; any nonzero value keeps
            // hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        this.appBar.invalidateAll();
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
