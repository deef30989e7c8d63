/*
 * Sets the fragment's pagination loading flag back to false whenever the base listener reports a
 * scroll.
 */
package app.champions

import androidx.recyclerview.widget.RecyclerView
import app.common.PaginationScrollListener

class ChampionsScrollListener(private val fragment: InjectableFragment) :
    PaginationScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView) {
        fragment.scrollListener!!.isLoading = false
    }

}
