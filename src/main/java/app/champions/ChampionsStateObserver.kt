/*
 * Keeps the fragment's swipe refresh, list, empty view and cached champions in step with the
 * status of each posted Resource; LOADING hides both content views, and the later SUCCESS or ERROR
 * decides which one shows again.
 */
package app.champions

import androidx.lifecycle.Observer
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import com.draneTix.data.model.ChampionResponse

/**
 * Renders each champions Resource state onto the fragment's views.
 */
class ChampionsStateObserver(
    val fragment: InjectableFragment
) : Observer<Resource<ChampionResponse>> {
    override fun onChanged(it: Resource<ChampionResponse>) {
        when (it.status) {
            ResourceStatus.SUCCESS -> {
                InjectableFragment.disableRefresh(fragment)
                fragment.binding.recyclerView.visibility =
                    android.view.View.VISIBLE
                fragment.binding.noDataView.visibility =
                    android.view.View.GONE
                // A null list leaves the adapter and the cached champions untouched, while an
                // empty list still clears them; both cases then show the empty view below, so all
                // = [] gives a blank list plus the no-data view.
                val list = it.data?.all
                list?.let { it2 ->
                    fragment.adapter?.setItems(ArrayList(it2))
                    fragment.champions.clear()
                    fragment.champions.addAll(ArrayList(it2))
                }
                if (it.data?.all.isNullOrEmpty()) {
                    fragment.binding.noDataView.visibility =
                        android.view.View.VISIBLE
                }
            }
            ResourceStatus.ERROR -> {
                InjectableFragment.disableRefresh(fragment)
                // The recycler view is not touched here, so after a LOADING it stays hidden and
                // only the no-data view shows.
                fragment.binding.noDataView.visibility =
                    android.view.View.VISIBLE
            }
            ResourceStatus.LOADING -> {
                fragment.binding.swipeRefreshRecyclerList.isEnabled = true
                fragment.binding.swipeRefreshRecyclerList.isRefreshing = true
                fragment.binding.recyclerView.visibility =
                    android.view.View.GONE
                fragment.binding.noDataView.visibility =
                    android.view.View.GONE
            }
            else -> {}
        }
    }
}
