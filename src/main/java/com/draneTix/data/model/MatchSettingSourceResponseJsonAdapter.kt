/*
 * Reads and writes MatchSettingSourceResponse as a JSON object with code, message and items, using
 * nullable Int, String and list adapters fetched from Moshi when this adapter is built. fromJson
 * tracks which keys are present in a bit mask. If all three appeared, it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor, found by reflection and cached, so
 * missing keys get 0, an empty string or an empty list. toJson emits all three keys in a fixed
 * order.
 */
package com.draneTix.data.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MatchSettingSourceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MatchSettingSourceResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "message",
            "items",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "code",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    /**
     * The element type resolves through Moshi to the adapter for MatchSettingSourceSettingItem, so
     * nested objects are parsed recursively within the same read.
     */
    private val nullableListOfMatchSettingSourceSettingItemAdapter:
        JsonAdapter<List<MatchSettingSourceSettingItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MatchSettingSourceSettingItem::class.java,
            ),
            emptySet(),
            "items",
        )

    // Constructor taking the defaults mask, looked up once and cached.
    @Volatile
    @Suppress("UNCHECKED_CAST")
    private var constructorRef: Constructor<MatchSettingSourceResponse>? = null

    override fun toString(): String =
        buildString(76) {
            append("GeneratedJsonAdapter(").append("MatchSettingSourceResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): MatchSettingSourceResponse {
        var code: Int? = null
        var message: String? = null
        var items: List<MatchSettingSourceSettingItem>? = null
        // Bit 0 is code, bit 1 is message and bit 2 is items; a set bit after the loop means that
        // key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // A JSON null here stores null and still clears the bit, so code ends up
                        // null rather than its default 0.
                        code = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }

                1 ->
                    {
                        message = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }

                2 ->
                    {
                        items = nullableListOfMatchSettingSourceSettingItemAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }

                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // Example: input with only code and items clears bits 0 and 2, leaving 0xfffffffd; that
        // differs from -8, so the reflective path runs and message becomes the empty string.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MatchSettingSourceResponse(
                code = code,
                message = message,
                items = items,
            )
        } else {
            val localConstructor: Constructor<MatchSettingSourceResponse> =
                this.constructorRef ?:
                    MatchSettingSourceResponse::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                message,
                items,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MatchSettingSourceResponse?,
    ) {
        // This adapter always writes an object, so a null value cannot be represented here; a
        // caller with a nullable value must go through nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("items")
        nullableListOfMatchSettingSourceSettingItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
