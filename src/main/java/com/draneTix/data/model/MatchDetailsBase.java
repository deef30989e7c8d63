/*
 * Models one player entry tied to a match, read from JSON. The constructor stores eleven values,
 * each bound by @Json to a snake_case key, and the getters return them unchanged. It keeps the
 * match, team and player ids next to a nested MatchDetailsPlayer object, plus number, base, name,
 * pos and formation_pos. Unlike the ChampionDetails classes, its timestamps are typed String.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsBase {
    private Integer matchId;
    private Integer number;
    private String name;
    /**
     * pos and formationPos are separate Strings, and neither is derived from the other.
     */
    private String pos;
    private String formationPos;
    /**
     * base is an Integer, not a Boolean, so it holds whatever number the JSON carried, or null.
     */
    private Integer base;
    private Integer playerId;
    private Integer teamId;
    /**
     * createdAt and updatedAt are kept as raw text, not parsed into dates, so any date handling
     * falls to the caller.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * player is a nested object independent of playerId, and the two are never compared, so one
     * may be null while the other is set.
     */
    private MatchDetailsPlayer player;

    public MatchDetailsBase(
            @Json(name = "match_id") Integer matchId,
            @Json(name = "number") Integer number,
            @Json(name = "name") String name,
            @Json(name = "pos") String pos,
            @Json(name = "formation_pos") String formationPos,
            @Json(name = "base") Integer base,
            @Json(name = "player_id") Integer playerId,
            @Json(name = "team_id") Integer teamId,
            @Json(name = "created_at") String createdAt,
            @Json(name = "updated_at") String updatedAt,
            @Json(name = "player") MatchDetailsPlayer player
    ) {
        this.matchId = matchId;
        this.number = number;
        this.name = name;
        this.pos = pos;
        this.formationPos = formationPos;
        this.base = base;
        this.playerId = playerId;
        this.teamId = teamId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.player = player;
    }

    public final Integer getBase() {
        return this.base;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getFormationPos() {
        return this.formationPos;
    }

    public final Integer getMatchId() {
        return this.matchId;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getNumber() {
        return this.number;
    }

    public final MatchDetailsPlayer getPlayer() {
        return this.player;
    }

    public final Integer getPlayerId() {
        return this.playerId;
    }

    public final String getPos() {
        return this.pos;
    }

    public final Integer getTeamId() {
        return this.teamId;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }
}
