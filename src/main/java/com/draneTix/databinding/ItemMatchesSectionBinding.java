/*
 * Binds a MatchesSectionItem to a row with a single text view, writing the item's text into it.
 * The setter stores the item and schedules a rebind, and executeBindings copies the text when the
 * item is not null.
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
 * ViewsBinding.setVariable ignores every id, so the item can only be set through
 * setMatchesSectionItem.
 */
public class ItemMatchesSectionBinding extends ViewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; the text view comes from its binding tag at slot 1.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.TextView text;
    @Nullable
    private com.draneTix.model.MatchesSectionItem mMatchesSectionItem;

    public ItemMatchesSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMatchesSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.text = (android.widget.TextView) bindings[1];
        invalidateAll();
    }

    public void setMatchesSectionItem(@Nullable com.draneTix.model.MatchesSectionItem matchesSectionItem) {
        this.mMatchesSectionItem = matchesSectionItem;
        rebind();
    }

    @Nullable
    public com.draneTix.model.MatchesSectionItem getMatchesSectionItem() {
        return mMatchesSectionItem;
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        com.draneTix.model.MatchesSectionItem item = mMatchesSectionItem;
        // A null item leaves the earlier text showing.
        if (item != null) {
            text.setText(item.getText());
        }
    }
}
