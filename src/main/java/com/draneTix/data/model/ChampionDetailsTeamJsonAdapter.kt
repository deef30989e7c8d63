/*
 * Converts ChampionDetailsTeam to and from a JSON object with the keys name, name_ar, id, image
 * and image_path. It uses one nullable String adapter and one nullable Int adapter, both fetched
 * from the Moshi instance once, at construction. Reading matches each key against the options
 * table and keeps the value in a local, then builds the team only after the closing brace. Writing
 * emits the five keys in a fixed order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChampionDetailsTeamJsonAdapter(moshi: Moshi) : JsonAdapter<ChampionDetailsTeam>() {

    /**
     * Each key's position here is the number its when branch in fromJson tests, so reordering or
     * inserting a key means renumbering those branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "name_ar", "id", "image", "image_path")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ChampionDetailsTeam {
        // Every local starts as null, so a key missing from the JSON gives a null property, and a
        // key seen twice keeps the last value read.
        var name: String? = null
        var nameAr: String? = null
        var id: Int? = null
        var image: String? = null
        var imagePath: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> nameAr = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> imagePath = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for a key outside options; both the name and its whole
                    // value, even a nested object, must be skipped so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ChampionDetailsTeam(name, nameAr, id, image, imagePath)
    }

    override fun toJson(writer: JsonWriter, value: ChampionDetailsTeam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        value.let {
            writer.name("name")
            nullableStringAdapter.toJson(writer, it.name)

            writer.name("name_ar")
            nullableStringAdapter.toJson(writer, it.nameAr)

            writer.name("id")
            nullableIntAdapter.toJson(writer, it.id)

            writer.name("image")
            nullableStringAdapter.toJson(writer, it.image)

            writer.name("image_path")
            nullableStringAdapter.toJson(writer, it.imagePath)
        }
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChampionDetailsTeam)"
    }
}
