/*
 * Maps four slots, the root plus three id'd views, and casts them into the web view, its progress
 * bar and an image button.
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
 * Web player page: the web view, its progress bar and the rotate button.
 */
public class ContentWebPlayerBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        // The private constructor reads slots 1 to 3 back in this same order; slot 0 stays the
        // root.
        sViewsWithIds.put(R.id.changeOrientation, 3);
    }

    @NonNull
    public final android.webkit.WebView webview;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageButton changeOrientation;

    public ContentWebPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentWebPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // R.id.webview must be an android.webkit.WebView in the layout, or this cast throws
        // ClassCastException.
        this.webview = (android.webkit.WebView) bindings[1];
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.changeOrientation = (android.widget.ImageButton) bindings[3];
        // Called only after all three fields are set.
        invalidateAll();
    }
}
