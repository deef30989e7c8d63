/*
 * Maps a JSON object with id, name, name_ar, image and image_path to MatchDetailsInfo and back,
 * using one Int adapter and one String adapter taken from Moshi at construction. fromJson collects
 * values into locals as their names arrive, in any order, and constructs the model once the object
 * ends. toJson emits all five keys in a fixed order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchDetailsInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchDetailsInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "name_ar", "image",
      "image_path")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * This adapter serves all four String properties, not only name; the "name" argument only labels
   * this lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): MatchDetailsInfo {
    var id: Int? = null
    var name: String? = null
    var nameAr: String? = null
    var image: String? = null
    var imagePath: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> nameAr = nullableStringAdapter.fromJson(reader)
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
    // Example: {"id":5,"x":1,"name":"A"} matches id at index 0, skips x through the -1 branch,
    // matches name at index 1, and returns MatchDetailsInfo(5, "A", null, null, null).
    return MatchDetailsInfo(
        id,
        name,
        nameAr,
        image,
        imagePath
    )
  }

  override fun toJson(writer: JsonWriter, value: MatchDetailsInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("name_ar")
    nullableStringAdapter.toJson(writer, value.nameAr)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("image_path")
    nullableStringAdapter.toJson(writer, value.imagePath)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MatchDetailsInfo").append(')') }
}
