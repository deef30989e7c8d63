/*
 * Pairs two MatchDetailsTeam values read from the JSON keys team0 and team1; both are stored as
 * given and returned unchanged, and either may be null since nothing checks them.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsCommentaryTeam {

    private MatchDetailsTeam team0;
    private MatchDetailsTeam team1;

    public MatchDetailsCommentaryTeam(@Json(name = "team0") MatchDetailsTeam team0, @Json(name = "team1") MatchDetailsTeam team1) {
        this.team0 = team0;
        this.team1 = team1;
    }

    public final MatchDetailsTeam getTeam0() {
        return team0;
    }

    public final MatchDetailsTeam getTeam1() {
        return team1;
    }
}
