/*
 * Builds a FormationBinding from an inflated view tree by collecting each view, found by id, into
 * a slot array and passing those slots to the base constructor. A static map from view id to slot
 * index drives ViewDataBinding.mapBindings. The public constructor calls it, and the private
 * constructor casts each slot and hands it on in the base class's argument order. The layout
 * declares no variables or observed fields, so the dirty flag only tracks whether a rebinding pass
 * is pending. Construction marks it dirty and requests a rebind, and executeBindings clears the
 * flag without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draneTix.R;

public class FormationBindingImpl extends FormationBinding {
    /**
     * Bit set of pending changes. It starts at -1 (all bits set), but the constructor's
     * invalidateAll replaces it with 1 right away, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;
    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;

    /**
     * With no variables to apply, a binding pass reduces to clearing the dirty flag under the
     * object's lock, after which hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Slot 0 is left for the root view, so ids start at 1. The 4x slots are numbered first and
        // slot 00 last, which is why the private constructor reads the array out of order.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.formation, 1);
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
        // text1 and recycler_view take the last two slots, 65 and 66, so the array needs 67
        // entries counting the root.
        sViewsWithIds.put(R.id.text1, 65);
        sViewsWithIds.put(R.id.recycler_view, 66);
    }

    public FormationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 67 is the array size: slot 0 for the root plus the 66 ids in sViewsWithIds; it must
        // cover the largest index in the map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 67, null, sViewsWithIds));
    }

    /**
     * Each cast reads the slot that sViewsWithIds gave that id. For slot 00 the container is slot
     * 62, its name slot 64 and its number slot 63, because the map numbers Num before Name while
     * the base constructor takes Name first.
     */
    private FormationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr3) {
        super(dataBindingComponent, view, 0, (TextView) objArr3[1], (FrameLayout) objArr3[62], (TextView) objArr3[64], (TextView) objArr3[63], (FrameLayout) objArr3[47], (TextView) objArr3[49], (TextView) objArr3[48], (FrameLayout) objArr3[50], (TextView) objArr3[52], (TextView) objArr3[51], (FrameLayout) objArr3[53], (TextView) objArr3[55], (TextView) objArr3[54], (FrameLayout) objArr3[56], (TextView) objArr3[58], (TextView) objArr3[57], (FrameLayout) objArr3[59], (TextView) objArr3[61], (TextView) objArr3[60], (FrameLayout) objArr3[32], (TextView) objArr3[34], (TextView) objArr3[33], (FrameLayout) objArr3[35], (TextView) objArr3[37], (TextView) objArr3[36], (FrameLayout) objArr3[38], (TextView) objArr3[40], (TextView) objArr3[39], (FrameLayout) objArr3[41], (TextView) objArr3[43], (TextView) objArr3[42], (FrameLayout) objArr3[44], (TextView) objArr3[46], (TextView) objArr3[45], (FrameLayout) objArr3[17], (TextView) objArr3[19], (TextView) objArr3[18], (FrameLayout) objArr3[20], (TextView) objArr3[22], (TextView) objArr3[21], (FrameLayout) objArr3[23], (TextView) objArr3[25], (TextView) objArr3[24], (FrameLayout) objArr3[26], (TextView) objArr3[28], (TextView) objArr3[27], (FrameLayout) objArr3[29], (TextView) objArr3[31], (TextView) objArr3[30], (FrameLayout) objArr3[2], (TextView) objArr3[4], (TextView) objArr3[3], (FrameLayout) objArr3[5], (TextView) objArr3[7], (TextView) objArr3[6], (FrameLayout) objArr3[8], (TextView) objArr3[10], (TextView) objArr3[9], (FrameLayout) objArr3[11], (TextView) objArr3[13], (TextView) objArr3[12], (FrameLayout) objArr3[14], (TextView) objArr3[16], (TextView) objArr3[15], (RecyclerView) objArr3[66], (TextView) objArr3[65]);
        ((LinearLayout) objArr3[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding runtime
        // find this object again from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs after the flag is set and outside the lock, so the scheduled pass sees the dirty
        // state.
        requestRebind();
    }
    /**
     * No observable fields are registered, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Returns false for every id because the layout declares no variables to accept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
