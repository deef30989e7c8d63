/*
 * Describes one event in a match, read from JSON: its type, when it happened, the team and player
 * involved and an optional assisting player. Each player appears twice, once as an id and name,
 * and once as a nested MatchDetailsPlayer object. All values pass through the constructor
 * unchanged and are only read back through the getters, and every field is a boxed or reference
 * type that may be null.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsEvent {

    private Integer id;
    private Integer matchId;
    private String type;
    /**
     * Minute and extra minutes are kept as two separate Integers; a display such as 90+3 must
     * combine them in the caller, checking each for null before unboxing.
     */
    private Integer minute;
    private Integer extraMin;
    private Integer teamId;
    /**
     * The flat ids and names here and the nested player and playerAssist objects are stored side
     * by side; nothing keeps them consistent, so code reading one form should not assume the other
     * matches or is present.
     */
    private Integer playerId;
    private Integer playerAssistId;
    private String playerName;
    private String playerAssistName;
    private Integer goalServeId;
    /**
     * Timestamps are kept as the received strings; no date parsing or time zone handling happens
     * here.
     */
    private String createdAt;
    private String updatedAt;
    private MatchDetailsPlayer player;
    private MatchDetailsPlayer playerAssist;

    public MatchDetailsEvent(@Json(name = "id") Integer id, @Json(name = "match_id") Integer matchId, @Json(name = "type") String type, @Json(name = "minute") Integer minute, @Json(name = "extra_min") Integer extraMin, @Json(name = "team_id") Integer teamId, @Json(name = "player_id") Integer playerId, @Json(name = "player_assist_id") Integer playerAssistId, @Json(name = "player_name") String playerName, @Json(name = "player_assist_name") String playerAssistName, @Json(name = "goal_serve_id") Integer goalServeId, @Json(name = "created_at") String createdAt, @Json(name = "updated_at") String updatedAt, @Json(name = "player") MatchDetailsPlayer player, @Json(name = "player_assist") MatchDetailsPlayer playerAssist) {
        this.id = id;
        this.matchId = matchId;
        this.type = type;
        this.minute = minute;
        this.extraMin = extraMin;
        this.teamId = teamId;
        this.playerId = playerId;
        this.playerAssistId = playerAssistId;
        this.playerName = playerName;
        this.playerAssistName = playerAssistName;
        this.goalServeId = goalServeId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.player = player;
        this.playerAssist = playerAssist;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final Integer getExtraMin() {
        return extraMin;
    }

    public final Integer getGoalServeId() {
        return goalServeId;
    }

    public final Integer getId() {
        return id;
    }

    public final Integer getMatchId() {
        return matchId;
    }

    public final Integer getMinute() {
        return minute;
    }

    public final MatchDetailsPlayer getPlayer() {
        return player;
    }

    public final MatchDetailsPlayer getPlayerAssist() {
        return playerAssist;
    }

    public final Integer getPlayerAssistId() {
        return playerAssistId;
    }

    public final String getPlayerAssistName() {
        return playerAssistName;
    }

    public final Integer getPlayerId() {
        return playerId;
    }

    public final String getPlayerName() {
        return playerName;
    }

    public final Integer getTeamId() {
        return teamId;
    }

    public final String getType() {
        return type;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }
}
