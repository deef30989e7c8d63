/*
 * Maps five slots, the root at 0 and four id'd views at 1 to 4, and casts them into the ad
 * container, its close button, the ad holder and the bottom navigation fields. ActivityMainBinding
 * holds it as contentMain and drives its invalidation and execution.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

/**
 * Fragment container, banner ad strip and bottom navigation of the main screen.
 */
public class ContentMainBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.closeAd, 2);
        sViewsWithIds.put(R.id.adHolder, 3);
        sViewsWithIds.put(R.id.bottomNavView, 4);
    }

    @NonNull
    public final android.widget.LinearLayout adContainer;
    @NonNull
    public final android.widget.ImageButton closeAd;
    @NonNull
    public final android.widget.RelativeLayout adHolder;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavView;

    public ContentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one; an id placed at slot 5 would need 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Each cast fixes the view type the layout must use for that id; a mismatch throws
        // ClassCastException here.
        this.adContainer = (android.widget.LinearLayout) bindings[1];
        this.closeAd = (android.widget.ImageButton) bindings[2];
        this.adHolder = (android.widget.RelativeLayout) bindings[3];
        this.bottomNavView = (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4];
        // ActivityMainBinding.invalidateAll calls this again when this layout is its include.
        invalidateAll();
    }
}
