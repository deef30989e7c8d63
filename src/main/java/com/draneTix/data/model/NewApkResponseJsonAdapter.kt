/*
 * Converts NewApkResponse to and from JSON with the keys has_new, download_url and message. All
 * three properties have defaults, so every key is optional. fromJson clears one mask bit per key
 * read and calls the primary constructor only when all three appeared; otherwise the cached
 * synthetic default-argument constructor fills in the rest. has_new and message reject an explicit
 * JSON null, while download_url accepts it. toJson writes the keys in a fixed order.
 */
package com.draneTix.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewApkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewApkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("has_new", "download_url",
            "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "hasNew")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "downloadUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<NewApkResponse>? = null

    override fun fromJson(reader: JsonReader): NewApkResponse {
        // Starts as false rather than null; in the reflective path this value is passed but
        // ignored while bit 0 stays set.
        var hasNew: Boolean? = false
        var downloadUrl: String? = null
        var message: String? = null
        // A cleared bit marks a defaulted parameter that was read; set bits keep their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasNew = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasNew", "has_new", reader)
                    // Bit 0 belongs to has_new, and clearing it makes the constructor use the
                    // value just read instead of its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    downloadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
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
        // 0xfffffff8 is -1 with bits 0, 1 and 2 cleared, meaning every key was read, so message is
        // non-null and the cast cannot fail. For {"has_new":true}, mask0 is 0xfffffffe, and
        // download_url and message take their empty-string defaults through the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return NewApkResponse(
                hasNew = hasNew ?: false,
                downloadUrl = downloadUrl,
                message = message as String
            )
        } else {
            val localConstructor: Constructor<NewApkResponse> = this.constructorRef
                    ?: NewApkResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // message may be null here when its key was absent; bit 2 is then still set, so the
            // constructor substitutes its default.
            return localConstructor.newInstance(
                hasNew,
                downloadUrl,
                message,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewApkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_new")
        booleanAdapter.toJson(writer, value_.hasNew)
        writer.name("download_url")
        nullableStringAdapter.toJson(writer, value_.downloadUrl)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewApkResponse)"
}
