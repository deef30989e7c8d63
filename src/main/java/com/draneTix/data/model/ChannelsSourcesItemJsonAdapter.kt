/*
 * Reads and writes ChannelsSourcesItem as a JSON object with the keys servers, id, text and title.
 * fromJson stores each matched value and clears that key's mask bit. When all four keys were seen,
 * it calls the constructor directly. Otherwise it calls the cached default-argument constructor
 * and passes the mask, so absent keys take their declared defaults. Unknown keys are skipped, and
 * toJson writes all four keys in order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelsSourcesItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelsSourcesItem>() {
    /**
     * Index n that selectName returns for these names clears bit 1 shl n in mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("servers", "id", "text", "title")

    private val nullableListOfChannnelServersItemAdapter: JsonAdapter<List<ChannnelServersItem>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ChannnelServersItem::class.java),
            emptySet(), "servers")

    /**
     * Shared by id, text and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ChannelsSourcesItem>? = null

    override fun fromJson(reader: JsonReader): ChannelsSourcesItem {
        var result: ChannelsSourcesItem
        reader.beginObject()
        var mask = -1
        var servers: List<ChannnelServersItem>? = null
        var id: String? = null
        var text: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    servers = nullableListOfChannnelServersItemAdapter.fromJson(reader)
                    // Each bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the default: id defaults to an empty string, yet {"id":null}
                    // yields null, not "".
                    mask = mask and (1.inv())
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 has the low four bits clear. For example, {"title":"x"} leaves mask at -1 and
        // ~8 = 0xFFFFFFF7, so servers becomes null and id and text become empty strings through
        // their defaults.
        result = if (mask == 0xFFFFFFF0.toInt()) {
            ChannelsSourcesItem(servers, id, text, title)
        } else {
            // Looked up once and reused; the types are the four properties, then the int mask and
            // the marker class.
            val localConstructor = constructorRef ?: ChannelsSourcesItem::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(servers, id, text, title, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChannelsSourcesItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("servers")
        nullableListOfChannnelServersItemAdapter.toJson(writer, value_.servers)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelsSourcesItem)"
    }
}
