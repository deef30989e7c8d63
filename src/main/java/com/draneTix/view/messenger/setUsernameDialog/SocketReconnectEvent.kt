package com.draneTix.view.messenger.setUsernameDialog

/**
 * Posted on the EventBus once the user has logged in, so the open chat logs in to its room again.
 */
class SocketReconnectEvent
