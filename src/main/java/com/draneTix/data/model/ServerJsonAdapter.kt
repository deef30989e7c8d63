/*
 * Reads and writes the JSON form of a Server object, whose keys are id, title and secure_url.
 * While reading, fromJson records which optional keys were present in a bit mask. If both optional
 * keys appear, it calls the normal constructor. Otherwise it calls a reflective default-argument
 * constructor, cached in constructorRef, which fills in whatever is missing. toJson writes all
 * three keys in a fixed order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Server>() {
    /**
     * The order of these names sets the index that selectName returns, which the when branches in
     * fromJson depend on: 0 is id, 1 is title, 2 is secure_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "secure_url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<Server>? = null

    override fun fromJson(reader: JsonReader): Server {
        var id: Int? = null
        var title: String? = null
        var secureUrl: String? = null
        // Every bit starts set, meaning "use the default". Reading title clears bit 1, and reading
        // secure_url clears bit 2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for id fails here. An absent id fails later through
                    // missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    secureUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so it means both optional keys were present.
        // For example, JSON with only title gives 0xfffffffd, which takes the reflective path with
        // secure_url's bit still set.
        return if (mask == 0xfffffff9.toInt()) {
            Server(id ?: throw Util.missingProperty("id", "id", reader), title, secureUrl)
        } else {
            // Two threads may both look up the constructor before one caches it. Both lookups
            // return an equivalent constructor, so the race only costs a repeated lookup.
            val localConstructor = constructorRef ?:
                    Server::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing mask and null match the synthetic default-argument constructor's extra
            // parameters. The set bits tell it which arguments to replace with their declared
            // defaults.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                secureUrl,
                mask,
                null
            )
        }
    }

    /**
     * A null Server is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Server?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("secure_url")
        nullableStringAdapter.toJson(writer, value.secureUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Server").append(')') }
}
