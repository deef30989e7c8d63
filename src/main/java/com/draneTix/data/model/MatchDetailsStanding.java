/*
 * Holds one team's row of a standings table as read from JSON. It carries identifiers that place
 * the row in a league, stage, category, group and round, plus the team's position, status, recent
 * form and description. It also has three blocks of results figures for overall, home and away
 * matches, and two totals. Every value goes in once through the constructor, whose @Json
 * annotations name the snake_case key for each parameter, and comes back out through a plain
 * getter. There are no setters, so a row does not change after it is built.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Marks the class for a Moshi-generated adapter; the JSON key names that adapter matches are the
 * ones on the constructor parameters.
 */
@JsonClass(generateAdapter = true)
public final class MatchDetailsStanding {
    /**
     * Text values such as group, nameAr and teamName are stored exactly as given; the Integer
     * fields use boxed types so that each one can hold null, which a primitive int could not.
     */
    private String group;
    private String nameAr;
    private Integer round;
    private String teamName;
    private Integer teamId;
    private Integer stageId;
    private Integer categoryId;
    private Integer leagueId;
    /**
     * Kept as supplied; the class never recomputes the position from the results fields.
     */
    private Integer position;
    private String status;
    /**
     * Stored as one string and never parsed or split here.
     */
    private String recentForm;
    /**
     * The overall, home and away blocks share one layout of six suffixes (Gp, W, D, L, Gs, Ga),
     * mapped from keys such as overall_gp, home_gp and away_gp. None is derived from another here,
     * so whether home plus away matches overall depends only on the source data.
     */
    private Integer overallGp;
    private Integer overallW;
    private Integer overallD;
    private Integer overallL;
    private Integer overallGs;
    private Integer overallGa;
    private Integer homeGp;
    private Integer homeW;
    private Integer homeD;
    private Integer homeL;
    private Integer homeGs;
    private Integer homeGa;
    private Integer awayGp;
    private Integer awayW;
    private Integer awayD;
    private Integer awayL;
    private Integer awayGs;
    private Integer awayGa;
    /**
     * totalGd and totalP come straight from total_gd and total_p and are not calculated from the
     * overall block.
     */
    private Integer totalGd;
    private Integer totalP;
    private String description;


    /**
     * Each argument is stored unchanged, with no validation, defaulting or null check. Because
     * most parameters share the type Integer, anyone calling this directly must follow the exact
     * order; swapping two of them would still compile and would silently swap two statistics.
     */
    public MatchDetailsStanding(@Json(name = "group") String group, @Json(name = "name_ar") String nameAr,
                                @Json(name = "round") Integer round, @Json(name = "team_name") String teamName,
                                @Json(name = "team_id") Integer teamId, @Json(name = "stage_id") Integer stageId,
                                @Json(name = "category_id") Integer categoryId,
                                @Json(name = "league_id") Integer leagueId, @Json(name = "position") Integer position,
                                @Json(name = "status") String status,
                                @Json(name = "recent_form") String recentForm, @Json(name = "overall_gp") Integer overallGp,
                                @Json(name = "overall_w") Integer overallW,
                                @Json(name = "overall_d") Integer overallD, @Json(name = "overall_l") Integer overallL,
                                @Json(name = "overall_gs") Integer overallGs,
                                @Json(name = "overall_ga") Integer overallGa, @Json(name = "home_gp") Integer homeGp,
                                @Json(name = "home_w") Integer homeW,
                                @Json(name = "home_d") Integer homeD, @Json(name = "home_l") Integer homeL,
                                @Json(name = "home_gs") Integer homeGs,
                                @Json(name = "home_ga") Integer homeGa, @Json(name = "away_gp") Integer awayGp,
                                @Json(name = "away_w") Integer awayW,
                                @Json(name = "away_d") Integer awayD, @Json(name = "away_l") Integer awayL,
                                @Json(name = "away_gs") Integer awayGs,
                                @Json(name = "away_ga") Integer awayGa, @Json(name = "total_gd") Integer totalGd,
                                @Json(name = "total_p") Integer totalP,
                                @Json(name = "description") String description) {
        this.group = group;
        this.nameAr = nameAr;
        this.round = round;
        this.teamName = teamName;
        this.teamId = teamId;
        this.stageId = stageId;
        this.categoryId = categoryId;
        this.leagueId = leagueId;
        this.position = position;
        this.status = status;
        this.recentForm = recentForm;
        this.overallGp = overallGp;
        this.overallW = overallW;
        this.overallD = overallD;
        this.overallL = overallL;
        this.overallGs = overallGs;
        this.overallGa = overallGa;
        this.homeGp = homeGp;
        this.homeW = homeW;
        this.homeD = homeD;
        this.homeL = homeL;
        this.homeGs = homeGs;
        this.homeGa = homeGa;
        this.awayGp = awayGp;
        this.awayW = awayW;
        this.awayD = awayD;
        this.awayL = awayL;
        this.awayGs = awayGs;
        this.awayGa = awayGa;
        this.totalGd = totalGd;
        this.totalP = totalP;
        this.description = description;
    }

    /**
     * Every getter is final in a final class and returns the stored value as it is, including null
     * wherever the constructor received null.
     */
    public final String getGroup() {
        return group;
    }

    public final String getNameAr() {
        return nameAr;
    }

    public final Integer getRound() {
        return round;
    }

    public final String getTeamName() {
        return teamName;
    }

    public final Integer getTeamId() {
        return teamId;
    }

    public final Integer getStageId() {
        return stageId;
    }

    public final Integer getCategoryId() {
        return categoryId;
    }

    public final Integer getLeagueId() {
        return leagueId;
    }

    public final Integer getPosition() {
        return position;
    }

    public final String getStatus() {
        return status;
    }

    public final String getRecentForm() {
        return recentForm;
    }

    public final Integer getOverallGp() {
        return overallGp;
    }

    public final Integer getOverallW() {
        return overallW;
    }

    public final Integer getOverallD() {
        return overallD;
    }

    public final Integer getOverallL() {
        return overallL;
    }

    public final Integer getOverallGs() {
        return overallGs;
    }

    public final Integer getOverallGa() {
        return overallGa;
    }

    public final Integer getHomeGp() {
        return homeGp;
    }

    public final Integer getHomeW() {
        return homeW;
    }

    public final Integer getHomeD() {
        return homeD;
    }

    public final Integer getHomeL() {
        return homeL;
    }

    public final Integer getHomeGs() {
        return homeGs;
    }

    public final Integer getHomeGa() {
        return homeGa;
    }

    public final Integer getAwayGp() {
        return awayGp;
    }

    public final Integer getAwayW() {
        return awayW;
    }

    public final Integer getAwayD() {
        return awayD;
    }

    public final Integer getAwayL() {
        return awayL;
    }

    public final Integer getAwayGs() {
        return awayGs;
    }

    public final Integer getAwayGa() {
        return awayGa;
    }

    public final Integer getTotalGd() {
        return totalGd;
    }

    public final Integer getTotalP() {
        return totalP;
    }

    public final String getDescription() {
        return description;
    }
}
