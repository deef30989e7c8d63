/*
 * Holds typed handles to the views of a calendar screen layout (a tab strip, an empty-state
 * container with its text, and a list inside a swipe-to-refresh container) so code can reach them
 * without findViewById. CalendarBindingImpl finds the views and passes them to the constructor,
 * which stores them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class CalendarBinding extends ViewDataBinding {

    /**
     * Parameters map by position: tl becomes tabLayout, linearLayout becomes noDataView, textView
     * becomes noResult and swipeRefreshLayout becomes swipeRefreshRecyclerList, while
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    public CalendarBinding(Object bindingComponent, View v, int localFieldCount, TabLayout tl,
                           LinearLayout linearLayout, TextView textView, RecyclerView recyclerView,
                           RelativeLayout relativeLayout, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, v, localFieldCount);
        this.tabLayout = tl;
        this.noDataView = linearLayout;
        this.noResult = textView;
        this.recyclerView = recyclerView;
        this.swipeRefreshRecyclerList = swipeRefreshLayout;
    }
    public final TabLayout tabLayout;
    public final LinearLayout noDataView;
    public final TextView noResult;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshRecyclerList;
}
