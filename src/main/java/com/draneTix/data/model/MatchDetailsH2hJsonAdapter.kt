/*
 * Converts a JSON object holding biggest_victory and last_matches arrays to and from
 * MatchDetailsH2h. The constructor asks Moshi for one list adapter per key. fromJson streams each
 * matched name's value through its adapter into a local and then builds the model, and toJson
 * writes both keys back in a fixed order. Parsing of the list elements is left to whatever
 * adapters Moshi returns for MatchDetailsBiggestVictory and MatchDetailsLastMatche.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MatchDetailsH2hJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchDetailsH2h>() {
  /**
   * Positions 0 and 1 here are the when indices in fromJson, so reordering these names without the
   * branches would put each list into the other variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("biggest_victory",
      "last_matches")

  private val nullableListOfMatchDetailsBiggestVictoryAdapter:
      JsonAdapter<List<MatchDetailsBiggestVictory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MatchDetailsBiggestVictory::class.java), emptySet(), "biggestVictory")

  private val nullableListOfMatchDetailsLastMatcheAdapter:
      JsonAdapter<List<MatchDetailsLastMatche>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MatchDetailsLastMatche::class.java), emptySet(), "lastMatches")

  override fun fromJson(reader: JsonReader): MatchDetailsH2h {
    var biggestVictory: List<MatchDetailsBiggestVictory>? = null
    var lastMatches: List<MatchDetailsLastMatche>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> biggestVictory = nullableListOfMatchDetailsBiggestVictoryAdapter.fromJson(reader)
        1 -> lastMatches = nullableListOfMatchDetailsLastMatcheAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input stays null, so {} yields MatchDetailsH2h(null, null), and a key
    // repeated in the input keeps its last value.
    return MatchDetailsH2h(
        biggestVictory,
        lastMatches
    )
  }

  override fun toJson(writer: JsonWriter, value: MatchDetailsH2h?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("biggest_victory")
    nullableListOfMatchDetailsBiggestVictoryAdapter.toJson(writer, value.biggestVictory)
    writer.name("last_matches")
    nullableListOfMatchDetailsLastMatcheAdapter.toJson(writer, value.lastMatches)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MatchDetailsH2h").append(')') }
}
