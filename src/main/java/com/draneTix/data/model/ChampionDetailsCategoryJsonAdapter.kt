/*
 * Converts between the JSON form of a championship category and ChampionDetailsCategory. It reads
 * id, name, name_ar and is_cup by key in any order and writes them back in that fixed order. One
 * Int adapter and one String adapter, taken from the Moshi instance at construction, handle every
 * field, and a key absent from the JSON leaves its field null.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChampionDetailsCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ChampionDetailsCategory>() {
    /**
     * selectName returns a name's index in this list, and the branches in fromJson match on those
     * indices, so adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "name_ar",
        "is_cup")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): ChampionDetailsCategory {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var nameAr: String? = null
        var isCup: Int? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"id":1,"id":2} yields id 2.
            when (reader.selectName(options)) {
            0 -> id = nullableIntAdapter.fromJson(reader)
            1 -> name = nullableStringAdapter.fromJson(reader)
            2 -> nameAr = nullableStringAdapter.fromJson(reader)
            3 -> isCup = nullableIntAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        return ChampionDetailsCategory(
            id,
            name,
            nameAr,
            isCup
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChampionDetailsCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still named here, but a JsonWriter without serializeNulls drops a name
        // followed by null, so those keys vanish from the output.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("name_ar")
        nullableStringAdapter.toJson(writer, value_.nameAr)
        writer.name("is_cup")
        nullableIntAdapter.toJson(writer, value_.isCup)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ChampionDetailsCategory").append(')')
        }
}
