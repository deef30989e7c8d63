/*
 * Converts between JSON objects and Channel values through Moshi. fromJson reads the four known
 * keys in any order, using field adapters that are built once when the adapter is created. While
 * it reads, it records in a bit mask which defaulted fields arrived. It then builds Channel either
 * through the plain constructor or through the Kotlin defaults constructor, which is cached in
 * constructorRef after its first lookup. toJson writes the same four keys back in a fixed order.
 */
package com.draneTix.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChannelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Channel>() {
    /**
     * Each key's position here is the index that selectName returns in fromJson, so reordering
     * these keys means renumbering the when branches to match.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "image",
            "servers",
        )

    /**
     * A primitive int adapter cannot produce a null, so a JSON null for id is rejected through
     * unexpectedNull below.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    /**
     * Shared by name and image; the last argument only labels the field in Moshi's error messages.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    @OptIn(ExperimentalStdlibApi::class)
    private val listOfServerAdapter: JsonAdapter<List<Server>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Server::class.java,
            ),
            emptySet(),
            "servers",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Channel)"

    override fun fromJson(reader: JsonReader): Channel {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        var servers: List<Server>? = null
        // All bits start set, and reading a defaulted parameter clears its bit: bit 1 for name and
        // bit 2 for image, matching their constructor positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id fails here; a missing id is caught after the loop when
                // the object is built.
                0 ->
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    // Applying 'name' nullable annotation
                    name = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so name ends up null rather than
                    // taking its declared default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Applying 'image' nullable annotation
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 ->
                    servers =
                        listOfServerAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("servers", "servers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both name and image were present.
        // For example, a body with only id, name and servers leaves mask0 at 0xfffffffd, so the
        // reflective branch runs and image takes Channel's declared default.
        return if (mask0 ==
            0xfffffff9.toInt()
        ) {
            // All parameters with defaults are set, invoke the constructor directly
            Channel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                image = image,
                servers = servers ?: throw Util.missingProperty("servers", "servers", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            this.constructorRef =
                (
                    this.constructorRef
                        ?: Channel::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
                ) as Constructor<Channel>
            // The defaults constructor fills in each parameter whose bit is still set in mask0,
            // and the trailing null fills the marker parameter; id and servers stay required on
            // this path too.
            constructorRef!!.newInstance(id ?: throw Util.missingProperty("id", "id", reader),name, image, servers ?: throw Util.missingProperty("servers", "servers", reader), mask0, null)
        }
    }

    /**
     * Looked up on the first reflective build and reused afterwards; volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Channel>? = null

    override fun toJson(
        writer: JsonWriter,
        value: Channel?,
    ) {
        // This adapter rejects null values, so callers that need null output must wrap it with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, with name and image going through the
        // nullable string adapter.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("servers")
        listOfServerAdapter.toJson(writer, value.servers)
        writer.endObject()
    }
}
