/*
 * Turns each Resource emitted by the channels LiveData into view state on ChannelsTabFragment.
 * LOADING shows the pull indicator and hides both the list and the empty view. SUCCESS with a
 * non-null all list fills the adapter and channelList. ERROR, or SUCCESS whose all list is null,
 * ends by showing noDataView.
 */
package app.channels

import android.view.View
import androidx.lifecycle.Observer
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import com.draneTix.data.model.ChannelResponseObject
import com.draneTix.data.model.ChannelsResponse

class ChannelsStateObserver<T>(private val fragment: ChannelsTabFragment) : Observer<T> {
    override fun onChanged(genericState: T) {
        // One class serves any T, but every emitted value must be a Resource for this cast to
        // succeed.
        val state = genericState as Resource<*>

        when (state.status) {
            ResourceStatus.SUCCESS -> {
                fragment.hideRefreshIndicator()
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.binding.noDataView.visibility = View.GONE

                val channelsResponse: ChannelsResponse =
                    state.data as ChannelsResponse? ?: return

                val matchList: List<ChannelResponseObject>? = channelsResponse.all

                //Set the data for the RecyclerView to use
                if (matchList != null) {
                    // The adapter gets its own copy, and channelList holds the latest answer only.
                    fragment.adapter?.setChannels(ArrayList(matchList))
                    fragment.channelList.clear()
                    fragment.channelList.addAll(ArrayList(matchList))
                }

                if (matchList != null) {
                    return
                }
            }

            // ERROR falls through the when to the final line that shows noDataView.
            ResourceStatus.ERROR -> fragment.hideRefreshIndicator()
            ResourceStatus.LOADING -> {
                //Show the refresh indicator while the data loads

                fragment.binding.swipeRefreshRecyclerList.isEnabled = true
                fragment.binding.swipeRefreshRecyclerList.isRefreshing = true

                fragment.binding.recyclerView.visibility = View.GONE
                fragment.binding.noDataView.visibility = View.GONE
                return
            }

            else -> return
        }

        //Nothing to show: display the empty view
        fragment.binding.noDataView.visibility = View.VISIBLE

    }


}
