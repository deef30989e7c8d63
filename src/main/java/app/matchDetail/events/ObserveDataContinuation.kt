/*
 * Collects the details state flow and, for each emission whose status ordinal is 1 and whose data
 * is a non-null MatchDetailsResponse, fills the events tab. It picks the team id that matches the
 * fragment's match title, then gives that id and a copy of the events to eventsAdapter. It also
 * writes six home and away stats into text views. The comparison bars appear only when all six
 * stats are non-empty; otherwise they are hidden, and with no events the whole section gives way
 * to text00. collect suspends until the calling coroutine is cancelled.
 */
package app.matchDetail.events

import android.view.View
import com.draneTix.data.model.MatchDetailsCommentary
import com.draneTix.data.model.MatchDetailsResponse
import com.draneTix.data.model.MatchDetailsTeam
import kotlinx.coroutines.flow.collect

suspend fun EventsTabFragment.observeDataCollect() {
  viewModel.detailsState.collect {
    // Only ordinal 1 is acted on; every other status leaves the views as they were.
    when (it.status.ordinal) {
      1 -> {
        val response = it.data as MatchDetailsResponse?
        response?.let { matchesResponse ->
          val team1 = matchesResponse.commentaryTeam!!.team0!!.info!!.name!!
          val team2 = matchesItem!!.teamTitle
          val teamId: Int
          val otherTeam: MatchDetailsTeam?
          if (team1.equals(team2, true)) {
            teamId = matchesResponse.commentaryTeam!!.team0!!.info!!.id!!
            otherTeam = matchesResponse.commentaryTeam!!.team1
          } else {
            teamId = matchesResponse.commentaryTeam!!.team1!!.info!!.id!!
            otherTeam = matchesResponse.commentaryTeam!!.team0
          }
          // the other team's id must be present, but it is not used
          otherTeam!!.info!!.id!!
          // teamId and the list are both set before notifyDataSetChanged so rebinding sees them
          // together; a null adapter or a null events list throws.
          eventsAdapter!!.run {
            this.teamId = teamId
            modelList = ArrayList(matchesResponse.events!!)
            notifyDataSetChanged()
          }
          binding.run {
            section1.visibility = View.VISIBLE
            val commentary = matchesResponse.commentary!!
            text1.text = commentary.firstStatHome
            text3.text = commentary.firstStatAway
            text4.text = commentary.secondStatHome
            text6.text = commentary.secondStatAway
            text7.text = commentary.thirdStatHome
            text9.text = commentary.thirdStatAway
            // A stat that is null or empty for either side keeps the bars off, since each bar
            // needs both sides parsed.
            if (!commentary.firstStatHome.isNullOrEmpty() && !commentary.firstStatAway
                .isNullOrEmpty() && !commentary.secondStatHome
                .isNullOrEmpty() && !commentary.secondStatAway
                .isNullOrEmpty() && !commentary.thirdStatHome
                .isNullOrEmpty() && !commentary.thirdStatAway.isNullOrEmpty()
            ) {
              progressDataView.visibility = View.VISIBLE
              text10.visibility = View.VISIBLE
              // Each pair of bars calls getPercentage with the same two numbers in swapped order:
              // home first for the odd bar and away first for the even one. Shots and corners must
              // be plain integers, or toInt throws.
              progress1.setProgress(
                getPercentage(
                  commentary.firstStatHome!!.toInt(),
                  commentary.firstStatAway!!.toInt(),
                ),
              )
              progress2.setProgress(
                getPercentage(
                  commentary.firstStatAway!!.toInt(),
                  commentary.firstStatHome!!.toInt(),
                ),
              )
              progress3.setProgress(
                getPercentage(
                  commentary.secondStatHome!!.toInt(),
                  commentary.secondStatAway!!.toInt(),
                ),
              )
              progress4.setProgress(
                getPercentage(
                  commentary.secondStatAway!!.toInt(),
                  commentary.secondStatHome!!.toInt(),
                ),
              )
              // Only the leading digits of the third stat are parsed, so a value like "7x" gives
              // 7, and a non-digit first character throws NumberFormatException.
              progress5.setProgress(
                getPercentage(
                  commentary.thirdStatHome!!.takeWhile { c -> c.isDigit() }.toInt(),
                  commentary.thirdStatAway!!.takeWhile { c -> c.isDigit() }.toInt(),
                ),
              )
              progress6.setProgress(
                getPercentage(
                  commentary.thirdStatAway!!.takeWhile { c -> c.isDigit() }.toInt(),
                  commentary.thirdStatHome!!.takeWhile { c -> c.isDigit() }.toInt(),
                ),
              )
            } else {
              progressDataView.visibility = View.GONE
              text10.visibility = View.GONE
              // When events exist, the section stays visible with only the text rows; with no
              // events and incomplete stats, it is replaced by text00.
              if (eventsAdapter!!.modelList.size == 0) {
                section1.visibility = View.GONE
                text00.visibility = View.VISIBLE
              }
            }
          }
        }
      }

      else -> {
      }
    }
  }
}

// The three stats bars: shots, corners and possession of each side.
private val MatchDetailsCommentary.firstStatHome get() = statsLocalteamShotsTotal
private val MatchDetailsCommentary.firstStatAway get() = statsVisitorteamShotsTotal
private val MatchDetailsCommentary.secondStatHome get() = statsLocalteamCornersTotal
private val MatchDetailsCommentary.secondStatAway get() = statsVisitorteamCornersTotal
private val MatchDetailsCommentary.thirdStatHome get() = statsLocalteamPossestiontimeTotal
private val MatchDetailsCommentary.thirdStatAway get() = statsVisitorteamPossestiontimeTotal
