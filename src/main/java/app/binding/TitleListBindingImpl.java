/*
 * Builds a TitleListBinding from an inflated tree. sViewsWithIds gives eight view ids an index,
 * mapBindings fills an array of nine with the root at 0, and the private constructor casts each
 * entry into the superclass parameter it matches. With no variables, the only state is one dirty
 * bit that executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.draneTix.R;

public class TitleListBindingImpl extends TitleListBinding {
  /**
   * Uses indices 1 to 8 with 0 reserved for the root, giving an array of length 9; imageView3 is 1
   * and title is 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.relativeLayout, 3);
    sViewsWithIds.put(R.id.search_box, 4);
    sViewsWithIds.put(R.id.swipe_refresh_recycler_list, 5);
    sViewsWithIds.put(R.id.noDataView, 6);
    sViewsWithIds.put(R.id.no_result, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }

  public TitleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  /**
   * Passes indices 1, 6, 7, 8, 3, 4, 5, 2 to follow the superclass order, which starts with
   * imageView3 and ends with title; index 0 must be a ConstraintLayout.
   */
  private TitleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Sets the single dirty bit and asks for a rebind; with no variables, one bit covers every
   * change.
   */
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

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
