/*
 * Adds nothing to its parent: the constructor passes straight to MatchEventsTabBinding, so view
 * lookup and the dirty flag behave exactly as they do there.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_match_events_tab under the name the mapper gives it: the repo's binding of that layout, MatchEventsTabBinding.
 */
public class FragmentMatchEventsTabBinding extends MatchEventsTabBinding {

    public FragmentMatchEventsTabBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
