/*
 * Runs one champions fetch and posts each stage to the view model's championsResult: LOADING
 * first, then ERROR or SUCCESS, so an observer always sees a loading state before the outcome.
 */
package app.champions

import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import com.draneTix.newUI.home.champions_tab.ChampionsViewModel
import java.io.IOException

class ChampionsRequestDataCoroutine(private val viewModel: ChampionsViewModel) {

    suspend fun requestData() {
        viewModel.championsResult.value = Resource(ResourceStatus.LOADING, null, null)
        // With no network the request is never made, and the LOADING just posted is replaced by an
        // error.
        if (!viewModel.networkHelper.isNetworkAvailable()) {
            viewModel.championsResult.value = Resource(ResourceStatus.ERROR, null, "No internet connection")
            return
        }
        // Only IOException is caught here; any other exception from the call reaches the caller
        // with LOADING still posted.
        val apiResult = try {
            viewModel.mainRepository.api.fetchChampions()
        } catch (e: IOException) {
            viewModel.championsResult.value = Resource(ResourceStatus.ERROR, null, e.message ?: e.toString())
            return
        }
        if (apiResult.isSuccessful) {
            viewModel.championsResult.value = Resource(ResourceStatus.SUCCESS, apiResult.body(), null)
        } else {
            viewModel.championsResult.value = Resource(ResourceStatus.ERROR, null, apiResult.toString())
        }

    }
}

/** The fragment's entry point: one request through [ChampionsRequestDataCoroutine]. */
suspend fun requestChampionsData(viewModel: ChampionsViewModel) = ChampionsRequestDataCoroutine(viewModel).requestData()
