/*
 * Data binding for a screen with no variables. The public constructor asks
 * ViewDataBinding.mapBindings to walk the inflated tree and fill a seven-slot array, placing each
 * view whose id appears in sViewsWithIds at its listed slot. The private constructor then casts
 * those slots into the public view fields. The dirty flag only records whether a pass has run
 * since the last invalidateAll, because executeBindings has nothing to write.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draneTix.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the championship detail screen (activity_champion_detail). It has no variables and
 * only locates views by id.
 */
public class ActivityTalmeVioBinding extends ViewDataBinding {
    /**
     * The highest slot is 6, so the array handed to mapBindings needs 7 entries. Slot 0 is never
     * read here. A new view needs an id entry here, a larger count and a cast in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.option_button, 3);
        sViewsWithIds.put(R.id.option_text, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }

    public final ImageView image;
    public final TextView title;
    public final LinearLayout optionButton;
    public final TextView optionText;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    public ActivityTalmeVioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityTalmeVioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        image = (ImageView) bindings[1];
        title = (TextView) bindings[2];
        optionButton = (LinearLayout) bindings[3];
        optionText = (TextView) bindings[4];
        tabLayout = (TabLayout) bindings[5];
        pager = (ViewPager2) bindings[6];
        root.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return this instance later.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
