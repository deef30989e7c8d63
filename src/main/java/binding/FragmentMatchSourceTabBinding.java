/*
 * Adds nothing of its own: the constructor hands both arguments to MatchDetailsBindingImpl, so it
 * behaves exactly as that binding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_match_source_tab under the name the mapper gives it: the repo's binding of that layout, MatchDetailsBindingImpl.
 */
public class FragmentMatchSourceTabBinding extends app.binding.MatchDetailsBindingImpl {

    public FragmentMatchSourceTabBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
