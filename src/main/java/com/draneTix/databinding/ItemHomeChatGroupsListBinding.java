/*
 * Binds a ChatGroupItem's name into a chat list row. setChatGroupItem stores the item and
 * schedules a rebind, and executeBindings copies the name into the text view.
 */
package com.draneTix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draneTix.model.ChatGroupItem;

/**
 * Binding of item_home_chat_groups_list: shows the name of the chat room set as chatGroupItem.
 */
public class ItemHomeChatGroupsListBinding extends ViewsBinding {
    public final TextView name;
    @Nullable
    private ChatGroupItem chatGroupItem;

    public ItemHomeChatGroupsListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots and no ids: the root sits at 0, and the name view, found by its binding tag,
        // sits at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemHomeChatGroupsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        name = (TextView) bindings[1];
    }

    @Nullable
    public ChatGroupItem getChatGroupItem() {
        return chatGroupItem;
    }

    public void setChatGroupItem(@Nullable ChatGroupItem chatGroupItem) {
        this.chatGroupItem = chatGroupItem;
        rebind();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // A null item clears the name, so a recycled row does not keep an earlier room's name.
        name.setText(chatGroupItem == null ? null : chatGroupItem.getName());
    }
}
