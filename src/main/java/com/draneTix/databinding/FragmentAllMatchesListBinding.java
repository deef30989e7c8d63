/*
 * Maps ten slots, the root plus nine id'd views. It casts them into the monthName text, the
 * dateSelectorTab TabLayout, the betAds FrameLayout with its image, the pageloader ProgressBar,
 * the RecyclerView, and the banner container, close button and holder.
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
 * Matches page: day tabs, the sectioned list, banner strip and the external ad.
 */
public class FragmentAllMatchesListBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 9 in the order the private constructor reads them; a new id would take
        // slot 10.
        sViewsWithIds.put(R.id.monthName, 1);
        sViewsWithIds.put(R.id.dateSelectorTab, 2);
        sViewsWithIds.put(R.id.betAds, 3);
        sViewsWithIds.put(R.id.betGifAd, 4);
        sViewsWithIds.put(R.id.pageloader, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
        sViewsWithIds.put(R.id.closeAd, 8);
        sViewsWithIds.put(R.id.adHolder, 9);
    }

    @NonNull
    public final android.widget.TextView monthName;
    @NonNull
    public final com.google.android.material.tabs.TabLayout dateSelectorTab;
    @NonNull
    public final android.widget.FrameLayout betAds;
    @NonNull
    public final android.widget.ImageView betGifAd;
    @NonNull
    public final android.widget.ProgressBar pageloader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout adContainer;
    @NonNull
    public final android.widget.ImageButton closeAd;
    @NonNull
    public final android.widget.RelativeLayout adHolder;

    public FragmentAllMatchesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one for the root; adding slot 10 would mean passing 11
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAllMatchesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Every cast fixes the widget type the layout must use for that id; a different type
        // throws ClassCastException here.
        this.monthName = (android.widget.TextView) bindings[1];
        this.dateSelectorTab = (com.google.android.material.tabs.TabLayout) bindings[2];
        // betAds must be a FrameLayout here, whereas ExternalAdsFragmentBinding accepts any View
        // for its own ad box.
        this.betAds = (android.widget.FrameLayout) bindings[3];
        this.betGifAd = (android.widget.ImageView) bindings[4];
        this.pageloader = (android.widget.ProgressBar) bindings[5];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.adContainer = (android.widget.LinearLayout) bindings[7];
        this.closeAd = (android.widget.ImageButton) bindings[8];
        this.adHolder = (android.widget.RelativeLayout) bindings[9];
        // Runs after all nine fields are set.
        invalidateAll();
    }
}
