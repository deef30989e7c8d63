package app.channels

import androidx.recyclerview.widget.RecyclerView
import app.common.PaginationScrollListener

class LoadMoreScrollListener(private val fragment: ChannelsTabFragment) :
    PaginationScrollListener() {
    /**
     * Nothing is fetched here; the flag is just reset so the base listener does not stay blocked.
     */
    override fun onScrolled(recyclerView: RecyclerView?) {
        // No further pages are loaded; only clear the loading flag
        fragment.scrollListener!!.isLoading = false
    }
}
