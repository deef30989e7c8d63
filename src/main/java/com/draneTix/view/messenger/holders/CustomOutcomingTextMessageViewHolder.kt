/*
 * Binds ChatKit's outgoing rows: the text and time views are looked up in the row on every bind,
 * and no avatar is set.
 */
package com.draneTix.view.messenger.holders

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import apps.bugless.football90.Activities.messenger.Message
import com.draneTix.R
import com.stfalcon.chatkit.messages.MessageHolders

/**
 * Row of a message of the current user: the text and the time.
 */
open class CustomOutcomingTextMessageViewHolder(itemView: View) :
    MessageHolders.BaseMessageViewHolder<Message>(itemView) {

    override fun onBind(message: Message) {
        itemView.findViewById<TextView>(R.id.messageText).text = message.text
        // Same 24-hour HH:mm form as incoming rows, for example 09:30.
        itemView.findViewById<TextView>(R.id.messageTime).text = DateFormat.format("HH:mm", message.createdAt)
    }
}
