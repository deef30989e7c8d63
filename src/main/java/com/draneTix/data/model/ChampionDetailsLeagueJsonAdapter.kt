/*
 * Maps the JSON form of a league, with keys id, name, name_ar, image and image_path, to
 * ChampionDetailsLeague and back. fromJson fills locals from whichever keys appear, in any order,
 * then passes them by position to the constructor. toJson writes every field in one fixed order
 * through the two shared nullable adapters.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChampionDetailsLeagueJsonAdapter(moshi: Moshi) : JsonAdapter<ChampionDetailsLeague>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "name_ar",
        "image", "image_path")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): ChampionDetailsLeague {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var nameAr: String? = null
        var image: String? = null
        var imagePath: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> id = nullableIntAdapter.fromJson(reader)
            1 -> name = nullableStringAdapter.fromJson(reader)
            2 -> nameAr = nullableStringAdapter.fromJson(reader)
            3 -> image = nullableStringAdapter.fromJson(reader)
            // A value the String adapter cannot read, such as an object under image, makes
            // fromJson throw, and no league is built.
            4 -> imagePath = nullableStringAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Arguments go by position, so their order must follow ChampionDetailsLeague's
        // constructor, and none of its defaults apply because every slot is passed, null included.
        return ChampionDetailsLeague(
            id,
            name,
            nameAr,
            image,
            imagePath,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChampionDetailsLeague?) {
        // Only the league itself may not be null; null fields inside it are written as JSON null
        // or dropped, depending on the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("name_ar")
        nullableStringAdapter.toJson(writer, value_.nameAr)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("image_path")
        nullableStringAdapter.toJson(writer, value_.imagePath)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ChampionDetailsLeague").append(')') }
}
