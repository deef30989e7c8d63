/*
 * Adds nothing of its own: the constructor hands both arguments to YellowCardRightItemBindingImpl,
 * so it behaves exactly as that binding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_event_right_yellow_card under the name the mapper gives it: the repo's binding of that layout, YellowCardRightItemBindingImpl.
 */
public class ItemEventRightYellowCardBinding extends app.binding.YellowCardRightItemBindingImpl {

    public ItemEventRightYellowCardBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
