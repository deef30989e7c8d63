/*
 * Binding for a layout whose root view is itself a FragmentContainerView: mapBindings with a
 * one-slot array returns just the root, which becomes fragmentContainer. HomeBindingImpl holds a
 * FragmentHostBinding for its content_home include and forwards invalidateAll, hasPendingBindings
 * and executeBindingsOn to it, so this class's flag is what makes the parent report pending work.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.draneTix.R;

public class FragmentHostBindingImpl extends FragmentHostBinding {

    public long mDirtyFlags = -1L;

    public FragmentHostBindingImpl(DataBindingComponent bindingComponent, View view) {
        // There is no id table and no include, so slot 0, the root, is the only entry.
        super(bindingComponent, view, 0,
                (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.fragmentContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
