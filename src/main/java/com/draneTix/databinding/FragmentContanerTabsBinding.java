/*
 * Maps six slots, the root and five views found by underscore ids such as R.id.vp_scroll, into
 * camel-case fields: the banner container, holder and close button, a TabLayout and a ViewPager.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.draneTix.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_contaner_tabs: the player's tabs and pager, and the banner box with its close button.
 */
public class FragmentContanerTabsBinding extends ViewsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_holder, 2);
        sViewsWithIds.put(R.id.close_ad, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        // Slots 1 to 5 are the indexes the private constructor reads; slot 0 is the root.
        sViewsWithIds.put(R.id.vp_scroll, 5);
    }

    public final LinearLayout adContainer;
    public final RelativeLayout adHolder;
    public final ImageButton closeAd;
    public final TabLayout tabs;
    public final ViewPager vpScroll;

    public FragmentContanerTabsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot, 5, plus one; no include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentContanerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        adContainer = (LinearLayout) bindings[1];
        adHolder = (RelativeLayout) bindings[2];
        closeAd = (ImageButton) bindings[3];
        tabs = (TabLayout) bindings[4];
        // vpScroll is androidx.viewpager's ViewPager, not ViewPager2, so code using it needs the
        // ViewPager adapter and listener API.
        vpScroll = (ViewPager) bindings[5];
    }
}
