/*
 * Maps an eleven-key JSON object to MatchDetailsSpare and back. It reads numbers with a nullable
 * Int adapter, text with a nullable String adapter, and the nested player object with the adapter
 * Moshi provides for MatchDetailsPlayer. fromJson gathers values by option index into locals,
 * discards unknown names and constructs the model after endObject. toJson reverses this, emitting
 * the keys in options order and handing player to the nested adapter.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDetailsSpareJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchDetailsSpare>() {
  private val options: JsonReader.Options = JsonReader.Options.of("match_id", "number", "name",
      "pos", "formation_pos", "base", "player_id", "team_id", "created_at", "updated_at", "player")

  /**
   * This adapter serves match_id, number, base, player_id and team_id; the "matchId" argument
   * names only the first of them.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "matchId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableMatchDetailsPlayerAdapter: JsonAdapter<MatchDetailsPlayer?> =
      moshi.adapter(MatchDetailsPlayer::class.java, emptySet(), "player")

  override fun fromJson(reader: JsonReader): MatchDetailsSpare {
    var matchId: Int? = null
    var number: Int? = null
    var name: String? = null
    var pos: String? = null
    var formationPos: String? = null
    var base: Int? = null
    var playerId: Int? = null
    var teamId: Int? = null
    // created_at and updated_at stay as raw strings, and no date parsing happens in this adapter.
    var createdAt: String? = null
    var updatedAt: String? = null
    var player: MatchDetailsPlayer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> matchId = nullableIntAdapter.fromJson(reader)
        1 -> number = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> pos = nullableStringAdapter.fromJson(reader)
        4 -> formationPos = nullableStringAdapter.fromJson(reader)
        5 -> base = nullableIntAdapter.fromJson(reader)
        6 -> playerId = nullableIntAdapter.fromJson(reader)
        7 -> teamId = nullableIntAdapter.fromJson(reader)
        8 -> createdAt = nullableStringAdapter.fromJson(reader)
        9 -> updatedAt = nullableStringAdapter.fromJson(reader)
        // player_id and the nested player object are read independently, so nothing here checks
        // that they refer to the same id.
        10 -> player = nullableMatchDetailsPlayerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before construction so the reader is positioned after this object, ready
    // for the next array element or key in the enclosing document.
    reader.endObject()
    return MatchDetailsSpare(
        matchId,
        number,
        name,
        pos,
        formationPos,
        base,
        playerId,
        teamId,
        createdAt,
        updatedAt,
        player
    )
  }

  override fun toJson(writer: JsonWriter, value: MatchDetailsSpare?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("match_id")
    nullableIntAdapter.toJson(writer, value.matchId)
    writer.name("number")
    nullableIntAdapter.toJson(writer, value.number)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("pos")
    nullableStringAdapter.toJson(writer, value.pos)
    writer.name("formation_pos")
    nullableStringAdapter.toJson(writer, value.formationPos)
    writer.name("base")
    nullableIntAdapter.toJson(writer, value.base)
    writer.name("player_id")
    nullableIntAdapter.toJson(writer, value.playerId)
    writer.name("team_id")
    nullableIntAdapter.toJson(writer, value.teamId)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("player")
    nullableMatchDetailsPlayerAdapter.toJson(writer, value.player)
    writer.endObject()
  }

  /**
   * 21 + 17 + 1 = 39 characters, one below the 40 passed to buildString.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MatchDetailsSpare").append(')') }
}
