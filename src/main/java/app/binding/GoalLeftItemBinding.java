/*
 * Adds nothing to EventItemBindingImpl. The constructor forwards the binding component and root,
 * so all lookup and binding happen in the parent.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_event_left_goal: the same row as the left yellow card, the minute and player in text1.
 */
public class GoalLeftItemBinding extends EventItemBindingImpl {

    public GoalLeftItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
