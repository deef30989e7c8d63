/*
 * Converts ChannnelServersItem to and from a JSON object with the keys secure_url, url, id and
 * title. fromJson records in a bitmask which keys appeared. When all four were seen it calls the
 * plain constructor; otherwise it calls a reflected defaults constructor, so missing fields keep
 * their declared defaults. toJson always writes the four keys in a fixed order.
 */
package com.draneTix.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannnelServersItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChannnelServersItem>() {
    @Volatile
    private var constructorRef: Constructor<ChannnelServersItem>? = null
    /**
     * The position of each name here is the selectName index handled by the when below, so the two
     * orders must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("secure_url", "url", "id", "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "secureUrl")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "id"
    )
    override fun toString(): String = "GeneratedJsonAdapter(ChannnelServersItem)"
    override fun fromJson(reader: JsonReader): ChannnelServersItem {
        reader.beginObject()
        // A cleared bit marks a field read from JSON; bits still set fall back to the constructor defaults
        var bitCursor = -1
        var secureUrl: String? = null
        var url: String? = null
        var id: Int? = null
        var title: String? = null
        while (reader.hasNext()) {
            // Each branch yields a mask with one bit cleared; secure_url gives 4294967294, which
            // is -2 as an Int and clears bit 0.
            val _selectedBitCursor: Long = when (reader.selectName(options)) {
                0 -> {
                    secureUrl = nullableStringAdapter.fromJson(reader)
                    4294967294
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    4294967293
                }
                2 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    4294967291
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    4294967287
                }
                -1 -> {
                    // An unknown key is skipped together with its value and leaves the mask
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                else -> continue
            }
            // A key that is present with a JSON null still clears its bit, so that field becomes
            // null rather than its default.
            bitCursor = (_selectedBitCursor.toInt() and bitCursor)
        }
        reader.endObject()
        // 4294967280 as an Int has only the four low bits cleared, so every key was present; JSON
        // holding only url leaves -3 and takes the reflection path.
        return if (bitCursor == 4294967280.toInt()) {
            ChannnelServersItem(
                secureUrl = secureUrl,
                url = url,
                id = id,
                title = title
            )
        } else {
            val localConstructor: Constructor<ChannnelServersItem> =
                this.constructorRef ?: (ChannnelServersItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef =
                        it
                })
            // The mask tells the defaults constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(secureUrl, url, id, title, bitCursor, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ChannnelServersItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("secure_url")
        nullableStringAdapter.toJson(writer, value.secureUrl)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
