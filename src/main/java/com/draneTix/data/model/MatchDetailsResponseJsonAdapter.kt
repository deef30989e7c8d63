/*
 * Decodes and encodes the top-level MatchDetailsResponse by handing each of its five keys to an
 * adapter Moshi resolves at construction. commentaryTeam, commentary and h2h are single objects,
 * while events and standings are lists. fromJson only routes each value to its adapter and
 * assembles the results, so all field-level parsing happens in those delegates. toJson writes the
 * five keys back in a fixed order. Creating this adapter requests every nested adapter up front.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MatchDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchDetailsResponse>() {
  /**
   * Names are matched exactly, so "commentaryTeam" will not match a key such as commentary_team.
   * Such a key would be skipped and the field left null.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commentaryTeam", "events",
      "standings", "commentary", "h2h")

  private val nullableMatchDetailsCommentaryTeamAdapter: JsonAdapter<MatchDetailsCommentaryTeam?> =
      moshi.adapter(MatchDetailsCommentaryTeam::class.java, emptySet(), "commentaryTeam")

  /**
   * Types.newParameterizedType builds List<MatchDetailsEvent> at runtime because List::class.java
   * alone carries no element type, and without one Moshi could not tell how to read the items.
   */
  private val nullableListOfMatchDetailsEventAdapter: JsonAdapter<List<MatchDetailsEvent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MatchDetailsEvent::class.java),
      emptySet(), "events")

  private val nullableListOfMatchDetailsStandingAdapter: JsonAdapter<List<MatchDetailsStanding>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MatchDetailsStanding::class.java),
      emptySet(), "standings")

  private val nullableMatchDetailsCommentaryAdapter: JsonAdapter<MatchDetailsCommentary?> =
      moshi.adapter(MatchDetailsCommentary::class.java, emptySet(), "commentary")

  private val nullableMatchDetailsH2hAdapter: JsonAdapter<MatchDetailsH2h?> =
      moshi.adapter(MatchDetailsH2h::class.java, emptySet(), "h2h")

  /**
   * Nothing here catches errors, so a failure in any nested adapter propagates out of fromJson and
   * one malformed section fails the whole response, not just that field.
   */
  override fun fromJson(reader: JsonReader): MatchDetailsResponse {
    var commentaryTeam: MatchDetailsCommentaryTeam? = null
    var events: List<MatchDetailsEvent>? = null
    var standings: List<MatchDetailsStanding>? = null
    var commentary: MatchDetailsCommentary? = null
    var h2h: MatchDetailsH2h? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> commentaryTeam = nullableMatchDetailsCommentaryTeamAdapter.fromJson(reader)
        1 -> events = nullableListOfMatchDetailsEventAdapter.fromJson(reader)
        2 -> standings = nullableListOfMatchDetailsStandingAdapter.fromJson(reader)
        3 -> commentary = nullableMatchDetailsCommentaryAdapter.fromJson(reader)
        4 -> h2h = nullableMatchDetailsH2hAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatchDetailsResponse(
        commentaryTeam,
        events,
        standings,
        commentary,
        h2h
    )
  }

  override fun toJson(writer: JsonWriter, value: MatchDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commentaryTeam")
    nullableMatchDetailsCommentaryTeamAdapter.toJson(writer, value.commentaryTeam)
    writer.name("events")
    nullableListOfMatchDetailsEventAdapter.toJson(writer, value.events)
    writer.name("standings")
    nullableListOfMatchDetailsStandingAdapter.toJson(writer, value.standings)
    writer.name("commentary")
    nullableMatchDetailsCommentaryAdapter.toJson(writer, value.commentary)
    writer.name("h2h")
    nullableMatchDetailsH2hAdapter.toJson(writer, value.h2h)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MatchDetailsResponse").append(')') }
}
