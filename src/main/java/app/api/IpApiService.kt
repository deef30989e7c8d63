/*
 * A single Retrofit GET to the relative path json, returning the raw Response for the caller to
 * inspect.
 */
package app.api

import com.draneTix.data.model.IPResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * The IP lookup service: the country of the address the call comes from.
 */
interface IpApiService {

    @GET("json")
    suspend fun getIpInfo(): Response<IPResponse>
}
