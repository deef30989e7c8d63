/*
 * Converts MatchesSectionItem to and from a JSON object with eight keys. fromJson reads fields in
 * any order, skips unknown names, and tracks in mask0 which of the six optional strings appeared.
 * id and matches are required: each fails with unexpectedNull when the JSON holds null and with
 * missingProperty when the key is absent. When all six optional strings were present it calls the
 * constructor directly; otherwise it calls the cached synthetic default-argument constructor, so
 * absent strings become the declared empty-string defaults. toJson always emits all eight names in
 * a fixed order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchesSectionItemJsonAdapter(moshi: Moshi) : JsonAdapter<MatchesSectionItem>() {
    /**
     * selectName returns the position in this list, so the order must match the when branches and
     * the mask bit positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "text",
            "is_national", "sport_id", "sport_text", "type", "matches")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "id")

    /**
     * One String? adapter is shared by all six optional string fields, image through type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "image")

    /**
     * This list adapter is non-null, so a JSON null for matches is rejected right after reading
     * rather than stored.
     */
    private val listOfMatchesItemAdapter: JsonAdapter<List<MatchesItem>> =
            moshi.adapter<List<MatchesItem>>(Types.newParameterizedType(List::class.java,
            MatchesItem::class.java), emptySet(), "matches")

    @Volatile
    private var constructorRef: Constructor<MatchesSectionItem>? = null

    override fun fromJson(reader: JsonReader): MatchesSectionItem {
        var id: Int? = null
        var image: String? = null
        var text: String? = null
        var isNational: String? = null
        var sportId: String? = null
        var sportText: String? = null
        var type: String? = null
        var matches: List<MatchesItem>? = null
        // A cleared bit marks a defaulted parameter that was read; set bits keep their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> {
                    // An explicit JSON null is stored as null and still clears the bit, so the
                    // field ends up null rather than the empty-string default.
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isNational = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sportId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sportText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> matches = listOfMatchesItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("matches", "matches", reader)

                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 is -1 with bits 1 to 6 cleared, so it holds only when image, text,
        // is_national, sport_id, sport_text and type all appeared. For input with only id, text
        // and matches, mask0 is 0xfffffffb, the reflective path runs, and the five unread strings
        // default to the empty string.
        if (mask0 == 0xffffff81.toInt()) {
            return MatchesSectionItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                image = image,
                text = text,
                isNational = isNational,
                sportId = sportId,
                sportText = sportText,
                type = type,
                matches = matches ?: throw Util.missingProperty("matches", "matches", reader)
            )
        } else {
            // The parameter list mirrors the eight properties, followed by the int mask and the
            // marker that Kotlin adds to default-argument constructors, so changing the properties
            // requires changing this lookup. The result is cached in constructorRef so reflection
            // runs once.
            val localConstructor: Constructor<MatchesSectionItem> = this.constructorRef
                    ?: MatchesSectionItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot. Values passed for positions whose bits are
            // still set are ignored in favour of the defaults.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                image,
                text,
                isNational,
                sportId,
                sportText,
                type,
                matches ?: throw Util.missingProperty("matches", "matches", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MatchesSectionItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("is_national")
        nullableStringAdapter.toJson(writer, value_.isNational)
        writer.name("sport_id")
        nullableStringAdapter.toJson(writer, value_.sportId)
        writer.name("sport_text")
        nullableStringAdapter.toJson(writer, value_.sportText)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("matches")
        listOfMatchesItemAdapter.toJson(writer, value_.matches)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchesSectionItem)"
}
