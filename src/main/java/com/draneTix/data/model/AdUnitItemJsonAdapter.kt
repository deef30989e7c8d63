/*
 * Reads and writes AdUnitItem as a JSON object by matching each key against a fixed name table and
 * passing values to a nullable-string or an int adapter obtained from Moshi. Keys missing from the
 * input keep the defaults the data class declares, unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdUnitItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdUnitItem>() {
    /**
     * The position of each name here is the index selectName returns, so this order must stay
     * aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "updated_at", "position_txt", "created_at", "id", "position", "oauth_client_id", "group")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AdUnitItem").append(')') }

    override fun fromJson(reader: JsonReader): AdUnitItem {
        // Locals start at the data class defaults, so {"id":5} yields id 5, group 0 and empty
        // strings rather than nulls.
        var code: String? = ""
        var updated_at: String? = ""
        var position_txt: String? = ""
        var created_at: String? = ""
        var id: Int? = 0
        var position: String? = ""
        var oauth_client_id: String? = ""
        var group: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> updated_at = nullableStringAdapter.fromJson(reader)
                2 -> position_txt = nullableStringAdapter.fromJson(reader)
                3 -> created_at = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for id or group throws the exception Util.unexpectedNull
                // builds instead of producing a default; the six string fields accept null.
                4 -> id = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                5 -> position = nullableStringAdapter.fromJson(reader)
                6 -> oauth_client_id = nullableStringAdapter.fromJson(reader)
                7 -> group = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group",
                        "group", reader)
                -1 -> {
                    // selectName gives -1 for a key not in options; both name and value are
                    // skipped so the loop can move to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id and group start at 0 and the branches above only assign non-null values, so the !!
        // below never fires.
        return AdUnitItem(
                code = code,
                updatedAt = updated_at,
                positionTxt = position_txt,
                createdAt = created_at,
                id = id!!,
                position = position,
                oauthClientId = oauth_client_id,
                group = group!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdUnitItem?) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the eight keys is passed to the writer in options order, whatever the field
        // values.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("position_txt")
        nullableStringAdapter.toJson(writer, value_.positionTxt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("oauth_client_id")
        nullableStringAdapter.toJson(writer, value_.oauthClientId)
        writer.name("group")
        intAdapter.toJson(writer, value_.group)
        writer.endObject()
    }
}
