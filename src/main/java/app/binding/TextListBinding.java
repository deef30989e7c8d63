/*
 * Abstract binding base that only holds the views of a list screen: an empty-state block, a
 * RecyclerView inside a SwipeRefreshLayout, and six header text views. It does no binding work of
 * its own. Callers reach the views through these final fields, which are fixed once construction
 * finishes.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the standings screen binding (fragment_teams_informations): six column titles over a
 * swipe-to-refresh list and an empty-state block.
 */
public abstract class TextListBinding extends ViewDataBinding {
    public final LinearLayout noDataView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshRecyclerList;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;

    /**
     * noResult is accepted so the argument order matches, but it is not stored.
     */
    public TextListBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout noDataView, TextView noResult, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshRecyclerList, TextView text1, TextView text2,
            TextView text3, TextView text4, TextView text5, TextView text6) {
        super(bindingComponent, root, localFieldCount);
        // The arguments are stored as passed, so text1 to text6 follow the parameter order; a
        // subclass must pass the header views in the same order it expects to read them, because
        // nothing here checks which view is which.
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.swipeRefreshRecyclerList = swipeRefreshRecyclerList;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }
}
