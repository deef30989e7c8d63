/*
 * Maps three slots, the root, R.id.bet_ads and R.id.bet_gif_ad, with no include table.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.draneTix.R;

/**
 * Binding of external_ads_fragment: the external ad box and its image.
 */
public class ExternalAdsFragmentBinding extends ViewsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bet_ads, 1);
        sViewsWithIds.put(R.id.bet_gif_ad, 2);
    }

    public final View betAds;
    public final ImageView betGifAd;

    public ExternalAdsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // null goes straight in as the include table since the layout has none; 3 covers slots 0
        // to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ExternalAdsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The cast is to View only, so any widget at R.id.bet_ads is accepted.
        betAds = (View) bindings[1];
        betGifAd = (ImageView) bindings[2];
    }
}
