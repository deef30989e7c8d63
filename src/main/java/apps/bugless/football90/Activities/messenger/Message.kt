/*
 * Adapts a chat line to chatkit's IMessage; each getter returns the matching constructor value
 * unchanged.
 */
package apps.bugless.football90.Activities.messenger

import com.draneTix.model.User
import com.stfalcon.chatkit.commons.models.IMessage
import java.util.Date

/**
 * A chat line as the socket delivers it: the sender id, the sender, the text and the day it was
 * received.
 */
class Message(
    private val messageId: String,
    private val sender: User,
    private val body: String,
    private val createdAt: Date
) : IMessage {
    /**
     * Returns messageId, the message's own id, which is separate from the sender User that getUser
     * returns.
     */
    override fun getId(): String = messageId

    override fun getUser(): User = sender

    override fun getText(): String = body

    override fun getCreatedAt(): Date = createdAt
}
