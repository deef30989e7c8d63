/*
 * Scroll listener that reports reaching the end of a list, with a switch that turns the report off
 * for good.
 */
package com.draneTix.view.homeChannelsPage

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onEndOfScrollReached] when a scroll leaves the list at its end, until
 * [disableScrollListener] is called.
 */
abstract class RecyclerViewScrollListener : RecyclerView.OnScrollListener() {
    private var enabled = true

    abstract fun onEndOfScrollReached(rv: RecyclerView)

    fun disableScrollListener() {
        enabled = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Both directions must be exhausted, and every scroll event that finds the list at its end
        // calls the callback again.
        if (enabled && !recyclerView.canScrollVertically(1) && !recyclerView.canScrollHorizontally(1)) {
            onEndOfScrollReached(recyclerView)
        }
    }
}
