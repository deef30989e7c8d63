/*
 * Reads and writes one MatchDetailsLastMatche, a thirteen-key JSON object, through two adapters
 * taken from Moshi: one for nullable Int and one for nullable String. fromJson matches each
 * incoming name against the precomputed options, decodes its value into a local, skips unknown
 * names, and builds the model when the object ends. toJson writes the thirteen keys back in the
 * order of the options list.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDetailsLastMatcheJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchDetailsLastMatche>() {
  /**
   * Positions here are the when indices in fromJson, from 0 for category to 12 for team2image.
   * Inserting a name in the middle shifts every later index, so the branches must be renumbered
   * with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "league", "league_id",
      "team1", "id1", "team2", "id2", "date", "team1_score", "team2_score", "static_id",
      "team1image", "team2image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  /**
   * Only league_id, id1 and id2 go through this adapter. The two team scores, static_id and date
   * are kept as strings and are not turned into numbers or dates here.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "leagueId")

  override fun fromJson(reader: JsonReader): MatchDetailsLastMatche {
    var category: String? = null
    var league: String? = null
    var leagueId: Int? = null
    var team1: String? = null
    var id1: Int? = null
    var team2: String? = null
    var id2: Int? = null
    var date: String? = null
    var team1Score: String? = null
    var team2Score: String? = null
    var staticId: String? = null
    var team1image: String? = null
    var team2image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its option index. On -1 it leaves the
      // name unread, which is why the unknown branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> category = nullableStringAdapter.fromJson(reader)
        1 -> league = nullableStringAdapter.fromJson(reader)
        2 -> leagueId = nullableIntAdapter.fromJson(reader)
        3 -> team1 = nullableStringAdapter.fromJson(reader)
        4 -> id1 = nullableIntAdapter.fromJson(reader)
        5 -> team2 = nullableStringAdapter.fromJson(reader)
        6 -> id2 = nullableIntAdapter.fromJson(reader)
        7 -> date = nullableStringAdapter.fromJson(reader)
        8 -> team1Score = nullableStringAdapter.fromJson(reader)
        9 -> team2Score = nullableStringAdapter.fromJson(reader)
        10 -> staticId = nullableStringAdapter.fromJson(reader)
        11 -> team1image = nullableStringAdapter.fromJson(reader)
        12 -> team2image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatchDetailsLastMatche(
        category,
        league,
        leagueId,
        team1,
        id1,
        team2,
        id2,
        date,
        team1Score,
        team2Score,
        staticId,
        team1image,
        team2image
    )
  }

  override fun toJson(writer: JsonWriter, value: MatchDetailsLastMatche?) {
    // Null is rejected here rather than written as JSON null. Callers that may pass null go
    // through nullSafe(), which handles null before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.name("league")
    nullableStringAdapter.toJson(writer, value.league)
    writer.name("league_id")
    nullableIntAdapter.toJson(writer, value.leagueId)
    writer.name("team1")
    nullableStringAdapter.toJson(writer, value.team1)
    writer.name("id1")
    nullableIntAdapter.toJson(writer, value.id1)
    writer.name("team2")
    nullableStringAdapter.toJson(writer, value.team2)
    writer.name("id2")
    nullableIntAdapter.toJson(writer, value.id2)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("team1_score")
    nullableStringAdapter.toJson(writer, value.team1Score)
    writer.name("team2_score")
    nullableStringAdapter.toJson(writer, value.team2Score)
    writer.name("static_id")
    nullableStringAdapter.toJson(writer, value.staticId)
    writer.name("team1image")
    nullableStringAdapter.toJson(writer, value.team1image)
    writer.name("team2image")
    nullableStringAdapter.toJson(writer, value.team2image)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MatchDetailsLastMatche").append(')') }
}
