/*
 * Reads and writes the JSON form of a player, with keys name, name_ar, id, image and image_path,
 * as ChampionDetailsPlayer. The option list, the when branches in fromJson and the constructor
 * call all follow this same order, name first and id third, so a change to one must be carried to
 * the other two.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChampionDetailsPlayerJsonAdapter(moshi: Moshi) : JsonAdapter<ChampionDetailsPlayer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "name_ar", "id", "image",
        "image_path")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): ChampionDetailsPlayer {
        reader.beginObject()
        var name: String? = null
        var nameAr: String? = null
        var id: Int? = null
        var image: String? = null
        var imagePath: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null reads as null, the same as an absent key, so the two cannot be told
            // apart afterwards.
            0 -> name = nullableStringAdapter.fromJson(reader)
            1 -> nameAr = nullableStringAdapter.fromJson(reader)
            // The Int adapter also accepts a quoted number, so "id":"7" gives 7, while a
            // fractional value such as 7.5 makes it throw.
            2 -> id = nullableIntAdapter.fromJson(reader)
            3 -> image = nullableStringAdapter.fromJson(reader)
            4 -> imagePath = nullableStringAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        return ChampionDetailsPlayer(
            name,
            nameAr,
            id,
            image,
            imagePath,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChampionDetailsPlayer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in option order, so a round trip keeps the known fields but loses any
        // key fromJson skipped.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("name_ar")
        nullableStringAdapter.toJson(writer, value_.nameAr)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("image_path")
        nullableStringAdapter.toJson(writer, value_.imagePath)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ChampionDetailsPlayer")
                .append(')')
        }
}
