/*
 * Declares the suspend calls the app makes to its backend. Each call returns the raw Retrofit
 * Response, so callers check the status code and error body themselves. ApiRepositoryImpl
 * implements it by forwarding every call to ApiService.
 */
package app.api

import com.draneTix.data.model.ChampionDetailsResponse
import com.draneTix.data.model.ChampionResponse
import com.draneTix.data.model.ChannelsResponse
import com.draneTix.data.model.MatchDetailsResponse
import com.draneTix.data.model.MatchSettingSourceResponse
import com.draneTix.data.model.MatchesResponse
import com.draneTix.data.model.NewApkResponse
import retrofit2.Response

interface ApiRepository {
    suspend fun getMatches(date: String): Response<MatchesResponse>
    suspend fun getMatchDetails(id: String): Response<MatchDetailsResponse>
    suspend fun getSourceData(id: Int): Response<MatchSettingSourceResponse>
    suspend fun fetchChampions(): Response<ChampionResponse>
    suspend fun getChampionDetails(id: String): Response<ChampionDetailsResponse>
    suspend fun getChannels(): Response<ChannelsResponse>
    suspend fun getApkVersion(version: String?): Response<NewApkResponse>
}
