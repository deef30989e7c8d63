/*
 * Sends a file as an OkHttp request body of the given media type, declaring the file's length and
 * copying the whole file into the sink on each writeTo call.
 */
package u9

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.BufferedSink
import okio.Source
import okio.source

class c0_2(
    val mediaType: MediaType,
    val file: File
) : RequestBody() {

    override fun contentType(): MediaType = mediaType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        var source: Source? = null
        try {
            source = file.source()
            sink.writeAll(source)
        } finally {
            // Runs even if writeAll throws, releasing the file.
            source?.closeQuietly()
        }
    }
}
