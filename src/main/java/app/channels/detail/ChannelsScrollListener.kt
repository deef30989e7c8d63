/*
 * Clears the fragment's pagination loading flag on every scroll callback, through the fragment's
 * scrollListener field.
 */
package app.channels.detail

import androidx.recyclerview.widget.RecyclerView
import app.common.PaginationScrollListener

class ChannelsScrollListener(val fragment: ChannelsDetailFragment) : PaginationScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView) {
        fragment.scrollListener!!.isLoading = false
    }
}
