/*
 * Abstraction over the IP lookup, implemented by IpRepositoryImpl and returning the raw Retrofit
 * Response.
 */
package app.api

import com.draneTix.data.model.IPResponse
import retrofit2.Response

interface IpRepository {
    suspend fun getIpInfo(): Response<IPResponse>
}
