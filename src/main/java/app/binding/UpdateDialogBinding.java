/*
 * Maps an update dialog layout, with a close button, an update button and a message text, to typed
 * fields through its parent, and has no bound variables. The static table places each view id at a
 * slot in the mapped array. The private constructor hands slots 1, 3 and 2 to the parent in the
 * order its constructor takes them. A rebind only clears the one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public class UpdateDialogBinding extends ButtonBarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.update_button, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    public UpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root at slot 0 and the three slots listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so a pass only clears the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
