package app.champions

import app.resource.Resource
import app.resource.ResourceStatus
import com.draneTix.newUI.home.champions_tab.ChampionsViewModel

class ChampionsRequestDataCoroutine(private val viewModel: ChampionsViewModel) {

    /**
     * Always publishes LOADING first, so observers see the spinner even when the network check
     * fails at once.
     */
    suspend fun requestData() {
        viewModel.championsResult.i(Resource(ResourceStatus.LOADING, null, null))
        if (!viewModel.networkHelper.isNetworkAvailable()) {
            viewModel.championsResult.i(Resource(ResourceStatus.ERROR, null, "No internet connection"))
            // Returning here means no API call is made while offline.
            return
        }
        val apiResult = viewModel.mainRepository.api.fetchChampions()
        if (apiResult.b()) {
            viewModel.championsResult.i(Resource(ResourceStatus.SUCCESS, apiResult.b, null))
        } else {
            viewModel.championsResult.i(Resource(ResourceStatus.ERROR, null, apiResult.toString()))
        }

    }
}
