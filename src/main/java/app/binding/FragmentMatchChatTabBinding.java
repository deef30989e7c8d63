/*
 * Binding for a layout whose only bound view is its root. The constructor tags the root with this
 * binding and calls invalidateAll. There are no variables or observed fields, so executeBindings
 * simply clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

/**
 * Binding of fragment_match_chat_tab: the root only, no variables.
 */
public class FragmentMatchChatTabBinding extends ViewDataBinding {

    /**
     * Starts at -1 so the binding reads as pending until the constructor's invalidateAll sets 1
     * and a pass clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentMatchChatTabBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Every variable id is refused, because nothing is declared to bind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
