/*
 * Abstract base for a searchable list screen. It keeps the empty-state container, the list, the
 * search field and the swipe-to-refresh layout as public fields, and code holding the binding
 * drives them directly because no data is bound. A subclass locates the views and passes them in
 * constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the search list views. It has no bound variables.
 */
public abstract class ChannelsSearchListBinding extends ViewDataBinding {


    // views
    public final LinearLayout noDataView;
    public final RecyclerView recyclerView;
    public final EditText searchBox;

    /**
     * The field name follows the layout id swipe_refresh_recycler_list, not the constructor
     * parameter swipeRefresh.
     */
    public final SwipeRefreshLayout swipeRefreshRecyclerList;

    /**
     * noResult and relativeLayout are accepted so the argument order matches, but they are not
     * stored.
     */
    public ChannelsSearchListBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout emptyContainer, android.widget.TextView noResult
            , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout relativeLayout
            , android.widget.EditText searchBox, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        // The empty-state container is exposed under the name noDataView.
        this.noDataView = emptyContainer;
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
        this.swipeRefreshRecyclerList = swipeRefresh;
    }

}
