/*
 * Builds the match details binding from an inflated view. mapBindings fills a 27-slot array, with
 * the root at 0 and twenty-six ids at 1 to 26, and the constructor casts each slot into the base
 * class's parameter list. The layout has no variables, so once the views are wired the only state
 * is a single dirty bit set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public class MatchDetailsBindingImpl extends MatchDetailsBinding {

    /**
     * Each of the five rows uses four consecutive slots: a text view, then the row layout, icon
     * and title. For example, textView21 is at 10, dropdown2 at 11, icon2 at 12 and title2 at 13.
     * The table ends at mainView2 in slot 26, so the array needs 27 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.draneTix.R.id.text00, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.mainView, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.textView20, 6);
        sViewsWithIds.put(R.id.dropdown1, 7);
        sViewsWithIds.put(R.id.icon1, 8);
        sViewsWithIds.put(R.id.title1, 9);
        sViewsWithIds.put(R.id.textView21, 10);
        sViewsWithIds.put(R.id.dropdown2, 11);
        sViewsWithIds.put(R.id.icon2, 12);
        sViewsWithIds.put(R.id.title2, 13);
        sViewsWithIds.put(R.id.textView22, 14);
        sViewsWithIds.put(R.id.dropdown3, 15);
        sViewsWithIds.put(R.id.icon3, 16);
        sViewsWithIds.put(R.id.title3, 17);
        sViewsWithIds.put(R.id.textView23, 18);
        sViewsWithIds.put(R.id.dropdown4, 19);
        sViewsWithIds.put(R.id.icon4, 20);
        sViewsWithIds.put(R.id.title4, 21);
        sViewsWithIds.put(R.id.textView24, 22);
        sViewsWithIds.put(R.id.dropdown5, 23);
        sViewsWithIds.put(R.id.icon5, 24);
        sViewsWithIds.put(R.id.title5, 25);
        sViewsWithIds.put(R.id.mainView2, 26);
    }

    public long mDirtyFlags = -1L;

    public MatchDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, sViewsWithIds));
    }

    private MatchDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: dropdowns come from slots
        // 7, 11, 15, 19 and 23, icons from 8, 12, 16, 20 and 24, and tv0 to tv11 from 1, 6, 10,
        // 14, 18, 22, 5, 9, 13, 17, 21 and 25. Example: title3's id maps to slot 17, which is the
        // tenth TextView argument, tv9, stored as title3.
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[23],
                (ImageView) bindings[8],
                (ImageView) bindings[12],
                (ImageView) bindings[16],
                (ImageView) bindings[20],
                (ImageView) bindings[24],
                (NestedScrollView) bindings[3],
                (Button) bindings[26],
                (ProgressBar) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[18],
                (TextView) bindings[22],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (TextView) bindings[17],
                (TextView) bindings[21],
                (TextView) bindings[25],
                (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this object when given the root view.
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
