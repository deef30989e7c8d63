/*
 * Click handler that the channels list adapter calls for each tapped item. It starts
 * ChannelSettingActivity and passes the item's name and the item itself as extras.
 */
package app.channels.detail

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.draneTix.data.model.ChannelsListItem
import com.draneTix.newUI.channelSetting.ChannelSettingActivity

/**
 * Opens the settings screen of the tapped channel, with the "model" and "title" extras that
 * ChannelSettingActivity hands on to ChannelSettingFragment. Does nothing when the fragment is
 * detached.
 */
class OnChannelClickListener(private val fragment: ChannelsDetailFragment) :
    ChannelsAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: ChannelsListItem) {
        val activity = fragment.activity ?: return
        // The item is cast to Parcelable, so an item type that does not implement it throws
        // ClassCastException here instead of opening the screen.
        activity.startActivity(
            Intent(activity, ChannelSettingActivity::class.java)
                .putExtra("title", item.name)
                .putExtra("model", item as Parcelable)
        )
    }
}
