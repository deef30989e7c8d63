/*
 * Opens ChannelDetailActivity for a tapped channel, passing the channel's text as the "title"
 * extra and the whole channel object as the Parcelable "model" extra.
 */
package app.channels

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.draneTix.data.model.ChannelResponseObject
import com.draneTix.newUI.channelDetails.ChannelDetailActivity

class ChannelClickListener(private val fragment: ChannelsTabFragment) :
    ChannelListAdapter.OnItemClickListener {
    override fun onItemClick(view: View?, position: Int, model: ChannelResponseObject?) {
        val activity = fragment.activity
        // activity is null when the fragment is detached, so the tap is then ignored.
        if (activity != null) {
            val i = Intent(fragment.activity, ChannelDetailActivity::class.java)
                .putExtra("title", model?.text)
            activity.startActivity(
                i.putExtra("model", model as Parcelable)
            )
        }
    }

}
