/*
 * Holds one player entry in a match line-up read from JSON: shirt number, name, position values, a
 * base flag or count, the player, team and match ids, timestamps and the nested player object.
 * Fields are assigned once in the constructor and only read through the getters, with no check on
 * any value.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsSpare {

    private Integer matchId;
    /**
     * number and base are boxed Integers and can be null, so unboxing either without a check
     * throws NullPointerException.
     */
    private Integer number;
    private String name;
    /**
     * pos and formationPos are two separate strings stored as received; nothing here relates one
     * to the other.
     */
    private String pos;
    private String formationPos;
    private Integer base;
    /**
     * playerId and the nested player object are kept side by side and not cross-checked, so the
     * object's id need not match this field.
     */
    private Integer playerId;
    private Integer teamId;
    private String createdAt;
    private String updatedAt;
    private MatchDetailsPlayer player;

    public MatchDetailsSpare(@Json(name = "match_id") Integer matchId, @Json(name = "number") Integer number, @Json(name = "name") String name, @Json(name = "pos") String pos, @Json(name = "formation_pos") String formationPos, @Json(name = "base") Integer base, @Json(name = "player_id") Integer playerId, @Json(name = "team_id") Integer teamId, @Json(name = "created_at") String createdAt, @Json(name = "updated_at") String updatedAt, @Json(name = "player") MatchDetailsPlayer player) {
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
        return base;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getFormationPos() {
        return formationPos;
    }

    public final Integer getMatchId() {
        return matchId;
    }

    public final String getName() {
        return name;
    }

    public final Integer getNumber() {
        return number;
    }

    public final MatchDetailsPlayer getPlayer() {
        return player;
    }

    public final Integer getPlayerId() {
        return playerId;
    }

    public final String getPos() {
        return pos;
    }

    public final Integer getTeamId() {
        return teamId;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }
}
