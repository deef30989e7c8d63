/*
 * Converts MatchDetailsBiggestVictory objects to and from a JSON object of thirteen keys. Reading
 * matches each key against a fixed name table and stores its value in a local variable. The object
 * is built from those locals once the JSON object closes. Writing emits all thirteen keys in table
 * order. Two shared child adapters from Moshi, one for nullable strings and one for nullable
 * integers, handle every value, so each property can be null in both directions.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDetailsBiggestVictoryJsonAdapter(moshi: Moshi) : JsonAdapter<MatchDetailsBiggestVictory>() {
  /**
   * A key's position in this table is the branch number that fromJson matches on, so adding or
   * reordering a key means renumbering the when branches too. For example, "team1_score" is index
   * 8 and fills team1Score.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "league",
      "league_id", "team1", "id1", "team2", "id2", "date", "team1_score", "team2_score",
      "static_id", "team1image", "team2image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  /**
   * Asking for the boxed Integer type lets the value be null. This one adapter serves league_id,
   * id1 and id2, even though the field name given here is only "leagueId".
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "leagueId")

  override fun toString(): String = "GeneratedJsonAdapter(MatchDetailsBiggestVictory)"

  /**
   * A key missing from the input leaves its property null. A key that appears twice keeps its last
   * value, because each branch simply overwrites its local.
   */
  override fun fromJson(reader: JsonReader): MatchDetailsBiggestVictory {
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
          // The name is skipped first, then its whole value, including any nested object or array.
          // This leaves the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are passed by position, so their order must follow MatchDetailsBiggestVictory's
    // constructor parameters, not the order of keys in the input.
    return MatchDetailsBiggestVictory(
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

  /**
   * A null object is rejected outright; a caller that needs JSON null should use the nullSafe
   * wrapper named in the message. When a property is null, Moshi's JsonWriter drops that name
   * unless serializeNulls is turned on.
   */
  override fun toJson(writer: JsonWriter, value_: MatchDetailsBiggestVictory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("league")
    nullableStringAdapter.toJson(writer, value_.league)
    writer.name("league_id")
    nullableIntAdapter.toJson(writer, value_.leagueId)
    writer.name("team1")
    nullableStringAdapter.toJson(writer, value_.team1)
    writer.name("id1")
    nullableIntAdapter.toJson(writer, value_.id1)
    writer.name("team2")
    nullableStringAdapter.toJson(writer, value_.team2)
    writer.name("id2")
    nullableIntAdapter.toJson(writer, value_.id2)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("team1_score")
    nullableStringAdapter.toJson(writer, value_.team1Score)
    writer.name("team2_score")
    nullableStringAdapter.toJson(writer, value_.team2Score)
    writer.name("static_id")
    nullableStringAdapter.toJson(writer, value_.staticId)
    writer.name("team1image")
    nullableStringAdapter.toJson(writer, value_.team1image)
    writer.name("team2image")
    nullableStringAdapter.toJson(writer, value_.team2image)
    writer.endObject()
  }
}
