/*
 * Gives typed access to the chat rooms list and its progress bar, both found by id through
 * mapBindings. The three-slot array holds the root at 0, the list at 1 and the loader at 2.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.draneTix.R;

/**
 * Binding of fragment_home_chat_groups_list: the chat rooms list and its loader.
 */
public class FragmentHomeChatGroupsListBinding extends ViewsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.pageloader, 2);
    }

    public final RecyclerView recyclerView;
    public final ProgressBar pageloader;

    public FragmentHomeChatGroupsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHomeChatGroupsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // With no variable to bind, nothing here calls rebind, so the views keep their inflated
        // state.
        recyclerView = (RecyclerView) bindings[1];
        pageloader = (ProgressBar) bindings[2];
    }
}
