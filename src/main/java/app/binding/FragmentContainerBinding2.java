package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding exposing a single fragment container view and no variables.
 */
public abstract class FragmentContainerBinding2 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding2(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
    }
}
