/*
 * Reads and writes MatchesResponse as a JSON object with the keys code, message and items, using
 * one delegate adapter per field type taken from the Moshi instance. fromJson matches each name
 * against a fixed options list and records in a bitmask which defaulted fields appeared. If every
 * defaulted field was present, it calls the constructor directly. Otherwise it calls Kotlin's
 * synthetic default-argument constructor through reflection so that absent fields keep their
 * declared defaults. toJson writes the three fields back in a fixed order, and the reflective
 * constructor is looked up once and cached.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MatchesResponse>() {
    /**
     * selectName returns the index in this list (0 for code, 1 for message, 2 for items), so the
     * when branches and the mask bit positions depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "message")

    private val nullableListOfMatchesSectionItemAdapter: JsonAdapter<List<MatchesSectionItem>?> =
            moshi.adapter<List<MatchesSectionItem>?>(Types.newParameterizedType(List::class.java,
            MatchesSectionItem::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<MatchesResponse>? = null

    override fun fromJson(reader: JsonReader): MatchesResponse {
        var code: Int? = null
        var message: String? = null
        var items: List<MatchesSectionItem>? = null
        // A cleared bit marks a defaulted parameter that was read; set bits keep their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code fails here, while an absent code fails later with
                // missingProperty.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    items = nullableListOfMatchesSectionItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, which means message and items were both read
        // and no default is needed. For {"code":1} alone, mask0 stays -1, the reflective path
        // runs, and both fields take their defaults.
        if (mask0 == 0xfffffff9.toInt()) {
            return MatchesResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                message = message,
                items = items
            )
        } else {
            val localConstructor: Constructor<MatchesResponse> = this.constructorRef
                    ?: MatchesResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                message,
                items,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MatchesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("items")
        nullableListOfMatchesSectionItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchesResponse)"
}
