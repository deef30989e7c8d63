/*
 * Reads and writes MatchDetailsCommentaryTeam as a JSON object with the keys "team0" and "team1".
 * Each value goes to the MatchDetailsTeam adapter that Moshi supplies. Unknown keys are skipped
 * and a missing key leaves its property null. Writing emits both keys in that order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDetailsCommentaryTeamJsonAdapter(moshi: Moshi) : JsonAdapter<MatchDetailsCommentaryTeam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("team0", "team1")

  /**
   * One adapter serves both keys, so any change to how MatchDetailsTeam is read applies to team0
   * and team1 alike.
   */
  private val nullableMatchDetailsTeamAdapter: JsonAdapter<MatchDetailsTeam?> =
      moshi.adapter(MatchDetailsTeam::class.java, emptySet(), "team0")

  override fun toString(): String = "GeneratedJsonAdapter(MatchDetailsCommentaryTeam)"

  override fun fromJson(reader: JsonReader): MatchDetailsCommentaryTeam {
    var team0: MatchDetailsTeam? = null
    var team1: MatchDetailsTeam? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> team0 = nullableMatchDetailsTeamAdapter.fromJson(reader)
        1 -> team1 = nullableMatchDetailsTeamAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatchDetailsCommentaryTeam(
        team0,
        team1
    )
  }

  /**
   * A null object throws; a null team inside it goes to the shared adapter like any other value.
   */
  override fun toJson(writer: JsonWriter, value_: MatchDetailsCommentaryTeam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("team0")
    nullableMatchDetailsTeamAdapter.toJson(writer, value_.team0)
    writer.name("team1")
    nullableMatchDetailsTeamAdapter.toJson(writer, value_.team1)
    writer.endObject()
  }
}
