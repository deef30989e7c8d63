/*
 * Pairs a channel with the stream URL chosen to play it.
 */
package com.draneTix.view.fragmentsForChannelsPlayer

import com.draneTix.model.ChannelsListItem

data class ChannelLikeToPlay(val model: ChannelsListItem, val url: String?)
