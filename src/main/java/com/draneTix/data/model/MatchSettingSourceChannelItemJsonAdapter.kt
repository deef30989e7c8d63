/*
 * Converts between JSON objects and MatchSettingSourceChannelItem values for Moshi while keeping
 * the data class defaults for keys the JSON lacks. fromJson records which of the three keys
 * appeared as cleared bits in an int mask. When all three keys are present it calls the normal
 * constructor. Otherwise it calls Kotlin's defaults-aware constructor through reflection, so
 * absent properties take their declared defaults. That constructor is looked up on first use and
 * cached in a volatile field for later calls. toJson writes the three keys in table order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class MatchSettingSourceChannelItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MatchSettingSourceChannelItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sources", "id",
            "title")

    private val nullableListOfChannelsSourcesItemAdapter:
            JsonAdapter<List<ChannelsSourcesItem>?> =
            moshi.adapter(Types.newParameterizedType(
                    List::class.java, ChannelsSourcesItem::class.java), emptySet(), "sources")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(MatchSettingSourceChannelItem)"

    override fun fromJson(reader: JsonReader): MatchSettingSourceChannelItem {
        var sources: List<ChannelsSourcesItem>? = null
        var id: Int? = null
        var title: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sources = nullableListOfChannelsSourcesItemAdapter.fromJson(reader)
                    // This clears bit 0, so mask0 becomes 0xfffffffe if sources is the first key
                    // seen. The bit is cleared even when the value is JSON null, so an explicit
                    // null stays null instead of falling back to the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were
        // present. For example, JSON containing only "id" leaves mask0 at 0xfffffffd, so the else
        // branch runs.
        return if (mask0 == 0xfffffff8.toInt()) {
            MatchSettingSourceChannelItem(
                    sources = sources,
                    id = id,
                    title = title
            )
        } else {
            // This constructor signature is the three properties, an int mask and a marker. Each
            // bit still set in the mask makes the constructor use the declared default for that
            // parameter. With only "id" present, sources becomes an empty ArrayList and title
            // becomes "".
            val localCachedConstructor = this.constructorRef
                    ?: MatchSettingSourceChannelItem::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. Its only purpose is to select this
            // constructor's signature.
            localCachedConstructor.newInstance(
                    sources,
                    id,
                    title,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null instance throws, so nullable callers must use nullSafe(). Property defaults play no
     * part here, and every property is written as it is.
     */
    override fun toJson(writer: JsonWriter, value: MatchSettingSourceChannelItem?) {
        if (value == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sources")
        nullableListOfChannelsSourcesItemAdapter.toJson(writer, value.sources)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<MatchSettingSourceChannelItem>? = null
}
