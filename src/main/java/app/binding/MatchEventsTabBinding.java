/*
 * Binding for the match events tab. mapBindings fills a 23-slot array from sViewsWithIds, and the
 * private constructor casts slots 1 to 22 into thirteen text views, six progress bars, two layouts
 * and the list. No values are bound, so executeBindings only clears the dirty flag, and filling
 * the views and the list is left to code holding this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

/**
 * Binding of fragment_match_events_tab: the stats block (texts and bars) and the events list; no
 * variables.
 */
public class MatchEventsTabBinding extends ViewDataBinding {

    /**
     * Slots 1 to 22 cover every listed id, and the array given to mapBindings must reach index 22,
     * hence its size of 23. Adding a view means a new id here, a larger size and a cast in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // text00 takes slot 1, so each textN field sits one slot above its number: text1 is at 2,
        // and so on up to text12 at 13.
        sViewsWithIds.put(R.id.text00, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.text3, 4);
        sViewsWithIds.put(R.id.text4, 5);
        sViewsWithIds.put(R.id.text5, 6);
        sViewsWithIds.put(R.id.text6, 7);
        sViewsWithIds.put(R.id.text7, 8);
        sViewsWithIds.put(R.id.text8, 9);
        sViewsWithIds.put(R.id.text9, 10);
        sViewsWithIds.put(R.id.text10, 11);
        sViewsWithIds.put(R.id.text11, 12);
        sViewsWithIds.put(R.id.text12, 13);
        // The progress bars follow at slots 14 to 19, right after the thirteen text slots.
        sViewsWithIds.put(R.id.progress1, 14);
        sViewsWithIds.put(R.id.progress2, 15);
        sViewsWithIds.put(R.id.progress3, 16);
        sViewsWithIds.put(R.id.progress4, 17);
        sViewsWithIds.put(R.id.progress5, 18);
        sViewsWithIds.put(R.id.progress6, 19);
        // section1 and progressDataView are cast to LinearLayout, so a different view type at
        // these ids fails with ClassCastException at construction.
        sViewsWithIds.put(R.id.section1, 20);
        sViewsWithIds.put(R.id.progressDataView, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
    }

    public final TextView text00;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView text10;
    public final TextView text11;
    public final TextView text12;
    public final ProgressBar progress1;
    public final ProgressBar progress2;
    public final ProgressBar progress3;
    public final ProgressBar progress4;
    public final ProgressBar progress5;
    public final ProgressBar progress6;
    public final LinearLayout section1;
    public final LinearLayout progressDataView;
    public final RecyclerView recyclerView;

    /**
     * Starts at -1 so the binding reads as pending until the constructor's invalidateAll sets 1
     * and a pass clears it.
     */
    public long mDirtyFlags = -1L;

    public MatchEventsTabBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }

    private MatchEventsTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.text00 = (TextView) bindings[1];
        this.text1 = (TextView) bindings[2];
        this.text2 = (TextView) bindings[3];
        this.text3 = (TextView) bindings[4];
        this.text4 = (TextView) bindings[5];
        this.text5 = (TextView) bindings[6];
        this.text6 = (TextView) bindings[7];
        this.text7 = (TextView) bindings[8];
        this.text8 = (TextView) bindings[9];
        this.text9 = (TextView) bindings[10];
        this.text10 = (TextView) bindings[11];
        this.text11 = (TextView) bindings[12];
        this.text12 = (TextView) bindings[13];
        this.progress1 = (ProgressBar) bindings[14];
        this.progress2 = (ProgressBar) bindings[15];
        this.progress3 = (ProgressBar) bindings[16];
        this.progress4 = (ProgressBar) bindings[17];
        this.progress5 = (ProgressBar) bindings[18];
        this.progress6 = (ProgressBar) bindings[19];
        this.section1 = (LinearLayout) bindings[20];
        this.progressDataView = (LinearLayout) bindings[21];
        this.recyclerView = (RecyclerView) bindings[22];
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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

    /**
     * There are no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
