/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit, not served by Maven): a chat message as
 * MessagesListAdapter shows it.
 */
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
