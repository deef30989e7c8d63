/*
 * Each time the list's scroll state changes, this clears the loading flag on the fragment's
 * pagination listener, which the fragment sets to this instance.
 */
package app.matches

import androidx.recyclerview.widget.RecyclerView
import app.common.PaginationScrollListener

class MatchesScrollListener(private val fragment: MatchesTabFragment) : PaginationScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView) {
        fragment.scrollListener!!.setLoading(false)
    }
}
