/*
 * Converts ChampionResponse to and from JSON, delegating each element of the all array to the
 * ChampionItem adapter that Moshi resolves for the list's element type. The locals start at the
 * class defaults, and the response is built only after the closing brace has been read.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChampionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChampionResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message", "all")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Types.newParameterizedType builds the List<ChampionItem> type at runtime; with a raw List
     * type Moshi would not know to decode elements as ChampionItem.
     */
    private val nullableListOfChampionItemAdapter: JsonAdapter<List<ChampionItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChampionItem::class.java),
            emptySet(),
            "all"
        )

    override fun fromJson(reader: JsonReader): ChampionResponse {
        var code: Int? = 0
        var message: String? = ""
        // With no all key the list stays this empty ArrayList, yet "all": null sets it to null, so
        // readers of the property must handle both.
        var all: List<ChampionItem>? = ArrayList()

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0, 1 and 2 follow the order of code, message and all in options; the two must
            // change together.
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> all = nullableListOfChampionItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key's value is skipped whole, even if it is a nested array or
                    // object.
                    reader.skipValue()  // Skip unknown fields
                }
            }
        }
        reader.endObject()
        return ChampionResponse(code, message, all)
    }

    override fun toJson(writer: JsonWriter, value: ChampionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        value.let {
            writer.name("code").apply {
                nullableIntAdapter.toJson(writer, it.code)
            }
            writer.name("message").apply {
                nullableStringAdapter.toJson(writer, it.message)
            }
            writer.name("all").apply {
                nullableListOfChampionItemAdapter.toJson(writer, it.all)
            }
        }
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChampionResponse)"
    }
}
