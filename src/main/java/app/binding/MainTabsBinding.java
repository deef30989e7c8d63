/*
 * Maps a tabbed screen layout, with a pager, a tab bar and ad views, to typed fields, and has no
 * bound variables. The static table gives each view id a slot in the array that mapBindings fills.
 * The private constructor then passes those slots in the order the base constructor takes them. A
 * rebind only clears the single dirty bit, since nothing is written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public class MainTabsBinding extends MainTabsBindingBase {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indices read in the private constructor; slot 0
        // is the root layout.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.close_ad, 3);
        sViewsWithIds.put(R.id.ad_holder, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 6 is one more than the highest slot in sViewsWithIds, which leaves room
        // for the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageButton) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        // There are no expressions, so a pass only clears the flag, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
