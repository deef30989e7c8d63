/*
 * Adds no fields or overrides. The constructor forwards the component and root to
 * GoalLeftItemBinding, which does all the view lookup and binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_event_left_goal under the name the mapper gives it: the repo's binding of that layout, GoalLeftItemBinding.
 */
public class ItemEventLeftGoalBinding extends GoalLeftItemBinding {

    public ItemEventLeftGoalBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
