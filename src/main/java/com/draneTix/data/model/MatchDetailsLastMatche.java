/*
 * Holds one past fixture between two sides read from JSON: the league details, a date, and for
 * each side a name, id, score and image. Fields are set once by the constructor and only read
 * through the getters, and nothing checks them, so any may be null.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsLastMatche {

    private String category;
    private String league;
    private Integer leagueId;
    /**
     * The side-one values are team1, id1, team1Score and team1image and the side-two values follow
     * the same pattern; keeping those four together per side is what lets a caller pair a score
     * with the correct name.
     */
    private String team1;
    private Integer id1;
    private String team2;
    private Integer id2;
    private String date;
    /**
     * Scores are strings, so finding the winner means parsing both; comparing them as text would
     * rank "9" above "10".
     */
    private String team1Score;
    private String team2Score;
    /**
     * staticId is a String while leagueId, id1 and id2 are Integers, following the JSON types, so
     * it cannot be compared with them directly.
     */
    private String staticId;
    private String team1image;
    private String team2image;

    public MatchDetailsLastMatche(@Json(name = "category") String category, @Json(name = "league") String league, @Json(name = "league_id") Integer leagueId, @Json(name = "team1") String team1, @Json(name = "id1") Integer id1, @Json(name = "team2") String team2, @Json(name = "id2") Integer id2, @Json(name = "date") String date, @Json(name = "team1_score") String team1Score, @Json(name = "team2_score") String team2Score, @Json(name = "static_id") String staticId, @Json(name = "team1image") String team1image, @Json(name = "team2image") String team2image) {
        this.category = category;
        this.league = league;
        this.leagueId = leagueId;
        this.team1 = team1;
        this.id1 = id1;
        this.team2 = team2;
        this.id2 = id2;
        this.date = date;
        this.team1Score = team1Score;
        this.team2Score = team2Score;
        this.staticId = staticId;
        this.team1image = team1image;
        this.team2image = team2image;
    }

    public final String getCategory() {
        return category;
    }

    public final String getDate() {
        return date;
    }

    public final Integer getId1() {
        return id1;
    }

    public final Integer getId2() {
        return id2;
    }

    public final String getLeague() {
        return league;
    }

    public final Integer getLeagueId() {
        return leagueId;
    }

    public final String getStaticId() {
        return staticId;
    }

    public final String getTeam1() {
        return team1;
    }

    public final String getTeam1Score() {
        return team1Score;
    }

    public final String getTeam1image() {
        return team1image;
    }

    public final String getTeam2() {
        return team2;
    }

    public final String getTeam2Score() {
        return team2Score;
    }

    public final String getTeam2image() {
        return team2image;
    }
}
