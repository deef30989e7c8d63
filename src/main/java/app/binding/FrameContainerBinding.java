/*
 * Holds the single FrameLayout of a layout, set once by the constructor from the view a subclass
 * resolves.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout adCardView;

    public FrameContainerBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.adCardView = frameLayout;
    }
}
