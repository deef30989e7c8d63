package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for a layout with a swipe-to-refresh list and an empty-state block holding up to three
 * text lines.
 */
public abstract class SwipeRecyclerListBinding extends ViewDataBinding {
    public final LinearLayout noDataContainer;
    public final TextView primaryText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    /**
     * The textView parameter is accepted but never stored, so primaryText comes from textView2,
     * secondaryText from textView3 and tertiaryText from textView4.
     */
    public SwipeRecyclerListBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.noDataContainer = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.primaryText = textView2;
        this.secondaryText = textView3;
        this.tertiaryText = textView4;
    }
}
