/*
 * Top-level result for a match's details, gathering the team pair, the event list, standings, the
 * commentary statistics and the head-to-head data under one object. Each part is stored as passed
 * to the constructor and returned unchanged, lists included, so a caller receives the same list
 * objects and must handle any part being null.
 */
package com.draneTix.data.model;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsResponse {

    private MatchDetailsCommentaryTeam commentaryTeam;
    private List<MatchDetailsEvent> events;
    private List<MatchDetailsStanding> standings;
    private MatchDetailsCommentary commentary;
    private MatchDetailsH2h h2h;

    public MatchDetailsResponse(@Json(name = "commentaryTeam") MatchDetailsCommentaryTeam commentaryTeam, @Json(name = "events") List<MatchDetailsEvent> events, @Json(name = "standings") List<MatchDetailsStanding> standings, @Json(name = "commentary") MatchDetailsCommentary commentary, @Json(name = "h2h") MatchDetailsH2h h2h) {
        this.commentaryTeam = commentaryTeam;
        this.events = events;
        this.standings = standings;
        this.commentary = commentary;
        this.h2h = h2h;
    }

    public final MatchDetailsCommentary getCommentary() {
        return commentary;
    }

    public final MatchDetailsCommentaryTeam getCommentaryTeam() {
        return commentaryTeam;
    }

    public final List<MatchDetailsEvent> getEvents() {
        return events;
    }

    public final MatchDetailsH2h getH2h() {
        return h2h;
    }

    public final List<MatchDetailsStanding> getStandings() {
        return standings;
    }
}
