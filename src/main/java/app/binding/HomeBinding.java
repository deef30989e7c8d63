/*
 * Base binding for the home app bar layout, keeping its Toolbar and a refresh ImageView.
 * HomeBindingImpl supplies them: refresh from the ImageView parameter and toolbar from the
 * Toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {

    public HomeBinding(Object bindingComponent, View v, int localFieldCount, ImageView imageView, Toolbar toolbar) {
        super(bindingComponent, v, localFieldCount);
        this.refresh = imageView;
        this.toolbar = toolbar;
    }
    public final ImageView refresh;
    public final Toolbar toolbar;
}
