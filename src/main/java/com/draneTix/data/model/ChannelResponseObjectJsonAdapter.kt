/*
 * Converts between JSON objects and ChannelResponseObject values through Moshi. Every property is
 * nullable and has a default. fromJson therefore rejects neither nulls nor missing keys; it only
 * tracks, through a bit mask, which keys appeared. When all four keys appeared, the plain
 * constructor is used; otherwise the cached Kotlin defaults constructor fills in the absent ones.
 * toJson writes all four keys in constructor order.
 */
package com.draneTix.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChannelResponseObjectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChannelResponseObject>() {
    /**
     * selectName returns each key's position in this list, and those positions are the when branch
     * numbers in fromJson.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "image",
            "channels",
            "id",
            "text",
        )

    @OptIn(ExperimentalStdlibApi::class)
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "image",
        )

    /**
     * A JSON null list is accepted and yields null channels rather than the empty-list default.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val nullableListOfChannelsListItemAdapter: JsonAdapter<List<ChannelsListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChannelsListItem::class.java,
            ),
            emptySet(),
            "channels",
        )

    /**
     * A boxed Integer adapter lets id be null, where a primitive int adapter could not.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ChannelResponseObject)"

    override fun fromJson(reader: JsonReader): ChannelResponseObject {
        var image: String? = null
        var channels: List<ChannelsListItem>? = null
        var id: Int? = null
        var text: String? = null
        // Bits 0 to 3 stand for image, channels, id and text, in constructor order; a set bit
        // means the key was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Applying 'image' nullable annotation
                    image = nullableStringAdapter.fromJson(reader)
                    // An explicit null clears the bit just as a value does, so image becomes null
                    // instead of "".
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Applying 'channels' nullable annotation
                    channels = nullableListOfChannelsListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Applying 'id' nullable annotation
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Applying 'text' nullable annotation
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their whole values are dropped, so the loop continues at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four bits were cleared. For example, {"id":5,"text":"a"} gives
        // mask0 = -1 and 0xfffffffb and 0xfffffff7 = 0xfffffff3. That takes the reflective branch,
        // where image and channels get their defaults, "" and an empty list.
        return if (mask0 ==
            0xfffffff0.toInt()
        ) {
            // All parameters with defaults are set, invoke the constructor directly
            ChannelResponseObject(
                image = image,
                channels = channels,
                id = id,
                text = text,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            this.constructorRef =
                (
                    this.constructorRef
                        ?: ChannelResponseObject::class.java.getDeclaredConstructor(
                            String::class.java,
                            List::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
                ) as Constructor<ChannelResponseObject>
            // No parameter here is required, so unlike ChannelJsonAdapter this path throws no
            // missingProperty. The mask decides which arguments are replaced by defaults, and the
            // trailing null fills the marker parameter.
            constructorRef!!.newInstance(image, channels, id, text, mask0, null)
        }
    }

    /**
     * Looked up on the first reflective build and reused afterwards; volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ChannelResponseObject>? = null

    override fun toJson(
        writer: JsonWriter,
        value: ChannelResponseObject?,
    ) {
        // Null input is refused, so callers that need null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to the nullable adapters unchanged, and the keys follow the
        // options order.
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("channels")
        nullableListOfChannelsListItemAdapter.toJson(writer, value.channels)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
