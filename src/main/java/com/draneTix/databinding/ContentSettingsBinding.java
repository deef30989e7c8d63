/*
 * Maps six slots, the root plus five id'd views at 1 to 5, and casts them into two cards, two text
 * views and a toggle button.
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
 * Settings cards: time zone, default quality and dark theme.
 */
public class ContentSettingsBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads; for example,
        // R.id.resolution at 4 is read as bindings[4].
        sViewsWithIds.put(R.id.card1, 1);
        sViewsWithIds.put(R.id.card2Text, 2);
        sViewsWithIds.put(R.id.cardView2, 3);
        sViewsWithIds.put(R.id.resolution, 4);
        sViewsWithIds.put(R.id.themeToggleButton, 5);
    }

    @NonNull
    public final androidx.cardview.widget.CardView card1;
    @NonNull
    public final android.widget.TextView card2Text;
    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @NonNull
    public final android.widget.TextView resolution;
    @NonNull
    public final android.widget.ToggleButton themeToggleButton;

    public ContentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The R.id.card1 view must be a CardView, or this cast throws ClassCastException.
        this.card1 = (androidx.cardview.widget.CardView) bindings[1];
        this.card2Text = (android.widget.TextView) bindings[2];
        this.cardView2 = (androidx.cardview.widget.CardView) bindings[3];
        this.resolution = (android.widget.TextView) bindings[4];
        // A ToggleButton, so its state is read with isChecked and changed with setChecked.
        this.themeToggleButton = (android.widget.ToggleButton) bindings[5];
        // Runs last, once every field is assigned.
        invalidateAll();
    }
}
