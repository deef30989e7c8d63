/*
 * Converts between JSON objects and MatchDetailsStanding values for Moshi. fromJson walks the
 * object's keys, matches each key against a fixed table of 32 names, and decodes the value with
 * one of two shared delegates, one for nullable strings and one for nullable ints. It collects the
 * results in locals and then builds the instance from them. toJson writes the same 32 keys back in
 * table order through the same delegates. The delegates are looked up once from the Moshi instance
 * when the adapter is constructed, and no other state is kept.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDetailsStandingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchDetailsStanding>() {
    /**
     * selectName returns a key's position in this table, and the `when` in fromJson maps each
     * position to a local. For example, "team_id" at index 4 fills teamId. Inserting a name
     * anywhere but the end shifts every later index, and the branches would then have to shift
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group",
            "name_ar", "round", "team_name", "team_id", "stage_id", "category_id",
            "league_id", "position", "status", "recent_form", "overall_gp", "overall_w",
            "overall_d", "overall_l", "overall_gs", "overall_ga", "home_gp", "home_w",
            "home_d", "home_l", "home_gs", "home_ga", "away_gp", "away_w", "away_d",
            "away_l", "away_gs", "away_ga", "total_gd", "total_p", "description")

    /**
     * A single instance serves all six string keys (group, name_ar, team_name, status, recent_form
     * and description), even though it is requested under the "group" label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "group")

    /**
     * Requesting the boxed Integer type lets a JSON null decode to a Kotlin null instead of
     * failing as a primitive would. This one instance serves the other 26 keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "round")

    override fun toString(): String = "GeneratedJsonAdapter(MatchDetailsStanding)"

    /**
     * Decodes one JSON object. A key that is absent leaves its property null. When a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MatchDetailsStanding {
        var group: String? = null
        var nameAr: String? = null
        var round: Int? = null
        var teamName: String? = null
        var teamId: Int? = null
        var stageId: Int? = null
        var categoryId: Int? = null
        var leagueId: Int? = null
        var position: Int? = null
        var status: String? = null
        var recentForm: String? = null
        var overallGp: Int? = null
        var overallW: Int? = null
        var overallD: Int? = null
        var overallL: Int? = null
        var overallGs: Int? = null
        var overallGa: Int? = null
        var homeGp: Int? = null
        var homeW: Int? = null
        var homeD: Int? = null
        var homeL: Int? = null
        var homeGs: Int? = null
        var homeGa: Int? = null
        var awayGp: Int? = null
        var awayW: Int? = null
        var awayD: Int? = null
        var awayL: Int? = null
        var awayGs: Int? = null
        var awayGa: Int? = null
        var totalGd: Int? = null
        var totalP: Int? = null
        var description: String? = null
        // The reader must be positioned at the start of an object. Any other token makes Moshi's
        // reader throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Known names return their table index, and any other name returns -1.
            when (reader.selectName(options)) {
                0 -> group = nullableStringAdapter.fromJson(reader)
                1 -> nameAr = nullableStringAdapter.fromJson(reader)

                2 -> round = nullableIntAdapter.fromJson(reader)
                3 -> teamName = nullableStringAdapter.fromJson(reader)
                4 -> teamId = nullableIntAdapter.fromJson(reader)
                5 -> stageId = nullableIntAdapter.fromJson(reader)
                6 -> categoryId = nullableIntAdapter.fromJson(reader)
                7 -> leagueId = nullableIntAdapter.fromJson(reader)
                8 -> position = nullableIntAdapter.fromJson(reader)
                9 -> status = nullableStringAdapter.fromJson(reader)
                10 -> recentForm = nullableStringAdapter.fromJson(reader)
                11 -> overallGp = nullableIntAdapter.fromJson(reader)
                12 -> overallW = nullableIntAdapter.fromJson(reader)
                13 -> overallD = nullableIntAdapter.fromJson(reader)
                14 -> overallL = nullableIntAdapter.fromJson(reader)
                15 -> overallGs = nullableIntAdapter.fromJson(reader)
                16 -> overallGa = nullableIntAdapter.fromJson(reader)
                17 -> homeGp = nullableIntAdapter.fromJson(reader)
                18 -> homeW = nullableIntAdapter.fromJson(reader)
                19 -> homeD = nullableIntAdapter.fromJson(reader)
                20 -> homeL = nullableIntAdapter.fromJson(reader)
                21 -> homeGs = nullableIntAdapter.fromJson(reader)
                22 -> homeGa = nullableIntAdapter.fromJson(reader)
                23 -> awayGp = nullableIntAdapter.fromJson(reader)
                24 -> awayW = nullableIntAdapter.fromJson(reader)
                25 -> awayD = nullableIntAdapter.fromJson(reader)
                26 -> awayL = nullableIntAdapter.fromJson(reader)
                27 -> awayGs = nullableIntAdapter.fromJson(reader)
                28 -> awayGa = nullableIntAdapter.fromJson(reader)
                29 -> totalGd = nullableIntAdapter.fromJson(reader)
                30 -> totalP = nullableIntAdapter.fromJson(reader)
                31 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and its whole value, including nested arrays or objects,
                    // are consumed so that the reader stays aligned on the next key. For example,
                    // an extra "rank" key is dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace. The loop above stops only when the object has no more
        // keys, so this call closes the same object that was opened.
        reader.endObject()
        // The arguments are positional, so their order has to follow the MatchDetailsStanding
        // constructor's parameter order. This order is the same as the options table.
        return MatchDetailsStanding(
                group,
                nameAr,
                round,
                teamName,
                teamId,
                stageId,
                categoryId,
                leagueId,
                position,
                status,
                recentForm,
                overallGp,
                overallW,
                overallD,
                overallL,
                overallGs,
                overallGa,
                homeGp,
                homeW,
                homeD,
                homeL,
                homeGs,
                homeGa,
                awayGp,
                awayW,
                awayD,
                awayL,
                awayGs,
                awayGa,
                totalGd,
                totalP,
                description
        )
    }

    /**
     * Encodes one instance as a JSON object. A null instance is rejected with an exception, so
     * callers that can pass null must use the nullSafe() wrapper. Null properties are passed to
     * the delegates like any other value.
     */
    override fun toJson(writer: JsonWriter, value: MatchDetailsStanding?) {
        if (value == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The keys are emitted in the same order as the options table, which lets a value written
        // here be read back by fromJson with every key matched.
        writer.beginObject()
        writer.name("group")
        nullableStringAdapter.toJson(writer, value.group)
        writer.name("name_ar")
        nullableStringAdapter.toJson(writer, value.nameAr)

        writer.name("round")
        nullableIntAdapter.toJson(writer, value.round)
        writer.name("team_name")
        nullableStringAdapter.toJson(writer, value.teamName)
        writer.name("team_id")
        nullableIntAdapter.toJson(writer, value.teamId)
        writer.name("stage_id")
        nullableIntAdapter.toJson(writer, value.stageId)
        writer.name("category_id")
        nullableIntAdapter.toJson(writer, value.categoryId)
        writer.name("league_id")
        nullableIntAdapter.toJson(writer, value.leagueId)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("recent_form")
        nullableStringAdapter.toJson(writer, value.recentForm)
        writer.name("overall_gp")
        nullableIntAdapter.toJson(writer, value.overallGp)
        writer.name("overall_w")
        nullableIntAdapter.toJson(writer, value.overallW)
        writer.name("overall_d")
        nullableIntAdapter.toJson(writer, value.overallD)
        writer.name("overall_l")
        nullableIntAdapter.toJson(writer, value.overallL)
        writer.name("overall_gs")
        nullableIntAdapter.toJson(writer, value.overallGs)
        writer.name("overall_ga")
        nullableIntAdapter.toJson(writer, value.overallGa)
        writer.name("home_gp")
        nullableIntAdapter.toJson(writer, value.homeGp)
        writer.name("home_w")
        nullableIntAdapter.toJson(writer, value.homeW)
        writer.name("home_d")
        nullableIntAdapter.toJson(writer, value.homeD)
        writer.name("home_l")
        nullableIntAdapter.toJson(writer, value.homeL)
        writer.name("home_gs")
        nullableIntAdapter.toJson(writer, value.homeGs)
        writer.name("home_ga")
        nullableIntAdapter.toJson(writer, value.homeGa)
        writer.name("away_gp")
        nullableIntAdapter.toJson(writer, value.awayGp)
        writer.name("away_w")
        nullableIntAdapter.toJson(writer, value.awayW)
        writer.name("away_d")
        nullableIntAdapter.toJson(writer, value.awayD)
        writer.name("away_l")
        nullableIntAdapter.toJson(writer, value.awayL)
        writer.name("away_gs")
        nullableIntAdapter.toJson(writer, value.awayGs)
        writer.name("away_ga")
        nullableIntAdapter.toJson(writer, value.awayGa)
        writer.name("total_gd")
        nullableIntAdapter.toJson(writer, value.totalGd)
        writer.name("total_p")
        nullableIntAdapter.toJson(writer, value.totalP)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
