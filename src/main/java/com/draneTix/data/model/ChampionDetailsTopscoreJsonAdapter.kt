/*
 * Converts ChampionDetailsTopscore to and from a JSON object of twenty keys: numeric ids and stat
 * counts, the group and type_string text, two timestamps of any JSON shape, and nested team,
 * player and category objects. Each nested object is handed to the adapter Moshi resolves for
 * ChampionDetailsTeam, ChampionDetailsPlayer or ChampionDetailsCategory. fromJson gathers values
 * into locals and constructs the object once the closing brace is read. toJson writes the keys in
 * the same order as the options table.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChampionDetailsTopscoreJsonAdapter(moshi: Moshi) : JsonAdapter<ChampionDetailsTopscore>() {

    /**
     * A key's position is the number its when branch in fromJson tests, from 0 for stage_id to 19
     * for category; adding a key means appending it here and adding a branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stage_id", "group", "category_id", "league_id", "team_id", "player_id",
        "is_current", "type", "pos", "yellowcards", "redcards", "goals",
        "penalty_goals", "assists", "created_at", "updated_at", "type_string",
        "team", "player", "category"
    )

    /**
     * One boxed Int adapter serves all thirteen integer fields, is_current included, so each can
     * hold null; the trailing label only names the lookup in Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stageId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "group")

    /**
     * Moshi's Any adapter keeps whatever JSON appears for created_at and updated_at: a string
     * stays a String, a number becomes a Double, and an object or array becomes a Map or List.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "createdAt")

    /**
     * A nested object is consumed entirely by its adapter, so the reader sits after that object's
     * closing brace when control returns to the loop.
     */
    private val nullableChampionDetailsTeamAdapter: JsonAdapter<ChampionDetailsTeam?> =
        moshi.adapter(ChampionDetailsTeam::class.java, emptySet(), "team")

    private val nullableChampionDetailsPlayerAdapter: JsonAdapter<ChampionDetailsPlayer?> =
        moshi.adapter(ChampionDetailsPlayer::class.java, emptySet(), "player")

    private val nullableChampionDetailsCategoryAdapter: JsonAdapter<ChampionDetailsCategory?> =
        moshi.adapter(ChampionDetailsCategory::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): ChampionDetailsTopscore {
        // Every local starts as null, so a key absent from the JSON gives a null property, and a
        // repeated key keeps only the last value read.
        var stageId: Int? = null
        var group: String? = null
        var categoryId: Int? = null
        var leagueId: Int? = null
        var teamId: Int? = null
        var playerId: Int? = null
        var isCurrent: Int? = null
        var type: Int? = null
        var pos: Int? = null
        var yellowcards: Int? = null
        var redcards: Int? = null
        var goals: Int? = null
        var penaltyGoals: Int? = null
        var assists: Int? = null
        var createdAt: Any? = null
        var updatedAt: Any? = null
        var typeString: String? = null
        var team: ChampionDetailsTeam? = null
        var player: ChampionDetailsPlayer? = null
        var category: ChampionDetailsCategory? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stageId = nullableIntAdapter.fromJson(reader)
                1 -> group = nullableStringAdapter.fromJson(reader)
                2 -> categoryId = nullableIntAdapter.fromJson(reader)
                3 -> leagueId = nullableIntAdapter.fromJson(reader)
                4 -> teamId = nullableIntAdapter.fromJson(reader)
                5 -> playerId = nullableIntAdapter.fromJson(reader)
                6 -> isCurrent = nullableIntAdapter.fromJson(reader)
                7 -> type = nullableIntAdapter.fromJson(reader)
                8 -> pos = nullableIntAdapter.fromJson(reader)
                9 -> yellowcards = nullableIntAdapter.fromJson(reader)
                10 -> redcards = nullableIntAdapter.fromJson(reader)
                11 -> goals = nullableIntAdapter.fromJson(reader)
                12 -> penaltyGoals = nullableIntAdapter.fromJson(reader)
                13 -> assists = nullableIntAdapter.fromJson(reader)
                14 -> createdAt = nullableAnyAdapter.fromJson(reader)
                15 -> updatedAt = nullableAnyAdapter.fromJson(reader)
                16 -> typeString = nullableStringAdapter.fromJson(reader)
                17 -> team = nullableChampionDetailsTeamAdapter.fromJson(reader)
                18 -> player = nullableChampionDetailsPlayerAdapter.fromJson(reader)
                19 -> category = nullableChampionDetailsCategoryAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gives -1 from selectName; skipName drops the key and
                    // skipValue drops its value, including any nested object or array, keeping the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional, so their order must match the ChampionDetailsTopscore
        // constructor; swapping two Int values such as goals and assists would still compile and
        // exchange them.
        return ChampionDetailsTopscore(
            stageId, group, categoryId, leagueId, teamId, playerId, isCurrent, type,
            pos, yellowcards, redcards, goals, penaltyGoals, assists, createdAt, updatedAt,
            typeString, team, player, category
        )
    }

    override fun toJson(writer: JsonWriter, value: ChampionDetailsTopscore?) {
        // Only the top-level value is checked here; null properties are passed on to their field
        // adapters as they are.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        value.let {
            writer.name("stage_id")
            nullableIntAdapter.toJson(writer, it.stageId)

            writer.name("group")
            nullableStringAdapter.toJson(writer, it.group)

            writer.name("category_id")
            nullableIntAdapter.toJson(writer, it.categoryId)

            writer.name("league_id")
            nullableIntAdapter.toJson(writer, it.leagueId)

            writer.name("team_id")
            nullableIntAdapter.toJson(writer, it.teamId)

            writer.name("player_id")
            nullableIntAdapter.toJson(writer, it.playerId)

            writer.name("is_current")
            nullableIntAdapter.toJson(writer, it.isCurrent)

            writer.name("type")
            nullableIntAdapter.toJson(writer, it.type)

            writer.name("pos")
            nullableIntAdapter.toJson(writer, it.pos)

            writer.name("yellowcards")
            nullableIntAdapter.toJson(writer, it.yellowcards)

            writer.name("redcards")
            nullableIntAdapter.toJson(writer, it.redcards)

            writer.name("goals")
            nullableIntAdapter.toJson(writer, it.goals)

            writer.name("penalty_goals")
            nullableIntAdapter.toJson(writer, it.penaltyGoals)

            writer.name("assists")
            nullableIntAdapter.toJson(writer, it.assists)

            writer.name("created_at")
            nullableAnyAdapter.toJson(writer, it.createdAt)

            writer.name("updated_at")
            nullableAnyAdapter.toJson(writer, it.updatedAt)

            writer.name("type_string")
            nullableStringAdapter.toJson(writer, it.typeString)

            writer.name("team")
            nullableChampionDetailsTeamAdapter.toJson(writer, it.team)

            writer.name("player")
            nullableChampionDetailsPlayerAdapter.toJson(writer, it.player)

            writer.name("category")
            nullableChampionDetailsCategoryAdapter.toJson(writer, it.category)
        }
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChampionDetailsTopscore)"
    }
}
