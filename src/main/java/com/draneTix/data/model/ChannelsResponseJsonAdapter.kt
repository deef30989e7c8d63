/*
 * Reads and writes ChannelsResponse as a JSON object with the keys all, code and message. fromJson
 * records in a bit mask which defaulted keys appeared. It builds the object directly when both
 * code and message were present. Otherwise it uses the cached default-argument constructor, so the
 * missing ones take their defaults. Unknown keys are skipped, and toJson writes the three keys in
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

class ChannelsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("all", "code", "message")

    private val nullableListOfChannelResponseObjectAdapter: JsonAdapter<List<ChannelResponseObject>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChannelResponseObject::class.java),
            emptySet(), "all")

    /**
     * These adapters are non-null: a JSON null for code or message is rejected with
     * Util.unexpectedNull instead of being stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ChannelsResponse>? = null

    override fun fromJson(reader: JsonReader): ChannelsResponse {
        var result: ChannelsResponse
        reader.beginObject()
        var mask = -1
        var all: List<ChannelResponseObject>? = null
        // Starts at 0 only because an Int local needs a value; when the key is missing, the mask
        // makes the constructor use the declared default instead.
        var code = 0
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // "all" has no default value, so its mask bit stays set
                    all = nullableListOfChannelResponseObjectAdapter.fromJson(reader)
                }
                1 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 clears only bits 1 and 2, for code and message. For example, {"code":5} gives
        // -1 and ~2 = 0xFFFFFFFD, so the reflective branch runs and message takes its default
        // empty string.
        result = if (mask == 0xFFFFFFF9.toInt()) {
            // Bit 2 is cleared only after a non-null message is stored, so this elvis does not
            // fire on this path.
            ChannelsResponse(all, code, message ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"))
        } else {
            // Looked up once and reused; the types are the three properties, then the int mask and
            // the marker class.
            val localConstructor = constructorRef ?: ChannelsResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(all, code, message, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChannelsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all")
        nullableListOfChannelResponseObjectAdapter.toJson(writer, value_.all)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelsResponse)"
    }
}
