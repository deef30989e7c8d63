/*
 * Converts JSON objects with the keys channels, name and id to and from
 * MatchSettingSourceCommentatorsItem, handing each field to a nullable adapter obtained from Moshi
 * once at construction. fromJson records which keys appeared in a bit mask. When any key is
 * missing, it builds the object through the Kotlin defaults constructor so the class's own
 * defaults fill the gaps. toJson writes all three keys in a fixed order. The reflective
 * constructor is looked up on first need and cached in a shared field.
 */
package com.draneTix.data.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MatchSettingSourceCommentatorsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MatchSettingSourceCommentatorsItem>() {
    /**
     * The positions here are the numbers selectName returns, so they must stay in step with the
     * when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "channels",
            "name",
            "id",
        )

    private val nullableListOfMatchSettingSourceChannelItemAdapter: JsonAdapter<List<MatchSettingSourceChannelItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MatchSettingSourceChannelItem::class.java,
            ),
            emptySet(),
            "channels",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id",
        )

    // Constructor taking the defaults mask, looked up once and cached.
    @Volatile
    @Suppress("UNCHECKED_CAST")
    private var constructorRef: Constructor<MatchSettingSourceCommentatorsItem>? = null

    override fun toString(): String =
        buildString(92) {
            append("GeneratedJsonAdapter(").append("MatchSettingSourceCommentatorsItem").append(')')
        }

    override fun fromJson(reader: JsonReader): MatchSettingSourceCommentatorsItem {
        var channels: List<MatchSettingSourceChannelItem>? = null
        var name: String? = null
        var id: Int? = null
        // Starts with every bit set, and the key at index n clears bit n, so a bit still set after
        // the loop means that parameter was absent and takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in the input, it is read again and overwrites the earlier
            // value; clearing a bit that is already cleared changes nothing.
            when (reader.selectName(options)) {
                0 ->
                    {
                        channels = nullableListOfMatchSettingSourceChannelItemAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }

                1 ->
                    {
                        name = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }

                2 ->
                    {
                        id = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }

                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        // The value must be consumed as well, or the next pass of the loop would
                        // find a value where a name is expected.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, so every key was present, even if its value was
        // JSON null, and the plain constructor can be called. Example: if only name is present the
        // mask is 0xfffffffd, this test fails, and channels and id take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MatchSettingSourceCommentatorsItem(
                channels = channels,
                name = name,
                id = id,
            )
        } else {
            // The parameter types must follow the data class order, then come the int mask and the
            // marker that the Kotlin defaults constructor expects; the marker argument is passed
            // as null.
            val localConstructor: Constructor<MatchSettingSourceCommentatorsItem> =
                this.constructorRef ?:
                    MatchSettingSourceCommentatorsItem::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                channels,
                name,
                id,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MatchSettingSourceCommentatorsItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channels")
        nullableListOfMatchSettingSourceChannelItemAdapter.toJson(writer, value.channels)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
