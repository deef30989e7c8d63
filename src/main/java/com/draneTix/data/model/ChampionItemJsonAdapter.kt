/*
 * Reads and writes ChampionItem as a JSON object with the keys id, image and text, sharing one
 * nullable String adapter between image and text. Its locals start from the same defaults as the
 * class, so a missing key keeps 0 or an empty string rather than null.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChampionItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChampionItem>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "image", "text")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ChampionItem {
        // An absent key keeps this default, but an explicit null in the JSON replaces it: {"id":
        // null} gives id null, while {} gives id 0.
        var id: Int? = 0
        var image: String? = ""
        var text: String? = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // skipName and skipValue together drop an unknown key and its full value, so
                    // the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()  // Skip unknown fields
                }
            }
        }
        reader.endObject()
        return ChampionItem(id, image, text)
    }

    override fun toJson(writer: JsonWriter, value: ChampionItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        value.let {
            // apply only scopes the call; the value is written to the same writer right after its
            // key, as in a plain sequence of calls.
            writer.name("id").apply {
                nullableIntAdapter.toJson(writer, it.id)
            }
            writer.name("image").apply {
                nullableStringAdapter.toJson(writer, it.image)
            }
            writer.name("text").apply {
                nullableStringAdapter.toJson(writer, it.text)
            }
        }
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChampionItem)"
    }
}
