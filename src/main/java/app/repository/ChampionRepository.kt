/*
 * Both suspend functions pass their argument to the same-named ApiRepository call and return its
 * result unchanged.
 */
package app.repository

import app.api.ApiRepository

/**
 * The backend as the view models see it: matches and match details here, the other calls through api.
 */
class ChampionRepository(val api: ApiRepository) {

    suspend fun getMatches(date: String) = api.getMatches(date)

    suspend fun getMatchDetails(id: String) = api.getMatchDetails(id)
}
