/*
 * Drives the source tab from the setting state: loading shows the progress bar, an error swaps it
 * for text00, and success reveals both main views, stores the response on the tab for the dropdown
 * to read, and shows the selected setting's title.
 */
package app.matchdetail.source

import android.view.View
import com.draneTix.utils.Resource
import com.draneTix.data.model.MatchSettingSourceResponse
import kotlinx.coroutines.flow.collect

suspend fun MatchSourceTab.observeMatchSource() {
    viewModel.settingState.collect { result ->
        when (result.status) {
            Resource.Status.LOADING -> {
                binding.progress.visibility = View.VISIBLE
            }
            Resource.Status.ERROR -> {
                // Handle error state
                binding.progress.visibility = View.GONE
                binding.text00.visibility = View.VISIBLE

            }
            Resource.Status.SUCCESS -> {
                // Handle success state
                binding.progress.visibility = View.GONE
                binding.mainView.visibility = View.VISIBLE
                binding.mainView2.visibility = View.VISIBLE

                val sourceDetails = result.data as MatchSettingSourceResponse?
                sourceDetails?.let {
                    sourceResponse = it
                    if (it.items.isNullOrEmpty().not()) {
                        // selectedSettingIndex must be within the bounds of items; a null
                        // commentator language title shows as an empty string.
                        setSettingTitle(selectedSettingIndex, it.items!![selectedSettingIndex].commentatorLanguageTitle ?: "")
                        binding.dropdown1.setOnClickListener( SourceDropdownClickListener(this@observeMatchSource))
                    }
                    // With exactly one item the dropdown is disabled, so the click listener set
                    // above never fires.
                    if (it.items?.size == 1) {
                        // A single setting leaves nothing to choose from
                        binding.icon1.visibility=View.INVISIBLE
                        binding.dropdown1.isEnabled=false
                    }
                }

            }


            else -> {
            }
        }
    }
}
