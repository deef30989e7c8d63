package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_spare_list under the name the mapper gives it: the repo's binding of that layout, MatchDetailsItemBinding3.
 */
public class ItemSpareListBinding extends app.binding.MatchDetailsItemBinding3 {

    public ItemSpareListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
