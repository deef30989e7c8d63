package com.draneTix.view.messenger.holders

import android.view.View

/**
 * Row of an outgoing image message; a Message carries text only, so it shows like a text row.
 */
class CustomOutcomingImageMessageViewHolder(itemView: View) : CustomOutcomingTextMessageViewHolder(itemView)
