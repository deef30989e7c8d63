/*
 * Converts a JSON object with name, name_ar, image, id and image_path to MatchDetailsPlayer and
 * back, using a shared nullable String adapter and a nullable Int adapter from Moshi. fromJson
 * accepts the keys in any order and ignores unknown ones. toJson writes the same five keys in
 * options order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDetailsPlayerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchDetailsPlayer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "name_ar", "image", "id",
      "image_path")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Only id goes through this adapter; the other four values, including both image fields, are
   * read as strings.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): MatchDetailsPlayer {
    var name: String? = null
    var nameAr: String? = null
    var image: String? = null
    var id: Int? = null
    var imagePath: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> nameAr = nullableStringAdapter.fromJson(reader)
        2 -> image = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableIntAdapter.fromJson(reader)
        4 -> imagePath = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object gives MatchDetailsPlayer(null, null, null, null, null), because every local
    // starts null and only matched keys assign.
    return MatchDetailsPlayer(
        name,
        nameAr,
        image,
        id,
        imagePath
    )
  }

  override fun toJson(writer: JsonWriter, value: MatchDetailsPlayer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("name_ar")
    nullableStringAdapter.toJson(writer, value.nameAr)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("image_path")
    nullableStringAdapter.toJson(writer, value.imagePath)
    writer.endObject()
  }

  /**
   * The text is 21 + 18 + 1 = 40 characters, which fits within the initial capacity of 44 given to
   * buildString.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MatchDetailsPlayer").append(')') }
}
