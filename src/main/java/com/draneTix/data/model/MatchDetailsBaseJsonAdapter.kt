/*
 * Converts MatchDetailsBase to and from a JSON object of eleven keys, handing the nested player
 * object to the Moshi adapter for MatchDetailsPlayer. Unlike the other adapters, it keeps no
 * presence mask. fromJson collects each value into a nullable local and passes all eleven to the
 * constructor by position, so any key missing from the input arrives as null. toJson writes the
 * same keys back in options order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDetailsBaseJsonAdapter(moshi: Moshi) : JsonAdapter<MatchDetailsBase>() {
  /**
   * These indexes are the selectName results matched below, so reordering the names means
   * reordering the branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("match_id", "number", "name", "pos", "formation_pos", "base", "player_id",
      "team_id", "created_at", "updated_at", "player")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "matchId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Obtained once from the Moshi instance, so the nested player is parsed by whatever adapter that
   * instance holds for MatchDetailsPlayer.
   */
  private val nullableMatchDetailsPlayerAdapter: JsonAdapter<MatchDetailsPlayer?> =
      moshi.adapter(MatchDetailsPlayer::class.java, emptySet(), "player")

  override fun toString(): String = "GeneratedJsonAdapter(MatchDetailsBase)"

  override fun fromJson(reader: JsonReader): MatchDetailsBase {
    reader.beginObject()
    var matchId: Int? = null
    var number: Int? = null
    var name: String? = null
    var pos: String? = null
    var formationPos: String? = null
    var base: Int? = null
    var playerId: Int? = null
    var teamId: Int? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var player: MatchDetailsPlayer? = null
    while (reader.hasNext()) {
      // A repeated key simply overwrites its earlier value.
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
        10 -> player = nullableMatchDetailsPlayerAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is skipped along with its whole value, so the reader stays aligned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments go by position, so their order must match the MatchDetailsBase constructor; a
    // JSON null and an absent key both give null here.
    return MatchDetailsBase(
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

  override fun toJson(writer: JsonWriter, value: MatchDetailsBase?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The nested player is written by its own adapter inside this object, after the ten scalar
    // keys.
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
}
