/*
 * Adds nothing of its own: the constructor hands both arguments to SpareItemBindingImpl, so it
 * behaves exactly as that binding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_spare_list under the name the mapper gives it: the repo's binding of that layout, SpareItemBindingImpl.
 */
public class ItemSpareListBinding extends app.binding.SpareItemBindingImpl {

    public ItemSpareListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
