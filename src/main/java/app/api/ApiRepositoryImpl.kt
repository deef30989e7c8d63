/*
 * Implements ApiRepository by forwarding every call unchanged to the injected ApiService, with no
 * caching, retry or error mapping. Each Response, including unsuccessful ones, reaches the caller
 * exactly as Retrofit produced it.
 */
package app.api

class ApiRepositoryImpl(private val apiService: ApiService) : ApiRepository {
    override suspend fun getMatches(date: String) = apiService.getMatches(date)
    override suspend fun getMatchDetails(id: String) = apiService.getMatchDetails(id)
    override suspend fun getSourceData(id: Int) = apiService.getSourceData(id)
    override suspend fun fetchChampions() = apiService.fetchChampions()
    override suspend fun getChampionDetails(id: String) = apiService.getChampionDetails(id)
    override suspend fun getChannels() = apiService.getChannels()
    override suspend fun getApkVersion(version: String?) = apiService.getApkVersion(version)
}
