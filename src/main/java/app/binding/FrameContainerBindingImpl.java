/*
 * Binds a layout whose root view is itself the FrameLayout exposed as adCardView, so mapBindings
 * needs one slot and no id map. With no variables or observed fields, the dirty flag only records
 * whether a rebind is pending after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

public class FrameContainerBindingImpl extends FrameContainerBinding {
    public long mDirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public FrameContainerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 is the root and is cast straight to FrameLayout, so a root of any other type
        // fails here with a ClassCastException.
        super(dataBindingComponent, view, 0, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.adCardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        requestRebind();
    }
}
