/*
 * Base binding for a navigation drawer screen. It keeps the DrawerLayout, the NavigationView and,
 * as appBar, the HomeBinding of the included app bar layout, which subclasses must drive alongside
 * their own bindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class NavDrawerBinding extends ViewDataBinding {

    public NavDrawerBinding(Object bindingComponent, View v, int localFieldCount,
                            HomeBinding hb, DrawerLayout dl, NavigationView nv) {
        super(bindingComponent, v, localFieldCount);
        this.appBar = hb;
        this.drawerLayout = dl;
        this.navigationView = nv;
    }
    public final HomeBinding appBar;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
}
