/*
 * Builds a FormationLayoutBinding from an inflated view tree. The static table sViewsWithIds gives
 * each view id an array index, and mapBindings collects the views into an array by those indices.
 * The private constructor then casts each entry into the superclass parameter it belongs to. The
 * binding tags the root with itself and marks itself dirty; since it holds no variables and
 * observes no fields, executeBindings only clears the dirty flag and never writes to a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draneTix.R;

public class FormationLayoutBindingImpl extends FormationLayoutBinding {
  /**
   * Maps layout id to array index, with index 0 left for the root view. Index 1 is formation, then
   * come the slots from first digit 4 down to 1, each stored as container, Num, Name (player40
   * gets 2, 3, 4 and player12 gets 53, 54, 55). Slot 00 takes 62 to 64, text1 is 65 and
   * recycler_view is 66.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.formation, 1);
    sViewsWithIds.put(R.id.player40, 2);
    sViewsWithIds.put(R.id.player40Num, 3);
    sViewsWithIds.put(R.id.player40Name, 4);
    sViewsWithIds.put(R.id.player41, 5);
    sViewsWithIds.put(R.id.player41Num, 6);
    sViewsWithIds.put(R.id.player41Name, 7);
    sViewsWithIds.put(R.id.player42, 8);
    sViewsWithIds.put(R.id.player42Num, 9);
    sViewsWithIds.put(R.id.player42Name, 10);
    sViewsWithIds.put(R.id.player43, 11);
    sViewsWithIds.put(R.id.player43Num, 12);
    sViewsWithIds.put(R.id.player43Name, 13);
    sViewsWithIds.put(R.id.player44, 14);
    sViewsWithIds.put(R.id.player44Num, 15);
    sViewsWithIds.put(R.id.player44Name, 16);
    sViewsWithIds.put(R.id.player30, 17);
    sViewsWithIds.put(R.id.player30Num, 18);
    sViewsWithIds.put(R.id.player30Name, 19);
    sViewsWithIds.put(R.id.player31, 20);
    sViewsWithIds.put(R.id.player31Num, 21);
    sViewsWithIds.put(R.id.player31Name, 22);
    sViewsWithIds.put(R.id.player32, 23);
    sViewsWithIds.put(R.id.player32Num, 24);
    sViewsWithIds.put(R.id.player32Name, 25);
    sViewsWithIds.put(R.id.player33, 26);
    sViewsWithIds.put(R.id.player33Num, 27);
    sViewsWithIds.put(R.id.player33Name, 28);
    sViewsWithIds.put(R.id.player34, 29);
    sViewsWithIds.put(R.id.player34Num, 30);
    sViewsWithIds.put(R.id.player34Name, 31);
    sViewsWithIds.put(R.id.player20, 32);
    sViewsWithIds.put(R.id.player20Num, 33);
    sViewsWithIds.put(R.id.player20Name, 34);
    sViewsWithIds.put(R.id.player21, 35);
    sViewsWithIds.put(R.id.player21Num, 36);
    sViewsWithIds.put(R.id.player21Name, 37);
    sViewsWithIds.put(R.id.player22, 38);
    sViewsWithIds.put(R.id.player22Num, 39);
    sViewsWithIds.put(R.id.player22Name, 40);
    sViewsWithIds.put(R.id.player23, 41);
    sViewsWithIds.put(R.id.player23Num, 42);
    sViewsWithIds.put(R.id.player23Name, 43);
    sViewsWithIds.put(R.id.player24, 44);
    sViewsWithIds.put(R.id.player24Num, 45);
    sViewsWithIds.put(R.id.player24Name, 46);
    sViewsWithIds.put(R.id.player10, 47);
    sViewsWithIds.put(R.id.player10Num, 48);
    sViewsWithIds.put(R.id.player10Name, 49);
    sViewsWithIds.put(R.id.player11, 50);
    sViewsWithIds.put(R.id.player11Num, 51);
    sViewsWithIds.put(R.id.player11Name, 52);
    sViewsWithIds.put(R.id.player12, 53);
    sViewsWithIds.put(R.id.player12Num, 54);
    sViewsWithIds.put(R.id.player12Name, 55);
    sViewsWithIds.put(R.id.player13, 56);
    sViewsWithIds.put(R.id.player13Num, 57);
    sViewsWithIds.put(R.id.player13Name, 58);
    sViewsWithIds.put(R.id.player14, 59);
    sViewsWithIds.put(R.id.player14Num, 60);
    sViewsWithIds.put(R.id.player14Name, 61);
    sViewsWithIds.put(R.id.player00, 62);
    sViewsWithIds.put(R.id.player00Num, 63);
    sViewsWithIds.put(R.id.player00Name, 64);
    sViewsWithIds.put(R.id.text1, 65);
    sViewsWithIds.put(R.id.recycler_view, 66);
  }

  /**
   * The array length 67 is one more than the highest index in sViewsWithIds, 66; a view added to
   * the table at a higher index needs this length raised to fit.
   */
  public FormationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 67, null, sViewsWithIds));
  }
  /**
   * Reorders the table's indices into the superclass parameter order. Within each slot the table
   * stores Num before Name, but the constructor wants Name before Num, so player12 passes
   * bindings[53], then [55], then [54]. The 0 argument registers no observable fields.
   */
  private FormationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[62]
        , (android.widget.TextView) bindings[64]
        , (android.widget.TextView) bindings[63]
        , (android.widget.FrameLayout) bindings[47]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[48]
        , (android.widget.FrameLayout) bindings[50]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[51]
        , (android.widget.FrameLayout) bindings[53]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[54]
        , (android.widget.FrameLayout) bindings[56]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[57]
        , (android.widget.FrameLayout) bindings[59]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[60]
        , (android.widget.FrameLayout) bindings[32]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[33]
        , (android.widget.FrameLayout) bindings[35]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[36]
        , (android.widget.FrameLayout) bindings[38]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[39]
        , (android.widget.FrameLayout) bindings[41]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[42]
        , (android.widget.FrameLayout) bindings[44]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[45]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.FrameLayout) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.FrameLayout) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.FrameLayout) bindings[29]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[66]
        , (android.widget.TextView) bindings[65]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, the tag DataBindingUtil.getBinding
    // reads, so later lookups from the root return this same instance.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after every field and tag is set, so the rebind it requests sees a fully built
    // binding.
    invalidateAll();
  }

  /**
   * Uses a single dirty bit, 0x1, because the binding has no variables to track separately;
   * requestRebind then schedules a later executeBindings pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
      requestRebind();
  }

  /**
   * Reads mDirtyFlags under the same lock as the writers; any nonzero value, such as 1 after
   * invalidateAll, means a rebind is still due.
   */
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
   * Holds no variables: the id and value are ignored, and every call returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * The switch has no cases, so every change notice returns false and requests no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Only resets the dirty flags to 0, which makes hasPendingBindings return false; no view is read
   * or written.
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
