/*
 * Reads and writes ChannelsListItem as a JSON object with ten snake_case keys. fromJson walks the
 * object once. It matches each key against the options table by index, stores the value in a
 * local, and clears one bit of mask for each key seen; unknown keys are skipped. After the object
 * closes, the mask decides between two constructors. The plain constructor is used when every key
 * appeared. Otherwise a cached reflective call to Kotlin's default-argument constructor fills the
 * missing parameters with their declared defaults. toJson writes all ten keys back in the same
 * order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelsListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelsListItem>() {
    /**
     * The key order here fixes the index that selectName returns and the bit each branch clears:
     * index n clears bit 1 shl n, so image is bit 0 and is_feature is bit 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "sources", "name",
            "channel_frequency", "codec_rate", "error_correction_rate", "satellite", "polarization",
            "id", "is_feature")

    /**
     * One String? adapter is shared by all eight string-valued keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "image")

    private val nullableListOfChannelsSourcesItemAdapter: JsonAdapter<List<ChannelsSourcesItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChannelsSourcesItem::class.java),
            emptySet(), "sources")

    /**
     * The boxed Integer type lets a JSON null for id or is_feature be read as null; both keys
     * share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ChannelsListItem>? = null

    override fun fromJson(reader: JsonReader): ChannelsListItem {
        var result: ChannelsListItem
        reader.beginObject()
        // All 32 bits start set; a bit still set in the low ten means that parameter was absent
        // from the JSON.
        var mask = -1
        var image: String? = null
        var sources: List<ChannelsSourcesItem>? = null
        var name: String? = null
        var channel_frequency: String? = null
        var codec_rate: String? = null
        var error_correction_rate: String? = null
        var satellite: String? = null
        var polarization: String? = null
        var id: Int? = null
        var is_feature: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so the null replaces
                    // the default rather than falling back to it.
                    mask = mask and (1.inv())
                }
                1 -> {
                    sources = nullableListOfChannelsSourcesItemAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    channel_frequency = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    codec_rate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    error_correction_rate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    satellite = nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    polarization = nullableStringAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    is_feature = nullableIntAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it must be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 has exactly the low ten bits clear, meaning every key was seen. For example,
        // a body with only image and id gives -1 and ~1 and ~256 = 0xFFFFFEFE, which goes to the
        // reflective branch.
        result = if (mask == 0xFFFFFC00.toInt()) {
            ChannelsListItem(image, sources, name, channel_frequency, codec_rate, error_correction_rate,
            satellite, polarization, id, is_feature)
        } else {
            // The parameter list matches the default-argument constructor: the ten property types,
            // with Integer for the nullable ints, then a primitive int mask and the marker class.
            val localConstructor = constructorRef ?: ChannelsListItem::class.java.getDeclaredConstructor(
            String::class.java, List::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Passing mask makes the constructor substitute defaults for every parameter whose bit
            // is still set; the trailing null fills the marker slot.
            localConstructor.newInstance(image, sources, name, channel_frequency, codec_rate, error_correction_rate,
            satellite, polarization, id, is_feature, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChannelsListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each nullable property goes through
        // its nullable adapter.
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("sources")
        nullableListOfChannelsSourcesItemAdapter.toJson(writer, value_.sources)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("channel_frequency")
        nullableStringAdapter.toJson(writer, value_.channelFrequency)
        writer.name("codec_rate")
        nullableStringAdapter.toJson(writer, value_.codecRate)
        writer.name("error_correction_rate")
        nullableStringAdapter.toJson(writer, value_.errorCorrectionRate)
        writer.name("satellite")
        nullableStringAdapter.toJson(writer, value_.satellite)
        writer.name("polarization")
        nullableStringAdapter.toJson(writer, value_.polarization)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("is_feature")
        nullableIntAdapter.toJson(writer, value_.isFeature)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelsListItem)"
    }
}
