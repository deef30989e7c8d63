/*
 * Fragment counterpart of the chat screen's base. It holds the user's id, a Glide avatar loader
 * and the message adapter, and answers ChatKit's selection and load-more callbacks with nothing.
 */
package com.draneTix.view.messenger

import androidx.fragment.app.Fragment
import apps.bugless.football90.Activities.messenger.Message
import com.bumptech.glide.Glide
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessagesListAdapter

/**
 * Base of the chat tab: the same members as MessagesActivity, for a fragment.
 */
open class MessageFragment : Fragment(), MessagesListAdapter.SelectionListener,
    MessagesListAdapter.OnLoadMoreListener {
    protected val senderId = "0"
    /**
     * Glide.with(view) ties each load to the view's host; the loader's third argument is ignored.
     */
    protected val imageLoader = ImageLoader { imageView, url, _ -> Glide.with(imageView).load(url).into(imageView) }
    /**
     * Subclasses must assign it before first use; reading it earlier throws.
     */
    protected lateinit var messagesAdapter: MessagesListAdapter<Message>

    // Selected messages have no action on this tab.
    override fun onSelectionChanged(count: Int) {}

    // The socket sends only new messages; there is no history to page back through.
    override fun onLoadMore(page: Int, totalItemsCount: Int) {}
}
