/*
 * Converts MatchDetailsEvent objects to and from a JSON object of fifteen keys, using three child
 * adapters from Moshi. One handles nullable integers for eight keys such as id, minute and
 * goal_serve_id, and one handles nullable strings for five keys such as type and player_name. The
 * third handles MatchDetailsPlayer for the two nested player objects. Reading accepts keys in any
 * order and builds the event once the object closes. Writing emits every key in table order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDetailsEventJsonAdapter(moshi: Moshi) : JsonAdapter<MatchDetailsEvent>() {
  /**
   * A key's index here is its branch in fromJson. Indices 0, 1, 3–7 and 10 are integers, 2, 8, 9,
   * 11 and 12 are strings, and 13–14 are nested players. For example, "goal_serve_id" is index 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "match_id", "type",
      "minute", "extra_min", "team_id", "player_id", "player_assist_id", "player_name",
      "player_assist_name", "goal_serve_id", "created_at", "updated_at", "player", "player_assist")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * player and player_assist are each read as a separate nested object. The flat player_id,
   * player_name and assist keys are separate properties, and nothing here checks that they agree
   * with those objects.
   */
  private val nullableMatchDetailsPlayerAdapter: JsonAdapter<MatchDetailsPlayer?> =
      moshi.adapter(MatchDetailsPlayer::class.java, emptySet(), "player")

  override fun toString(): String = "GeneratedJsonAdapter(MatchDetailsEvent)"

  /**
   * Missing keys have no default. For example, an event without "extra_min" gives extraMin null,
   * not 0, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): MatchDetailsEvent {
    var id: Int? = null
    var matchId: Int? = null
    var type: String? = null
    var minute: Int? = null
    var extraMin: Int? = null
    var teamId: Int? = null
    var playerId: Int? = null
    var playerAssistId: Int? = null
    var playerName: String? = null
    var playerAssistName: String? = null
    var goalServeId: Int? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var player: MatchDetailsPlayer? = null
    var playerAssist: MatchDetailsPlayer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> matchId = nullableIntAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> minute = nullableIntAdapter.fromJson(reader)
        4 -> extraMin = nullableIntAdapter.fromJson(reader)
        5 -> teamId = nullableIntAdapter.fromJson(reader)
        6 -> playerId = nullableIntAdapter.fromJson(reader)
        7 -> playerAssistId = nullableIntAdapter.fromJson(reader)
        8 -> playerName = nullableStringAdapter.fromJson(reader)
        9 -> playerAssistName = nullableStringAdapter.fromJson(reader)
        10 -> goalServeId = nullableIntAdapter.fromJson(reader)
        11 -> createdAt = nullableStringAdapter.fromJson(reader)
        12 -> updatedAt = nullableStringAdapter.fromJson(reader)
        13 -> player = nullableMatchDetailsPlayerAdapter.fromJson(reader)
        14 -> playerAssist = nullableMatchDetailsPlayerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped after its name, nested content included, so the reader stays
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional, so their order must follow MatchDetailsEvent's constructor
    // parameters.
    return MatchDetailsEvent(
        id,
        matchId,
        type,
        minute,
        extraMin,
        teamId,
        playerId,
        playerAssistId,
        playerName,
        playerAssistName,
        goalServeId,
        createdAt,
        updatedAt,
        player,
        playerAssist
    )
  }

  /**
   * A null event throws; nullSafe() is needed to write JSON null. A null player or assist is
   * passed to the player adapter, and by default the writer drops that key.
   */
  override fun toJson(writer: JsonWriter, value_: MatchDetailsEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("match_id")
    nullableIntAdapter.toJson(writer, value_.matchId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("minute")
    nullableIntAdapter.toJson(writer, value_.minute)
    writer.name("extra_min")
    nullableIntAdapter.toJson(writer, value_.extraMin)
    writer.name("team_id")
    nullableIntAdapter.toJson(writer, value_.teamId)
    writer.name("player_id")
    nullableIntAdapter.toJson(writer, value_.playerId)
    writer.name("player_assist_id")
    nullableIntAdapter.toJson(writer, value_.playerAssistId)
    writer.name("player_name")
    nullableStringAdapter.toJson(writer, value_.playerName)
    writer.name("player_assist_name")
    nullableStringAdapter.toJson(writer, value_.playerAssistName)
    writer.name("goal_serve_id")
    nullableIntAdapter.toJson(writer, value_.goalServeId)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("player")
    nullableMatchDetailsPlayerAdapter.toJson(writer, value_.player)
    writer.name("player_assist")
    nullableMatchDetailsPlayerAdapter.toJson(writer, value_.playerAssist)
    writer.endObject()
  }
}
