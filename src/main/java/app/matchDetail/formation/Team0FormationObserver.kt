/*
 * Follows the details state and, on each successful emission carrying a local team formation,
 * shows that string, splits it on dashes and binds base players to slot rows: the first player
 * alone in slot 0, then consecutive runs sized by each part.
 */
package app.matchdetail.formation

import com.draneTix.utils.Resource
import kotlinx.coroutines.flow.collect

suspend fun MatchFormationFragment.observeTeam0Formation() {
    viewModel.detailsState.collect {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                if (it.data == null) return@collect
                if (it.data.commentary?.localteamTeamsFormation != null) {
                    val teamsFormation = it.data.commentary?.localteamTeamsFormation ?: ""

                   binding.formation.text = teamsFormation

                    val players = it.data.commentaryTeam?.team0?.base
                    if (players != null && teamsFormation.isNotEmpty()) {
                        // For "4-3-3", slot 1 gets players 1 to 4, slot 2 gets 5 to 7 and slot 3
                        // gets 8 to 10; base needs at least 1 plus the sum of the parts, and every
                        // part must parse as an Int.
                        val formation = teamsFormation.split("-")
                        bindPlayerSlots(teamId = 0, listOf(players[0]))
                        var playerNumberToShow = 1
                        for (i in formation.indices) {
                            bindPlayerSlots(
                                teamId = i + 1,
                                players.subList(
                                    playerNumberToShow,
                                    playerNumberToShow + formation[i].toInt()
                                )
                            )
                            playerNumberToShow += formation[i].toInt()
                        }

                    }
                    adapter?.apply {
                        items =
                            ArrayList(
                                it.data.commentaryTeam?.team0?.spare ?: arrayListOf()
                            )
                    }
                }
            }
            else -> {

            }
        }
    }
}
