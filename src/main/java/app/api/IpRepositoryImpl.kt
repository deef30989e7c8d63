/*
 * Forwards the IP lookup unchanged to the injected IpApiService.
 */
package app.api

class IpRepositoryImpl(private val ipApiService: IpApiService) : IpRepository {
    override suspend fun getIpInfo() = ipApiService.getIpInfo()
}
