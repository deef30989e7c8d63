/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit, not served by Maven): the user of a chat message,
 * as the app's model classes implement it.
 */
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
