/*
 * Maps JSON objects with commentator_language_id, commentators and commentator_language_title onto
 * MatchSettingSourceSettingItem and back. The commentators list goes through a Moshi list adapter
 * whose elements resolve to the commentators item adapter, so one call parses the whole nested
 * tree. fromJson clears one mask bit for each key it sees. It falls back to the cached Kotlin
 * defaults constructor when any key is missing. toJson always writes the three keys in the order
 * listed in options.
 */
package com.draneTix.data.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MatchSettingSourceSettingItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MatchSettingSourceSettingItem>() {
    /**
     * The JSON names here are snake_case while the properties are camelCase; positions 0, 1 and 2
     * drive both the when branches and the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "commentator_language_id",
            "commentators",
            "commentator_language_title",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "commentatorLanguageId",
        )

    private val nullableListOfMatchSettingSourceCommentatorsItemAdapter:
        JsonAdapter<List<MatchSettingSourceCommentatorsItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MatchSettingSourceCommentatorsItem::class.java,
            ),
            emptySet(),
            "commentators",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "commentatorLanguageTitle",
        )

    // Constructor taking the defaults mask, looked up once and cached.
    @Volatile
    @Suppress("UNCHECKED_CAST")
    private var constructorRef: Constructor<MatchSettingSourceSettingItem>? = null

    override fun toString(): String =
        buildString(82) {
            append("GeneratedJsonAdapter(").append("MatchSettingSourceSettingItem").append(')')
        }

    override fun fromJson(reader: JsonReader): MatchSettingSourceSettingItem {
        // The locals start as null, and null alone cannot tell an absent key from an explicit JSON
        // null, which is why mask0 is tracked separately.
        var commentatorLanguageId: Int? = null
        var commentators: List<MatchSettingSourceCommentatorsItem>? = null
        var commentatorLanguageTitle: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        commentatorLanguageId = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }

                1 ->
                    {
                        commentators = nullableListOfMatchSettingSourceCommentatorsItemAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }

                2 ->
                    {
                        commentatorLanguageTitle = nullableStringAdapter.fromJson(reader)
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
        // Example: an object holding only commentators clears just bit 1, giving 0xfffffffd
        // instead of -8, so the reflective path runs and the id becomes 0 and the title an empty
        // string.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MatchSettingSourceSettingItem(
                commentatorLanguageId = commentatorLanguageId,
                commentators = commentators,
                commentatorLanguageTitle = commentatorLanguageTitle,
            )
        } else {
            // The trailing primitive int and DEFAULT_CONSTRUCTOR_MARKER match the extra mask and
            // marker parameters of the Kotlin defaults constructor. If the data class gains or
            // reorders a property, this list and the arguments below must change with it.
            val localConstructor: Constructor<MatchSettingSourceSettingItem> =
                this.constructorRef ?:
                    MatchSettingSourceSettingItem::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Only bits 0 to 2 of mask0 correspond to parameters, so the higher bits that stay set
            // from the initial -1 have no effect.
            return localConstructor.newInstance(
                commentatorLanguageId,
                commentators,
                commentatorLanguageTitle,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MatchSettingSourceSettingItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its value is null, and the null is passed to the nested
        // nullable adapter as it is.
        writer.name("commentator_language_id")
        nullableIntAdapter.toJson(writer, value.commentatorLanguageId)
        writer.name("commentators")
        nullableListOfMatchSettingSourceCommentatorsItemAdapter.toJson(writer, value.commentators)
        writer.name("commentator_language_title")
        nullableStringAdapter.toJson(writer, value.commentatorLanguageTitle)
        writer.endObject()
    }
}
