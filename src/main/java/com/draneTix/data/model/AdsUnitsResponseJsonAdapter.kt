/*
 * Decodes and encodes AdsUnitsResponse with a list adapter for message and a boolean adapter for
 * status; unknown keys are skipped and repeated keys keep their last value.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdsUnitsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdsUnitsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message",
            "status")

    /**
     * Types.newParameterizedType builds List<AdUnitItem>, so Moshi resolves a list adapter whose
     * elements go through the AdUnitItem adapter.
     */
    private val nullableListOfAdUnitItemAdapter: JsonAdapter<List<AdUnitItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AdUnitItem::class.java),
                    emptySet(), "addUnit")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AdsUnitsResponse").append(')') }

    override fun fromJson(reader: JsonReader): AdsUnitsResponse {
        // Both start null: a missing or null message gives a null list, and a missing status falls
        // back to false when the object is built.
        var addUnit: List<AdUnitItem>? = null
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addUnit = nullableListOfAdUnitItemAdapter.fromJson(reader)
                // An explicit null status throws rather than defaulting, so {"status":null} fails
                // while {} gives addUnit null and status false.
                1 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdsUnitsResponse(
                addUnit = addUnit,
                status = status ?: false
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdsUnitsResponse?) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableListOfAdUnitItemAdapter.toJson(writer, value_.addUnit)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
