/*
 * Holds the views of a search list (a no-data container, a RecyclerView, a search EditText and a
 * SwipeRefreshLayout), each in a final field set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshRecyclerList;

  /**
   * Six views come in but only four are kept; noResult and relativeLayout are accepted and not
   * stored, so no field reaches them.
   */
  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataView, TextView noResult, RecyclerView recyclerView,
      LinearLayout relativeLayout, EditText searchBox, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.swipeRefreshRecyclerList = swipeRefreshLayout;
  }
}
