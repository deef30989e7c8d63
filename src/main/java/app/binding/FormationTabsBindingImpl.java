/*
 * Builds the formation binding. mapBindings fills a six-slot array using sViewsWithIds, and the
 * constructor casts the slots into the base fields. The layout declares no variables, so
 * executeBindings only clears the flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draneTix.R;

public class FormationTabsBindingImpl extends FormationTabsBinding {

    /**
     * Slot 0 belongs to the root NestedScrollView and the ids take slots 1 to 5, which is why the
     * array size below is 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.draneTix.R.id.section1, 1);
        sViewsWithIds.put(com.draneTix.R.id.text1, 2);
        sViewsWithIds.put(com.draneTix.R.id.relativeLayout, 3);
        sViewsWithIds.put(com.draneTix.R.id.formation_tabLayout, 4);
        sViewsWithIds.put(com.draneTix.R.id.pager, 5);
    }

    public long mDirtyFlags = -1L;

    public FormationTabsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private FormationTabsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Example: the pager id maps to slot 5, is cast to ViewPager2 and becomes pager; text1's
        // id maps to slot 2, which is passed last as the TextView.
        super(bindingComponent, view, 0,
                (TabLayout) bindings[4],
                (ViewPager2) bindings[5],
                (RelativeLayout) bindings[3],
                (LinearLayout) bindings[1],
                (TextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
