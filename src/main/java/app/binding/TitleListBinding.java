/*
 * Holds the views of a titled search list (a title TextView, a search EditText, a
 * SwipeRefreshLayout, a RecyclerView and a no-data container), each in a final field set once by
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class TitleListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshRecyclerList;

  @NonNull
  public final TextView title;

  /**
   * Eight views come in and five are kept: imageView3, noResult and relativeLayout are accepted
   * and not stored, so no field reaches them.
   */
  public TitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, LinearLayout noDataView, TextView noResult, RecyclerView recyclerView,
      LinearLayout relativeLayout, EditText searchBox, SwipeRefreshLayout swipeRefreshLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.swipeRefreshRecyclerList = swipeRefreshLayout;
    this.title = title;
  }
}
