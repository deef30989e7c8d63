/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit, not served by Maven): the list of messages, a
 * RecyclerView laid out bottom-up so the newest message sits at the bottom.
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    /**
     * Unlike ChatKit, the style attributes in attrs are not read here; they reach only
     * RecyclerView.
     */
    public MessagesList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.layoutManager = layoutManager;
        super.setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only when the very last item is visible, while ChatKit's listener fires a
                // few items before the end.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    adapter.onOldestVisible();
                }
            }
        });
    }
}
