/*
 * Models one row of a standings table read from JSON. The constructor takes thirty-four values,
 * each tied by @Json to a snake_case key, and the getters return them as stored. Counters come in
 * three parallel groups, overall, home and away, each with the same six fields (gp, w, d, l, gs,
 * ga), followed by totalGd and totalP. The row also nests a ChampionDetailsTeam and a
 * ChampionDetailsCategory beside their plain ids. Nothing is computed, sorted or validated, so
 * every value is whatever the JSON held, null included.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ChampionDetailsStanding {
    private Integer stageId;
    private String group;
    private Integer round;
    /**
     * categoryId and leagueId are plain keys kept alongside the nested category object. They are
     * never compared with it, so a mismatch in the JSON passes through unchanged.
     */
    private Integer categoryId;
    private Integer leagueId;
    /**
     * position is taken as given; this class neither sorts rows nor derives a position from
     * points.
     */
    private Integer position;
    private String status;
    /**
     * recentForm stays one raw String and is not split into individual results here.
     */
    private String recentForm;
    private Integer teamId;
    /**
     * The overall, home and away groups are independent fields, and nothing enforces that overall
     * equals home plus away. For example, homeGp 5, awayGp 4 and overallGp 10 are stored exactly
     * like that.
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
     * totalGd and totalP come straight from JSON rather than being derived. With overallGs 20 and
     * overallGa 12, totalGd is 8 only if the JSON itself says 8.
     */
    private Integer totalGd;
    private Integer totalP;
    private String description;
    /**
     * createdAt and updatedAt are typed Object, so their runtime class follows the JSON token
     * Moshi read: a String for a JSON string, a Double for a number. Callers must check the type
     * before casting.
     */
    private Object createdAt;
    private Object updatedAt;
    /**
     * team and category are built from the nested JSON objects under those keys. Either may be
     * null regardless of whether teamId or categoryId is set.
     */
    private ChampionDetailsTeam team;
    private ChampionDetailsCategory category;

    /**
     * Arguments are stored without any check, so a null for an Integer key survives construction.
     * It fails only later, when a caller unboxes it, as in int p = getTotalP().
     */
    public ChampionDetailsStanding(
            @Json(name = "stage_id") Integer stageId,
            @Json(name = "group") String group,
            @Json(name = "round") Integer round,
            @Json(name = "category_id") Integer categoryId,
            @Json(name = "league_id") Integer leagueId,
            @Json(name = "position") Integer position,
            @Json(name = "status") String status,
            @Json(name = "recent_form") String recentForm,
            @Json(name = "team_id") Integer teamId,
            @Json(name = "overall_gp") Integer overallGp,
            @Json(name = "overall_w") Integer overallW,
            @Json(name = "overall_d") Integer overallD,
            @Json(name = "overall_l") Integer overallL,
            @Json(name = "overall_gs") Integer overallGs,
            @Json(name = "overall_ga") Integer overallGa,
            @Json(name = "home_gp") Integer homeGp,
            @Json(name = "home_w") Integer homeW,
            @Json(name = "home_d") Integer homeD,
            @Json(name = "home_l") Integer homeL,
            @Json(name = "home_gs") Integer homeGs,
            @Json(name = "home_ga") Integer homeGa,
            @Json(name = "away_gp") Integer awayGp,
            @Json(name = "away_w") Integer awayW,
            @Json(name = "away_d") Integer awayD,
            @Json(name = "away_l") Integer awayL,
            @Json(name = "away_gs") Integer awayGs,
            @Json(name = "away_ga") Integer awayGa,
            @Json(name = "total_gd") Integer totalGd,
            @Json(name = "total_p") Integer totalP,
            @Json(name = "description") String description,
            @Json(name = "created_at") Object createdAt,
            @Json(name = "updated_at") Object updatedAt,
            @Json(name = "team") ChampionDetailsTeam team,
            @Json(name = "category") ChampionDetailsCategory category
    ) {
        this.stageId = stageId;
        this.group = group;
        this.round = round;
        this.categoryId = categoryId;
        this.leagueId = leagueId;
        this.position = position;
        this.status = status;
        this.recentForm = recentForm;
        this.teamId = teamId;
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
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.team = team;
        this.category = category;
    }

    /**
     * Each getter returns the stored reference directly. The getter order has no meaning, and no
     * field has a setter.
     */
    public final Integer getRound() {
        return this.round;
    }

    public final Integer getStageId() {
        return this.stageId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final ChampionDetailsTeam getTeam() {
        return this.team;
    }

    public final Integer getTeamId() {
        return this.teamId;
    }

    public final Integer getTotalGd() {
        return this.totalGd;
    }

    public final Integer getTotalP() {
        return this.totalP;
    }

    public final Object getUpdatedAt() {
        return this.updatedAt;
    }

    public final Integer getAwayD() {
        return this.awayD;
    }

    public final Integer getAwayGa() {
        return this.awayGa;
    }

    public final Integer getAwayGp() {
        return this.awayGp;
    }

    public final Integer getAwayGs() {
        return this.awayGs;
    }

    public final Integer getAwayL() {
        return this.awayL;
    }

    public final Integer getAwayW() {
        return this.awayW;
    }

    public final ChampionDetailsCategory getCategory() {
        return this.category;
    }

    public final Integer getCategoryId() {
        return this.categoryId;
    }

    public final Object getCreatedAt() {
        return this.createdAt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGroup() {
        return this.group;
    }

    public final Integer getHomeD() {
        return this.homeD;
    }

    public final Integer getHomeGa() {
        return this.homeGa;
    }

    public final Integer getHomeGp() {
        return this.homeGp;
    }

    public final Integer getHomeGs() {
        return this.homeGs;
    }

    public final Integer getHomeL() {
        return this.homeL;
    }

    public final Integer getHomeW() {
        return this.homeW;
    }

    public final Integer getLeagueId() {
        return this.leagueId;
    }

    public final Integer getOverallD() {
        return this.overallD;
    }

    public final Integer getOverallGa() {
        return this.overallGa;
    }

    public final Integer getOverallGp() {
        return this.overallGp;
    }

    public final Integer getOverallGs() {
        return this.overallGs;
    }

    public final Integer getOverallL() {
        return this.overallL;
    }

    public final Integer getOverallW() {
        return this.overallW;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final String getRecentForm() {
        return this.recentForm;
    }
}
