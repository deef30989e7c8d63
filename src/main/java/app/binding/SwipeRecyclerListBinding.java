/*
 * Holds typed references to a layout with a pull-to-refresh list, an empty-state container and
 * three text views. All fields are final and assigned once by the constructor from views a
 * subclass resolves.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerListBinding extends ViewDataBinding {
    public final LinearLayout noDataView;
    public final TextView text1;
    public final RecyclerView recyclerView;
    /**
     * Wraps the list; refresh gestures are detected by this layout rather than by the
     * RecyclerView.
     */
    public final SwipeRefreshLayout swipeRefreshRecyclerList;
    public final TextView text2;
    public final TextView text4;

    /**
     * The textView parameter is accepted but never stored, so text1 comes from textView2,
     * text2 from textView3 and text4 from textView4.
     */
    public SwipeRecyclerListBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.noDataView = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshRecyclerList = swipeRefreshLayout;
        this.text1 = textView2;
        this.text2 = textView3;
        this.text4 = textView4;
    }
}
