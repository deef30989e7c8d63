/*
 * Adds no fields or overrides. The constructor forwards the component and root to
 * RedCardLeftItemBinding, which does all the view lookup and binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_event_left_red_card under the name the mapper gives it: the repo's binding of that layout, RedCardLeftItemBinding.
 */
public class ItemEventLeftRedCardBinding extends RedCardLeftItemBinding {

    public ItemEventLeftRedCardBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
