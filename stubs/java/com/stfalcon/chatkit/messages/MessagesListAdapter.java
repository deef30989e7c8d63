/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit, not served by Maven): the adapter of a
 * MessagesList. It holds the messages given to it, newest first, with a date header above each day,
 * shows outgoing (user id equal to senderId) and incoming ones with the holders of MessageHolders,
 * selects messages on long click, and asks for older messages when the oldest one comes into view.
 */
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int DATE_HEADER = -1;

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    /** Newest first: messages, and a Date below the last message of each day (shown above it). */
    private final List<Object> items = new ArrayList<>();
    private final Set<Object> selected = new HashSet<>();
    private SelectionListener selectionListener;
    private OnLoadMoreListener loadMoreListener;
    private DateFormatter.Formatter dateHeadersFormatter;
    private int loadMoreAskedAt = -1;
    RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        if (items.isEmpty() || !DateFormatter.isSameDay(((IMessage) items.get(0)).getCreatedAt(), message.getCreatedAt())) {
            items.add(0, message.getCreatedAt());
            notifyItemInserted(0);
        }
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    public void enableSelectionMode(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter dateHeadersFormatter) {
        this.dateHeadersFormatter = dateHeadersFormatter;
    }

    /** Called by MessagesList when the oldest item is in view; asks once for each list size. */
    void onOldestVisible() {
        if (loadMoreListener != null && loadMoreAskedAt != items.size()) {
            loadMoreAskedAt = items.size();
            loadMoreListener.onLoadMore(items.size() / 20, items.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Date) {
            return DATE_HEADER;
        }
        // Only the two text view types exist here, while ChatKit also picks image and custom
        // content types.
        return ((IMessage) item).getUser().getId().equals(senderId) ? MessageHolders.OUTCOMING_TEXT : MessageHolders.INCOMING_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DATE_HEADER) {
            // A bare TextView with fixed padding takes the place of ChatKit's styled date-header
            // layout.
            TextView header = new TextView(parent.getContext());
            header.setGravity(Gravity.CENTER);
            header.setPadding(0, 16, 0, 16);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(header) { };
        }
        return holders.create(parent, viewType, imageLoader);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Date) {
            Date date = (Date) item;
            ((TextView) holder.itemView).setText(dateHeadersFormatter != null ? dateHeadersFormatter.format(date)
                    : DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR));
            return;
        }
        ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind((MESSAGE) item);
        holder.itemView.setSelected(selected.contains(item));
        // Selection here toggles only on long click, whereas in ChatKit a plain click also toggles
        // an item once a selection exists.
        holder.itemView.setOnLongClickListener(view -> {
            if (selectionListener == null) {
                return false;
            }
            if (!selected.remove(item)) {
                selected.add(item);
            }
            view.setSelected(selected.contains(item));
            selectionListener.onSelectionChanged(selected.size());
            return true;
        });
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }
}
