/*
 * Abstract base that only stores the fragment container view a subclass locates. The binding
 * component, root and local field count go straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding exposing a single fragment container view and no variables.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
    }
}
