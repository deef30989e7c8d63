/*
 * Base binding for a layout hosting a FragmentContainerView; the constructor forwards only the
 * component, root view and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public FragmentContainerBinding(Object bindingComponent, View v, int localFieldCount, FragmentContainerView fcv) {
        super(bindingComponent, v, localFieldCount);
    }
}
