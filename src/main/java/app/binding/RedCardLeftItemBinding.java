/*
 * Binding class that passes its component and root view straight to EventItemBindingImpl and adds
 * no fields or behaviour of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_event_left_red_card: the same row as the left yellow card, the minute and player in text1.
 */
public class RedCardLeftItemBinding extends EventItemBindingImpl {

    public RedCardLeftItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
