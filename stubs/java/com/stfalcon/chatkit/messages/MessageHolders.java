/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit, not served by Maven): which view holder class and
 * layout show incoming and outgoing messages.
 */
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

public class MessageHolders {
    static final int INCOMING_TEXT = 0;
    static final int OUTCOMING_TEXT = 1;
    static final int INCOMING_IMAGE = 2;
    static final int OUTCOMING_IMAGE = 3;

    private final Class<?>[] holders = new Class<?>[4];
    private final int[] layouts = new int[4];

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, @LayoutRes int layout) {
        return set(INCOMING_TEXT, holder, layout);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder> holder, @LayoutRes int layout) {
        return set(OUTCOMING_TEXT, holder, layout);
    }

    /** Kept beside the text configs; the messages of this replacement carry text only. */
    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder> holder, @LayoutRes int layout) {
        return set(INCOMING_IMAGE, holder, layout);
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder> holder, @LayoutRes int layout) {
        return set(OUTCOMING_IMAGE, holder, layout);
    }

    private MessageHolders set(int type, Class<?> holder, int layout) {
        holders[type] = holder;
        layouts[type] = layout;
        return this;
    }

    /** Inflates the layout of the given type and wraps it in its holder class (constructor taking the View). */
    BaseMessageViewHolder<?> create(ViewGroup parent, int type, ImageLoader imageLoader) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts[type], parent, false);
        try {
            BaseMessageViewHolder<?> holder =
                    (BaseMessageViewHolder<?>) holders[type].getConstructor(View.class).newInstance(view);
            holder.imageLoader = imageLoader;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holders[type], e);
        }
    }

    /** One message row: binds a message into the views of its layout. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(MESSAGE message);
    }
}
