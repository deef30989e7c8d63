/*
 * Converts the JSON form of one standings row to ChampionDetailsStanding and back. The row has 34
 * keys, among them stage_id, group, position, the overall_, home_ and away_ counts, total_gd,
 * total_p, created_at, updated_at, and the nested team and category. fromJson matches each key
 * against the option list and stores its value in a local, leaving absent keys null, then calls
 * the constructor with all 34 values by position. toJson writes the same keys in the same order.
 * Five adapters from the Moshi instance are shared across the fields: Int, String, Any, and the
 * team and category adapters for the nested objects.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChampionDetailsStandingJsonAdapter(moshi: Moshi) : JsonAdapter<ChampionDetailsStanding>() {
    /**
     * selectName returns a matched name's index here, 0 for stage_id through 33 for category, and
     * the when branches in fromJson rely on these exact positions, so inserting a key mid-list
     * shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stage_id",
        "group",
        "round",
        "category_id",
        "league_id",
        "position",
        "status",
        "recent_form",
        "team_id",
        "overall_gp",
        "overall_w",
        "overall_d",
        "overall_l",
        "overall_gs",
        "overall_ga",
        "home_gp",
        "home_w",
        "home_d",
        "home_l",
        "home_gs",
        "home_ga",
        "away_gp",
        "away_w",
        "away_d",
        "away_l",
        "away_gs",
        "away_ga",
        "total_gd",
        "total_p",
        "description",
        "created_at",
        "updated_at",
        "team",
        "category"
    )

    /**
     * One Int adapter serves all 26 integer keys; it accepts a quoted number such as
     * "position":"3" and throws on a fractional one such as 3.5, which aborts the whole row.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "stageId"
    )

    /**
     * Shared by group, status, recent_form and description; a bare number is read in its string
     * form, so "group":1 yields "1".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "group"
    )

    /**
     * created_at and updated_at are typed Any?, so each value keeps whatever JSON shape arrived: a
     * string stays a String, a number becomes a Double and an object becomes a Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(
        Any::class.java, emptySet(),
        "createdAt"
    )

    /**
     * Nested team objects go through whichever adapter Moshi resolves for ChampionDetailsTeam, so
     * a failure inside the team object fails this row too.
     */
    private val nullableChampionDetailsTeamAdapter: JsonAdapter<ChampionDetailsTeam?> =
        moshi.adapter<ChampionDetailsTeam?>(
            ChampionDetailsTeam::class.java, emptySet(),
            "team"
        )

    /**
     * Reads the nested category object with the adapter Moshi resolves for
     * ChampionDetailsCategory.
     */
    private val nullableChampionDetailsCategoryAdapter: JsonAdapter<ChampionDetailsCategory?> =
        moshi.adapter<ChampionDetailsCategory?>(
            ChampionDetailsCategory::class.java,
            emptySet(), "category"
        )

    override fun fromJson(reader: JsonReader): ChampionDetailsStanding {
        reader.beginObject()
        // Every local starts null, so a key absent from the JSON and a key sent as null both reach
        // the constructor as null.
        var stageId: Int? = null
        var group: String? = null
        var round: Int? = null
        var categoryId: Int? = null
        var leagueId: Int? = null
        var position: Int? = null
        var status: String? = null
        var recentForm: String? = null
        var teamId: Int? = null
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
        var createdAt: Any? = null
        var updatedAt: Any? = null
        var team: ChampionDetailsTeam? = null
        var category: ChampionDetailsCategory? = null
        // The loop runs until the object's members are exhausted; an empty object {} skips it
        // entirely and yields a row of all nulls.
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example, two position entries of 4
            // then 5 leave position as 5.
            when (reader.selectName(options)) {
                0 -> stageId = nullableIntAdapter.fromJson(reader)
                1 -> group = nullableStringAdapter.fromJson(reader)
                2 -> round = nullableIntAdapter.fromJson(reader)
                3 -> categoryId = nullableIntAdapter.fromJson(reader)
                4 -> leagueId = nullableIntAdapter.fromJson(reader)
                5 -> position = nullableIntAdapter.fromJson(reader)
                6 -> status = nullableStringAdapter.fromJson(reader)
                7 -> recentForm = nullableStringAdapter.fromJson(reader)
                8 -> teamId = nullableIntAdapter.fromJson(reader)
                9 -> overallGp = nullableIntAdapter.fromJson(reader)
                10 -> overallW = nullableIntAdapter.fromJson(reader)
                11 -> overallD = nullableIntAdapter.fromJson(reader)
                12 -> overallL = nullableIntAdapter.fromJson(reader)
                13 -> overallGs = nullableIntAdapter.fromJson(reader)
                14 -> overallGa = nullableIntAdapter.fromJson(reader)
                15 -> homeGp = nullableIntAdapter.fromJson(reader)
                16 -> homeW = nullableIntAdapter.fromJson(reader)
                17 -> homeD = nullableIntAdapter.fromJson(reader)
                18 -> homeL = nullableIntAdapter.fromJson(reader)
                19 -> homeGs = nullableIntAdapter.fromJson(reader)
                20 -> homeGa = nullableIntAdapter.fromJson(reader)
                21 -> awayGp = nullableIntAdapter.fromJson(reader)
                22 -> awayW = nullableIntAdapter.fromJson(reader)
                23 -> awayD = nullableIntAdapter.fromJson(reader)
                24 -> awayL = nullableIntAdapter.fromJson(reader)
                25 -> awayGs = nullableIntAdapter.fromJson(reader)
                26 -> awayGa = nullableIntAdapter.fromJson(reader)
                27 -> totalGd = nullableIntAdapter.fromJson(reader)
                28 -> totalP = nullableIntAdapter.fromJson(reader)
                29 -> description = nullableStringAdapter.fromJson(reader)
                30 -> createdAt = nullableAnyAdapter.fromJson(reader)
                31 -> updatedAt = nullableAnyAdapter.fromJson(reader)
                32 -> team = nullableChampionDetailsTeamAdapter.fromJson(reader)
                33 -> category = nullableChampionDetailsCategoryAdapter.fromJson(reader)
                -1 -> {
                    // selectName consumes nothing on a miss, so the unmatched name must be skipped
                    // before its value, or the reader would fall out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop above consumes every name and value, which leaves the reader at the closing
        // brace that endObject expects.
        reader.endObject()
        // Arguments are positional: swapping two Int entries, such as homeW and homeD, would
        // compile yet store each value in the wrong property. Because all 34 are passed, no
        // constructor defaults apply.
        return ChampionDetailsStanding(
            stageId,
            group,
            round,
            categoryId,
            leagueId,
            position,
            status,
            recentForm,
            teamId,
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
            description,
            createdAt,
            updatedAt,
            team,
            category
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChampionDetailsStanding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields are still named, but unless the writer has serializeNulls enabled,
        // JsonWriter drops a name whose value is null, so such keys disappear from the output.
        writer.beginObject()
        writer.name("stage_id")
        nullableIntAdapter.toJson(writer, value_.stageId)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.name("round")
        nullableIntAdapter.toJson(writer, value_.round)
        writer.name("category_id")
        nullableIntAdapter.toJson(writer, value_.categoryId)
        writer.name("league_id")
        nullableIntAdapter.toJson(writer, value_.leagueId)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("recent_form")
        nullableStringAdapter.toJson(writer, value_.recentForm)
        writer.name("team_id")
        nullableIntAdapter.toJson(writer, value_.teamId)
        writer.name("overall_gp")
        nullableIntAdapter.toJson(writer, value_.overallGp)
        writer.name("overall_w")
        nullableIntAdapter.toJson(writer, value_.overallW)
        writer.name("overall_d")
        nullableIntAdapter.toJson(writer, value_.overallD)
        writer.name("overall_l")
        nullableIntAdapter.toJson(writer, value_.overallL)
        writer.name("overall_gs")
        nullableIntAdapter.toJson(writer, value_.overallGs)
        writer.name("overall_ga")
        nullableIntAdapter.toJson(writer, value_.overallGa)
        writer.name("home_gp")
        nullableIntAdapter.toJson(writer, value_.homeGp)
        writer.name("home_w")
        nullableIntAdapter.toJson(writer, value_.homeW)
        writer.name("home_d")
        nullableIntAdapter.toJson(writer, value_.homeD)
        writer.name("home_l")
        nullableIntAdapter.toJson(writer, value_.homeL)
        writer.name("home_gs")
        nullableIntAdapter.toJson(writer, value_.homeGs)
        writer.name("home_ga")
        nullableIntAdapter.toJson(writer, value_.homeGa)
        writer.name("away_gp")
        nullableIntAdapter.toJson(writer, value_.awayGp)
        writer.name("away_w")
        nullableIntAdapter.toJson(writer, value_.awayW)
        writer.name("away_d")
        nullableIntAdapter.toJson(writer, value_.awayD)
        writer.name("away_l")
        nullableIntAdapter.toJson(writer, value_.awayL)
        writer.name("away_gs")
        nullableIntAdapter.toJson(writer, value_.awayGs)
        writer.name("away_ga")
        nullableIntAdapter.toJson(writer, value_.awayGa)
        writer.name("total_gd")
        nullableIntAdapter.toJson(writer, value_.totalGd)
        writer.name("total_p")
        nullableIntAdapter.toJson(writer, value_.totalP)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("created_at")
        // createdAt is written back in the shape it was read, so a Double read from 1700 comes out
        // as 1700.0.
        nullableAnyAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableAnyAdapter.toJson(writer, value_.updatedAt)
        writer.name("team")
        // A team or category written here follows the nested adapters' own key order.
        nullableChampionDetailsTeamAdapter.toJson(writer, value_.team)
        writer.name("category")
        nullableChampionDetailsCategoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming this adapter's type, the same form the other adapters in this
     * package build with buildString.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ChampionDetailsStanding)"
    }
}
