/*
 * Turns the IP lookup's HTTP response into an IpResult holding the success flag, the parsed body
 * and the error text.
 */
package app.repository

import app.api.IpRepository
import com.draneTix.data.model.IPResponse

/**
 * The country lookup, answered as FetchCountryCoroutine reads it.
 */
class MainRepository(private val ipRepository: IpRepository) {

    suspend fun getIpInfo(): IpResult {
        val response = ipRepository.getIpInfo()
        // string() consumes the error body, so its text is read once here; a response with no
        // error body gives a null error.
        return IpResult(response.isSuccessful, response.body(), response.errorBody()?.string())
    }

    class IpResult(val isSuccessful: Boolean, val data: IPResponse?, val error: String?)
}
