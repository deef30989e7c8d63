/*
 * Models one player statistics row read from JSON. Twenty constructor parameters, each bound by
 * @Json to a snake_case key, are stored and returned by the getters without change. Scalar ids for
 * stage, category, league, team and player sit beside nested ChampionDetailsTeam,
 * ChampionDetailsPlayer and ChampionDetailsCategory objects, together with counters for goals,
 * penalty goals, assists and cards. Nothing is derived or validated.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ChampionDetailsTopscore {
    private Integer stageId;
    private String group;
    private Integer categoryId;
    private Integer leagueId;
    private Integer teamId;
    private Integer playerId;
    /**
     * isCurrent is an Integer rather than a Boolean, so JSON is_current must be numeric or null,
     * and callers compare its number.
     */
    private Integer isCurrent;
    /**
     * type and typeString arrive as separate keys, and the class never maps one to the other, so
     * they can disagree.
     */
    private Integer type;
    /**
     * pos is read as given and is not computed from goals or assists.
     */
    private Integer pos;
    private Integer yellowcards;
    private Integer redcards;
    private Integer goals;
    /**
     * penaltyGoals is a separate counter, and the class neither adds it to nor subtracts it from
     * goals.
     */
    private Integer penaltyGoals;
    private Integer assists;
    /**
     * createdAt and updatedAt are Object, so their runtime class follows the JSON token, and they
     * need a type check before casting.
     */
    private Object createdAt;
    private Object updatedAt;
    private String typeString;
    /**
     * The nested team, player and category may each be null independently of teamId, playerId and
     * categoryId, which are never compared with them.
     */
    private ChampionDetailsTeam team;
    private ChampionDetailsPlayer player;
    private ChampionDetailsCategory category;

    /**
     * Nothing is checked on the way in, so a missing Integer key is stored as null. It throws
     * NullPointerException only when a caller unboxes it, for instance int g = getGoals().
     */
    public ChampionDetailsTopscore(
            @Json(name = "stage_id") Integer stageId,
            @Json(name = "group") String group,
            @Json(name = "category_id") Integer categoryId,
            @Json(name = "league_id") Integer leagueId,
            @Json(name = "team_id") Integer teamId,
            @Json(name = "player_id") Integer playerId,
            @Json(name = "is_current") Integer isCurrent,
            @Json(name = "type") Integer type,
            @Json(name = "pos") Integer pos,
            @Json(name = "yellowcards") Integer yellowcards,
            @Json(name = "redcards") Integer redcards,
            @Json(name = "goals") Integer goals,
            @Json(name = "penalty_goals") Integer penaltyGoals,
            @Json(name = "assists") Integer assists,
            @Json(name = "created_at") Object createdAt,
            @Json(name = "updated_at") Object updatedAt,
            @Json(name = "type_string") String typeString,
            @Json(name = "team") ChampionDetailsTeam team,
            @Json(name = "player") ChampionDetailsPlayer player,
            @Json(name = "category") ChampionDetailsCategory category
    ) {
        this.stageId = stageId;
        this.group = group;
        this.categoryId = categoryId;
        this.leagueId = leagueId;
        this.teamId = teamId;
        this.playerId = playerId;
        this.isCurrent = isCurrent;
        this.type = type;
        this.pos = pos;
        this.yellowcards = yellowcards;
        this.redcards = redcards;
        this.goals = goals;
        this.penaltyGoals = penaltyGoals;
        this.assists = assists;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.typeString = typeString;
        this.team = team;
        this.player = player;
        this.category = category;
    }

    public final Integer getAssists() {
        return this.assists;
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

    public final Integer getGoals() {
        return this.goals;
    }

    public final String getGroup() {
        return this.group;
    }

    public final Integer getLeagueId() {
        return this.leagueId;
    }

    public final Integer getPenaltyGoals() {
        return this.penaltyGoals;
    }

    public final ChampionDetailsPlayer getPlayer() {
        return this.player;
    }

    public final Integer getPlayerId() {
        return this.playerId;
    }

    public final Integer getPos() {
        return this.pos;
    }

    public final Integer getRedcards() {
        return this.redcards;
    }

    public final Integer getStageId() {
        return this.stageId;
    }

    public final ChampionDetailsTeam getTeam() {
        return this.team;
    }

    public final Integer getTeamId() {
        return this.teamId;
    }

    public final Integer getType() {
        return this.type;
    }

    public final String getTypeString() {
        return this.typeString;
    }

    public final Object getUpdatedAt() {
        return this.updatedAt;
    }

    public final Integer getYellowcards() {
        return this.yellowcards;
    }

    public final Integer getIsCurrent() {
        return this.isCurrent;
    }
}
