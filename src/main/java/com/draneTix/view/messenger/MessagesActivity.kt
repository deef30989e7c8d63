/*
 * Gives chat activities one id for the user's own messages, a Glide avatar loader and an adapter
 * set later, plus empty handlers for ChatKit's selection and paging callbacks.
 */
package com.draneTix.view.messenger

import androidx.appcompat.app.AppCompatActivity
import apps.bugless.football90.Activities.messenger.Message
import com.bumptech.glide.Glide
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessagesListAdapter

/**
 * Base of the chat screen: the list adapter, the id under which the current user's own messages are
 * shown (any integer other than the 1 given to other senders) and the avatar loader.
 */
open class MessagesActivity : AppCompatActivity(), MessagesListAdapter.SelectionListener,
    MessagesListAdapter.OnLoadMoreListener {
    protected val senderId = "0"
    /**
     * Loads any url straight into the given image view; the loader's third argument is unused.
     */
    protected val imageLoader = ImageLoader { imageView, url, _ -> Glide.with(imageView).load(url).into(imageView) }
    /**
     * Must be set in the subclass before any use, or access throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var messagesAdapter: MessagesListAdapter<Message>

    // Selected messages have no action on this screen.
    override fun onSelectionChanged(count: Int) {}

    // The socket sends only new messages; there is no history to page back through.
    override fun onLoadMore(page: Int, totalItemsCount: Int) {}
}
