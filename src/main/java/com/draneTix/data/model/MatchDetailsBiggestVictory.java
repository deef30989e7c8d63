/*
 * Models one match result record read from JSON. Thirteen values, each bound by @Json to a key,
 * are stored by the constructor and returned by the getters. Teams appear as numbered pairs,
 * team1/id1/team1image and team2/id2/team2image, alongside scores, date, league and category held
 * as text. Nothing is parsed or computed here.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsBiggestVictory {
    private String category;
    private String league;
    private Integer leagueId;
    private String team1;
    private Integer id1;
    private String team2;
    private Integer id2;
    /**
     * date is raw text; no parsing or time zone handling happens in this class.
     */
    private String date;
    /**
     * Scores are Strings, so any margin must be computed by the caller after parsing. For example,
     * Integer.parseInt("4") - Integer.parseInt("1") gives 3, while a null or non-numeric score
     * makes parseInt throw NumberFormatException.
     */
    private String team1Score;
    private String team2Score;
    /**
     * staticId is a String, while leagueId, id1 and id2 are Integers, so JSON static_id is kept as
     * text.
     */
    private String staticId;
    /**
     * The image keys are bound exactly as team1image and team2image, without the underscore used
     * in team1_score. A source spelling them team1_image would leave these fields null.
     */
    private String team1image;
    private String team2image;

    /**
     * The constructor copies every argument as is. Because all fields are references, any of them
     * may be null when the JSON omits the key.
     */
    public MatchDetailsBiggestVictory(
            @Json(name = "category") String category,
            @Json(name = "league") String league,
            @Json(name = "league_id") Integer leagueId,
            @Json(name = "team1") String team1,
            @Json(name = "id1") Integer id1,
            @Json(name = "team2") String team2,
            @Json(name = "id2") Integer id2,
            @Json(name = "date") String date,
            @Json(name = "team1_score") String team1Score,
            @Json(name = "team2_score") String team2Score,
            @Json(name = "static_id") String staticId,
            @Json(name = "team1image") String team1image,
            @Json(name = "team2image") String team2image
    ) {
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
        return this.category;
    }

    public final String getDate() {
        return this.date;
    }

    public final Integer getId1() {
        return this.id1;
    }

    public final Integer getId2() {
        return this.id2;
    }

    public final String getLeague() {
        return this.league;
    }

    public final Integer getLeagueId() {
        return this.leagueId;
    }

    public final String getStaticId() {
        return this.staticId;
    }

    public final String getTeam1() {
        return this.team1;
    }

    public final String getTeam1Score() {
        return this.team1Score;
    }

    public final String getTeam1image() {
        return this.team1image;
    }

    public final String getTeam2() {
        return this.team2;
    }

    public final String getTeam2Score() {
        return this.team2Score;
    }

    public final String getTeam2image() {
        return this.team2image;
    }
}
