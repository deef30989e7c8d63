/*
 * Converts MatchDetailsCommentary objects to and from a flat JSON object of thirty-nine keys.
 * These are a match id, four stadium fields, sixteen local team statistics, the same sixteen for
 * the visitor team, and two formations. Reading walks the object once, matches each key against a
 * fixed name table, and keeps its value in a local. The object is built from all thirty-nine
 * locals at the end. Writing emits the same keys in table order. Only match_id is an integer;
 * every other value, each statistic included, is read and written as a nullable string.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDetailsCommentaryJsonAdapter(moshi: Moshi) : JsonAdapter<MatchDetailsCommentary>() {
  /**
   * Each key's index is the branch number in fromJson: 0 is match_id, 1–4 the stadium keys, 5–20
   * the local team statistics, 21–36 the visitor team statistics, and 37–38 the formations.
   * Inserting a key anywhere but the end shifts every later index, so the when branches must be
   * edited with it. For example, "stats_visitorteam_passes_pct" is index 36.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("match_id", "stadium_name",
      "stadium_attendance", "stadium_time", "stadium_referee",
      "stats_localteam_shots_total", "stats_localteam_shots_ongoal",
      "stats_localteam_shots_offgoal", "stats_localteam_shots_blocked",
      "stats_localteam_shots_insidebox", "stats_localteam_shots_outsidebox",
      "stats_localteam_fouls_total", "stats_localteam_corners_total",
      "stats_localteam_offsides_total", "stats_localteam_possestiontime_total",
      "stats_localteam_yellowcards_total", "stats_localteam_redcards_total",
      "stats_localteam_saves_total", "stats_localteam_passes_total",
      "stats_localteam_passes_accurate", "stats_localteam_passes_pct",
      "stats_visitorteam_shots_total", "stats_visitorteam_shots_ongoal",
      "stats_visitorteam_shots_offgoal", "stats_visitorteam_shots_blocked",
      "stats_visitorteam_shots_insidebox", "stats_visitorteam_shots_outsidebox",
      "stats_visitorteam_fouls_total", "stats_visitorteam_corners_total",
      "stats_visitorteam_offsides_total", "stats_visitorteam_possestiontime_total",
      "stats_visitorteam_yellowcards_total", "stats_visitorteam_redcards_total",
      "stats_visitorteam_saves_total", "stats_visitorteam_passes_total",
      "stats_visitorteam_passes_accurate", "stats_visitorteam_passes_pct",
      "localteam_teams_formation", "visitorteam_teams_formation")

  /**
   * Asking for the boxed Integer type lets the value be null; only match_id uses this adapter. A
   * value that is not an integer makes the read fail with an exception instead of becoming null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "matchId")

  /**
   * This adapter is shared by the other thirty-eight keys, so stadium data and every statistic
   * stay as text in MatchDetailsCommentary.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stadiumName")

  /**
   * This text appears only when the adapter itself is printed; it plays no part in reading or
   * writing JSON.
   */
  override fun toString(): String = "GeneratedJsonAdapter(MatchDetailsCommentary)"

  /**
   * An empty object {} yields a MatchDetailsCommentary with all thirty-nine properties null. A key
   * that appears twice keeps its last value, since each branch just overwrites its local.
   */
  override fun fromJson(reader: JsonReader): MatchDetailsCommentary {
    // Every local starts null and reaches the constructor only after the closing brace is
    // consumed. A read that throws midway therefore returns no partial object.
    var matchId: Int? = null
    var stadiumName: String? = null
    var stadiumAttendance: String? = null
    var stadiumTime: String? = null
    var stadiumReferee: String? = null
    // This block and the visitor block below list the same sixteen statistics in the same order.
    // They match option indices 5–20 and 21–36.
    var statsLocalteamShotsTotal: String? = null
    var statsLocalteamShotsOngoal: String? = null
    var statsLocalteamShotsOffgoal: String? = null
    var statsLocalteamShotsBlocked: String? = null
    var statsLocalteamShotsInsidebox: String? = null
    var statsLocalteamShotsOutsidebox: String? = null
    var statsLocalteamFoulsTotal: String? = null
    var statsLocalteamCornersTotal: String? = null
    var statsLocalteamOffsidesTotal: String? = null
    var statsLocalteamPossestiontimeTotal: String? = null
    var statsLocalteamYellowcardsTotal: String? = null
    var statsLocalteamRedcardsTotal: String? = null
    var statsLocalteamSavesTotal: String? = null
    var statsLocalteamPassesTotal: String? = null
    var statsLocalteamPassesAccurate: String? = null
    var statsLocalteamPassesPct: String? = null
    var statsVisitorteamShotsTotal: String? = null
    var statsVisitorteamShotsOngoal: String? = null
    var statsVisitorteamShotsOffgoal: String? = null
    var statsVisitorteamShotsBlocked: String? = null
    var statsVisitorteamShotsInsidebox: String? = null
    var statsVisitorteamShotsOutsidebox: String? = null
    var statsVisitorteamFoulsTotal: String? = null
    var statsVisitorteamCornersTotal: String? = null
    var statsVisitorteamOffsidesTotal: String? = null
    var statsVisitorteamPossestiontimeTotal: String? = null
    var statsVisitorteamYellowcardsTotal: String? = null
    var statsVisitorteamRedcardsTotal: String? = null
    var statsVisitorteamSavesTotal: String? = null
    var statsVisitorteamPassesTotal: String? = null
    var statsVisitorteamPassesAccurate: String? = null
    var statsVisitorteamPassesPct: String? = null
    var localteamTeamsFormation: String? = null
    var visitorteamTeamsFormation: String? = null
    // This throws if the next token does not start an object, so a JSON null or an array here
    // raises an exception rather than yielding null.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key with the prebuilt table and returns its index. For a key
      // outside the table it returns -1 and leaves the name unread, which is why the -1 branch
      // skips the name itself.
      when (reader.selectName(options)) {
        0 -> matchId = nullableIntAdapter.fromJson(reader)
        1 -> stadiumName = nullableStringAdapter.fromJson(reader)
        2 -> stadiumAttendance = nullableStringAdapter.fromJson(reader)
        3 -> stadiumTime = nullableStringAdapter.fromJson(reader)
        4 -> stadiumReferee = nullableStringAdapter.fromJson(reader)
        5 -> statsLocalteamShotsTotal = nullableStringAdapter.fromJson(reader)
        6 -> statsLocalteamShotsOngoal = nullableStringAdapter.fromJson(reader)
        7 -> statsLocalteamShotsOffgoal = nullableStringAdapter.fromJson(reader)
        8 -> statsLocalteamShotsBlocked = nullableStringAdapter.fromJson(reader)
        9 -> statsLocalteamShotsInsidebox = nullableStringAdapter.fromJson(reader)
        10 -> statsLocalteamShotsOutsidebox = nullableStringAdapter.fromJson(reader)
        11 -> statsLocalteamFoulsTotal = nullableStringAdapter.fromJson(reader)
        12 -> statsLocalteamCornersTotal = nullableStringAdapter.fromJson(reader)
        13 -> statsLocalteamOffsidesTotal = nullableStringAdapter.fromJson(reader)
        14 -> statsLocalteamPossestiontimeTotal = nullableStringAdapter.fromJson(reader)
        15 -> statsLocalteamYellowcardsTotal = nullableStringAdapter.fromJson(reader)
        16 -> statsLocalteamRedcardsTotal = nullableStringAdapter.fromJson(reader)
        17 -> statsLocalteamSavesTotal = nullableStringAdapter.fromJson(reader)
        18 -> statsLocalteamPassesTotal = nullableStringAdapter.fromJson(reader)
        19 -> statsLocalteamPassesAccurate = nullableStringAdapter.fromJson(reader)
        20 -> statsLocalteamPassesPct = nullableStringAdapter.fromJson(reader)
        // Index 21 starts the visitor team statistics. The sixteen branches from here mirror
        // branches 5–20.
        21 -> statsVisitorteamShotsTotal = nullableStringAdapter.fromJson(reader)
        22 -> statsVisitorteamShotsOngoal = nullableStringAdapter.fromJson(reader)
        23 -> statsVisitorteamShotsOffgoal = nullableStringAdapter.fromJson(reader)
        24 -> statsVisitorteamShotsBlocked = nullableStringAdapter.fromJson(reader)
        25 -> statsVisitorteamShotsInsidebox = nullableStringAdapter.fromJson(reader)
        26 -> statsVisitorteamShotsOutsidebox = nullableStringAdapter.fromJson(reader)
        27 -> statsVisitorteamFoulsTotal = nullableStringAdapter.fromJson(reader)
        28 -> statsVisitorteamCornersTotal = nullableStringAdapter.fromJson(reader)
        29 -> statsVisitorteamOffsidesTotal = nullableStringAdapter.fromJson(reader)
        30 -> statsVisitorteamPossestiontimeTotal = nullableStringAdapter.fromJson(reader)
        31 -> statsVisitorteamYellowcardsTotal = nullableStringAdapter.fromJson(reader)
        32 -> statsVisitorteamRedcardsTotal = nullableStringAdapter.fromJson(reader)
        33 -> statsVisitorteamSavesTotal = nullableStringAdapter.fromJson(reader)
        34 -> statsVisitorteamPassesTotal = nullableStringAdapter.fromJson(reader)
        35 -> statsVisitorteamPassesAccurate = nullableStringAdapter.fromJson(reader)
        36 -> statsVisitorteamPassesPct = nullableStringAdapter.fromJson(reader)
        // The formations close the table at indices 37 and 38. A key appended after them would
        // take index 39.
        37 -> localteamTeamsFormation = nullableStringAdapter.fromJson(reader)
        38 -> visitorteamTeamsFormation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, including any nested object or array. Otherwise the
          // next selectName call would meet a value where it expects a name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so a caller reading an enclosing array or object continues
    // from the next token.
    reader.endObject()
    // Arguments are passed by position in the constructor's parameter order. Swapping two adjacent
    // string locals would still compile but would put values in the wrong properties.
    return MatchDetailsCommentary(
        matchId,
        stadiumName,
        stadiumAttendance,
        stadiumTime,
        stadiumReferee,
        statsLocalteamShotsTotal,
        statsLocalteamShotsOngoal,
        statsLocalteamShotsOffgoal,
        statsLocalteamShotsBlocked,
        statsLocalteamShotsInsidebox,
        statsLocalteamShotsOutsidebox,
        statsLocalteamFoulsTotal,
        statsLocalteamCornersTotal,
        statsLocalteamOffsidesTotal,
        statsLocalteamPossestiontimeTotal,
        statsLocalteamYellowcardsTotal,
        statsLocalteamRedcardsTotal,
        statsLocalteamSavesTotal,
        statsLocalteamPassesTotal,
        statsLocalteamPassesAccurate,
        statsLocalteamPassesPct,
        statsVisitorteamShotsTotal,
        statsVisitorteamShotsOngoal,
        statsVisitorteamShotsOffgoal,
        statsVisitorteamShotsBlocked,
        statsVisitorteamShotsInsidebox,
        statsVisitorteamShotsOutsidebox,
        statsVisitorteamFoulsTotal,
        statsVisitorteamCornersTotal,
        statsVisitorteamOffsidesTotal,
        statsVisitorteamPossestiontimeTotal,
        statsVisitorteamYellowcardsTotal,
        statsVisitorteamRedcardsTotal,
        statsVisitorteamSavesTotal,
        statsVisitorteamPassesTotal,
        statsVisitorteamPassesAccurate,
        statsVisitorteamPassesPct,
        localteamTeamsFormation,
        visitorteamTeamsFormation
    )
  }

  /**
   * A null object throws instead of writing JSON null; nullSafe() is needed for that. All
   * thirty-nine keys are written in table order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: MatchDetailsCommentary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // When a property is null, Moshi's JsonWriter drops that name and value unless serializeNulls
    // is turned on. By default, then, null properties are left out of the output.
    writer.beginObject()
    writer.name("match_id")
    nullableIntAdapter.toJson(writer, value_.matchId)
    writer.name("stadium_name")
    nullableStringAdapter.toJson(writer, value_.stadiumName)
    writer.name("stadium_attendance")
    nullableStringAdapter.toJson(writer, value_.stadiumAttendance)
    writer.name("stadium_time")
    nullableStringAdapter.toJson(writer, value_.stadiumTime)
    writer.name("stadium_referee")
    nullableStringAdapter.toJson(writer, value_.stadiumReferee)
    // These key strings are written separately from the option table. Renaming a key means
    // changing it in both places, or reading and writing will disagree.
    writer.name("stats_localteam_shots_total")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamShotsTotal)
    writer.name("stats_localteam_shots_ongoal")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamShotsOngoal)
    writer.name("stats_localteam_shots_offgoal")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamShotsOffgoal)
    writer.name("stats_localteam_shots_blocked")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamShotsBlocked)
    writer.name("stats_localteam_shots_insidebox")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamShotsInsidebox)
    writer.name("stats_localteam_shots_outsidebox")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamShotsOutsidebox)
    writer.name("stats_localteam_fouls_total")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamFoulsTotal)
    writer.name("stats_localteam_corners_total")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamCornersTotal)
    writer.name("stats_localteam_offsides_total")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamOffsidesTotal)
    writer.name("stats_localteam_possestiontime_total")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamPossestiontimeTotal)
    writer.name("stats_localteam_yellowcards_total")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamYellowcardsTotal)
    writer.name("stats_localteam_redcards_total")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamRedcardsTotal)
    writer.name("stats_localteam_saves_total")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamSavesTotal)
    writer.name("stats_localteam_passes_total")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamPassesTotal)
    writer.name("stats_localteam_passes_accurate")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamPassesAccurate)
    writer.name("stats_localteam_passes_pct")
    nullableStringAdapter.toJson(writer, value_.statsLocalteamPassesPct)
    // The visitor team statistics follow in the same order as the local team block above.
    writer.name("stats_visitorteam_shots_total")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamShotsTotal)
    writer.name("stats_visitorteam_shots_ongoal")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamShotsOngoal)
    writer.name("stats_visitorteam_shots_offgoal")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamShotsOffgoal)
    writer.name("stats_visitorteam_shots_blocked")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamShotsBlocked)
    writer.name("stats_visitorteam_shots_insidebox")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamShotsInsidebox)
    writer.name("stats_visitorteam_shots_outsidebox")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamShotsOutsidebox)
    writer.name("stats_visitorteam_fouls_total")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamFoulsTotal)
    writer.name("stats_visitorteam_corners_total")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamCornersTotal)
    writer.name("stats_visitorteam_offsides_total")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamOffsidesTotal)
    writer.name("stats_visitorteam_possestiontime_total")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamPossestiontimeTotal)
    writer.name("stats_visitorteam_yellowcards_total")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamYellowcardsTotal)
    writer.name("stats_visitorteam_redcards_total")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamRedcardsTotal)
    writer.name("stats_visitorteam_saves_total")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamSavesTotal)
    writer.name("stats_visitorteam_passes_total")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamPassesTotal)
    writer.name("stats_visitorteam_passes_accurate")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamPassesAccurate)
    writer.name("stats_visitorteam_passes_pct")
    nullableStringAdapter.toJson(writer, value_.statsVisitorteamPassesPct)
    writer.name("localteam_teams_formation")
    nullableStringAdapter.toJson(writer, value_.localteamTeamsFormation)
    writer.name("visitorteam_teams_formation")
    nullableStringAdapter.toJson(writer, value_.visitorteamTeamsFormation)
    // This closes the object, so the writer can accept further values at the enclosing level.
    writer.endObject()
  }
}
