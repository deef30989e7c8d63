/*
 * Converts between JSON objects and MatchDetailsTeam values for Moshi. Three delegate adapters,
 * obtained once from Moshi at construction, handle the nested "info" object and the "base" and
 * "spare" lists. fromJson routes each known key to its delegate and skips other keys. toJson
 * writes the three keys in the same order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MatchDetailsTeamJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MatchDetailsTeam>() {
    /**
     * The indices 0, 1 and 2 returned by selectName correspond to the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info", "base", "spare")

    private val nullableMatchDetailsInfoAdapter: JsonAdapter<MatchDetailsInfo?> =
            moshi.adapter(MatchDetailsInfo::class.java, emptySet(), "info")

    /**
     * Types.newParameterizedType builds the List<MatchDetailsBase> type at runtime, so Moshi can
     * find an adapter for the list's element type rather than for a raw List.
     */
    private val nullableListOfMatchDetailsBaseAdapter: JsonAdapter<List<MatchDetailsBase>?> =
            moshi.adapter(Types.newParameterizedType(
                    List::class.java, MatchDetailsBase::class.java), emptySet(), "base")

    private val nullableListOfMatchDetailsSpareAdapter: JsonAdapter<List<MatchDetailsSpare>?> =
            moshi.adapter(Types.newParameterizedType(
                    List::class.java, MatchDetailsSpare::class.java), emptySet(), "spare")

    override fun toString(): String = "GeneratedJsonAdapter(MatchDetailsTeam)"

    /**
     * A missing key leaves its property null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MatchDetailsTeam {
        var info: MatchDetailsInfo? = null
        var base: List<MatchDetailsBase>? = null
        var spare: List<MatchDetailsSpare>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> info = nullableMatchDetailsInfoAdapter.fromJson(reader)
                1 -> base = nullableListOfMatchDetailsBaseAdapter.fromJson(reader)
                2 -> spare = nullableListOfMatchDetailsSpareAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched key and its entire value are skipped, so the loop resumes at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MatchDetailsTeam(
                info,
                base,
                spare
        )
    }

    /**
     * Null properties are handed to the delegates. A null team instance throws instead, unless the
     * adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MatchDetailsTeam?) {
        if (value == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("info")
        nullableMatchDetailsInfoAdapter.toJson(writer, value.info)
        writer.name("base")
        nullableListOfMatchDetailsBaseAdapter.toJson(writer, value.base)
        writer.name("spare")
        nullableListOfMatchDetailsSpareAdapter.toJson(writer, value.spare)
        writer.endObject()
    }
}
