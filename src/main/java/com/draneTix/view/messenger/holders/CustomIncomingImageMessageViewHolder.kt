package com.draneTix.view.messenger.holders

import android.view.View

/**
 * Row of an incoming image message; a Message carries text only, so it shows like a text row.
 */
class CustomIncomingImageMessageViewHolder(itemView: View) : CustomIncomingTextMessageViewHolder(itemView)
