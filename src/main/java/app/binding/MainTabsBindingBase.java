/*
 * Holds typed references to the views of the tabbed screen, so callers reach them without lookups.
 * The subclass supplies them in constructor order: container, ad holder, close button, pager and
 * tab bar. Each is final and assigned once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBindingBase extends ViewDataBinding {

    // views
    public final LinearLayout tabContainer;
    public final RelativeLayout adHolder;
    public final ImageButton closeAdButton;

    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public MainTabsBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout tabContainer,
                                  android.widget.RelativeLayout adHolder,
                                  android.widget.ImageButton closeAdButton,
                                  androidx.viewpager2.widget.ViewPager2 pager,
                                  TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        // The arguments are positional, so two swapped layout views of the same type in the
        // subclass call would still compile but land in the wrong fields.
        this.tabContainer = tabContainer;
        this.adHolder = adHolder;
        this.closeAdButton = closeAdButton;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

}
