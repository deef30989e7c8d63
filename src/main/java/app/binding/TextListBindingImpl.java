/*
 * Builds a TextListBinding from an inflated tree. sViewsWithIds gives ten view ids an index, and
 * mapBindings fills an array of eleven by those indices, with the root at 0. The private
 * constructor then casts the entries into the superclass parameters. No variables are held, so the
 * only state is one dirty bit that executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draneTix.R;

public class TextListBindingImpl extends TextListBinding {
  /**
   * The text views are numbered in reverse: text6 is 1 and text1 is 6. They are followed by the
   * refresh layout at 7, noDataView at 8, no_result at 9 and recycler_view at 10.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text6, 1);
    sViewsWithIds.put(R.id.text5, 2);
    sViewsWithIds.put(R.id.text4, 3);
    sViewsWithIds.put(R.id.text3, 4);
    sViewsWithIds.put(R.id.text2, 5);
    sViewsWithIds.put(R.id.text1, 6);
    sViewsWithIds.put(R.id.swipe_refresh_recycler_list, 7);
    sViewsWithIds.put(R.id.noDataView, 8);
    sViewsWithIds.put(R.id.no_result, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
  }

  public TextListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  /**
   * Passes 8, 9, 10, 7, then 6 down to 1, so the text views arrive as text1 through text6 in that
   * order; index 0, the root, must be a LinearLayout.
   */
  private TextListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this instance on the root so a lookup from it returns the same binding.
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

  /**
   * No variable exists here, so the arguments are ignored and every id gets true.
   */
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
