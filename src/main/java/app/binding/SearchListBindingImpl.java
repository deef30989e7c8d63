/*
 * Builds a SearchListBinding from an inflated tree. sViewsWithIds gives each view id an index,
 * mapBindings fills an array by those indices, and the private constructor casts the entries into
 * the superclass parameters. Holding no variables, the binding tracks only one dirty bit, which
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.draneTix.R;

public class SearchListBindingImpl extends SearchListBinding {
  /**
   * Uses indices 1 to 6; index 0 is the root, so the array built from this table needs length 7.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout, 1);
    sViewsWithIds.put(R.id.search_box, 2);
    sViewsWithIds.put(R.id.swipe_refresh_recycler_list, 3);
    sViewsWithIds.put(R.id.noDataView, 4);
    sViewsWithIds.put(R.id.no_result, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  public SearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  /**
   * Passes the indices as 4, 5, 6, 1, 2, 3 to match the parameter order noDataView, noResult,
   * recyclerView, relativeLayout, searchBox, swipeRefreshLayout; index 0 must be a
   * ConstraintLayout or the cast throws.
   */
  private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this instance under R.id.dataBinding, so a lookup from the root returns it, before
    // marking the binding dirty.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Clears the dirty bit and writes nothing to the views.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
