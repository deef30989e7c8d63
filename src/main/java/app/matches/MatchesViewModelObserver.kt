/*
 * Applies each Resource from the matches LiveData to the fragment's views. LOADING turns on the
 * spinner and hides both the list and the empty view. SUCCESS and ERROR stop the spinner and
 * disable it. SUCCESS also rebuilds the adapter's items, and ERROR shows noDataView. INIT changes
 * nothing.
 */
package app.matches

import android.view.View
import androidx.lifecycle.Observer
import com.draneTix.utils.Resource
import com.draneTix.utils.Resource.Status
import com.draneTix.data.model.MatchesResponse

class MatchesViewModelObserver<T>(private val fragment: MatchesTabFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // A value that is not a Resource makes this cast throw ClassCastException.
        val resource = value as Resource<*>
        when (resource.status) {
            Status.SUCCESS -> {
                MatchesTabFragment.disableRefresh(fragment)
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.binding.noDataView.visibility = View.GONE
                val response = resource.data as MatchesResponse?
                if (response != null) {
                    // Clearing first means each result replaces the earlier rows instead of adding
                    // to them.
                    fragment.adapter?.items?.clear()
                    fragment.adapter?.notifyDataSetChanged()
                    // Copying gives the loop its own list to walk over.
                    val clonedItems = ArrayList(response!!.items)
                    for (item in clonedItems) {
                        fragment.adapter?.items?.add(item)
                        // Flattens sections into rows: two sections with 2 and 1 matches become
                        // section, match, match, section, match, which is five rows.
                        for (match in item.matches) {
                            fragment.adapter?.items?.add(match)
                        }
                    }

                    // An empty response shows the empty view even though the list was made visible
                    // above.
                    if (response.items.isNullOrEmpty())
                        fragment.binding.noDataView.visibility = View.VISIBLE

                } else {
                    fragment.binding.noDataView.visibility = View.VISIBLE
                }
            }
            Status.ERROR -> {
                MatchesTabFragment.disableRefresh(fragment)
                fragment.binding.noDataView.visibility = View.VISIBLE
            }
            Status.LOADING -> {
                fragment.binding.swipeRefreshRecyclerList.isEnabled = true
                fragment.binding.swipeRefreshRecyclerList.isRefreshing = true
                fragment.binding.recyclerView.visibility = View.GONE
                fragment.binding.noDataView.visibility = View.GONE
            }
            // INIT leaves the views as they are.
            Status.INIT -> return
        }
    }
}
