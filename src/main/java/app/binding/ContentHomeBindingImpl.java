/*
 * Binding whose inflated root is itself a FragmentContainerView. mapBindings is asked for a
 * one-slot array with no id map, and that slot is cast and passed to FragmentHostBinding as
 * fragmentContainer. There are no variables, so executeBindings only clears the flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.draneTix.R;

/**
 * Binding with no variables whose root is the fragment container itself.
 */
public class ContentHomeBindingImpl extends FragmentHostBinding {
    /**
     * -1 marks everything dirty, and the constructor's invalidateAll narrows it to the single flag
     * 1.
     */
    public long mDirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ContentHomeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // A single slot: slot 0 is both the root and the container.
        super(dataBindingComponent, view, 0, (FragmentContainerView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // fragmentContainer is the root view, so this clears the root's plain tag before the
        // binding tag is set on it.
        this.fragmentContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reports pending work until the first executeBindings clears the -1 start value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
