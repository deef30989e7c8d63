/*
 * Retrofit interface for the backend: each method is a GET to a relative path, resolved against
 * the Retrofit instance's base URL, with its arguments sent as query parameters. Because the
 * methods are suspend and return Response, HTTP error codes arrive as unsuccessful responses
 * rather than exceptions. I/O failures are thrown to the calling coroutine.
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
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's calls; the base URL comes from AppComponent.retrofit().
 */
interface ApiService {

    @GET("matches")
    suspend fun getMatches(@Query("date") date: String): Response<MatchesResponse>

    @GET("match_details")
    suspend fun getMatchDetails(@Query("id") id: String): Response<MatchDetailsResponse>

    @GET("match_source")
    suspend fun getSourceData(@Query("id") id: Int): Response<MatchSettingSourceResponse>

    @GET("champions")
    suspend fun fetchChampions(): Response<ChampionResponse>

    @GET("champion_details")
    suspend fun getChampionDetails(@Query("id") id: String): Response<ChampionDetailsResponse>

    @GET("channels")
    suspend fun getChannels(): Response<ChannelsResponse>

    /**
     * A null version makes Retrofit leave the version query parameter out of the request.
     */
    @GET("apk_version")
    suspend fun getApkVersion(@Query("version") version: String?): Response<NewApkResponse>
}
