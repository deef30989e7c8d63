/*
 * Writes one HTTP request onto the chain's stream, reads the response back, and reports each phase
 * to the event listener. Headers go first. A body follows only when the method allows one, and for
 * Expect: 100-continue only if no early response arrived. The response gets handshake and timing
 * data, a body stream or an empty body on websocket upgrade, then connection-close and 204/205
 * checks.
 */
package app.network.http

import app.io.Interceptor
import app.io.Response
import http.HttpMethod
import java.io.IOException
import java.net.ProtocolException
import okio.Buffer
import okio.ForwardingSink
import okio.Okio
import okio.Sink
import util.Protocol

/**
 * This is the last interceptor in the chain. It makes a network call to the server.
 */
class CallServerInterceptor(val forWebSocket: Boolean) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val httpStream = realChain.httpStream()
        val streamAllocation = realChain.streamAllocation()
        val connection = realChain.connection()
        val request = realChain.request()

        val sentRequestMillis = System.currentTimeMillis()

        realChain.eventListener().requestHeadersStart(realChain.call())
        httpStream.writeRequestHeaders(request)
        realChain.eventListener().requestHeadersEnd(realChain.call(), request)

        var responseBuilder: Response.Builder? = null
        if (HttpMethod.permitsRequestBody(request.method) && request.body != null) {
            // For Expect: 100-continue the headers are flushed and response headers read before
            // any body. Only a null builder lets the body be written below; a non-null one becomes
            // the response and the body is skipped.
            if ("100-continue".equals(request.headers.get("Expect"), ignoreCase = true)) {
                httpStream.flushRequest()
                realChain.eventListener().responseHeadersStart(realChain.call())
                responseBuilder = httpStream.readResponseHeaders(true)
            }

            if (responseBuilder == null) {
                realChain.eventListener().requestBodyStart(realChain.call())
                val contentLength = request.body!!.contentLength()
                // CountingSink wraps the stream's body sink so requestBodyEnd reports the bytes
                // actually written; closing the buffer flushes the remainder.
                val countingRequestBody = CountingSink(httpStream.createRequestBody(request, contentLength))
                val bufferedRequestBody = Okio.buffer(countingRequestBody)

                request.body!!.writeTo(bufferedRequestBody)
                bufferedRequestBody.close()
                realChain.eventListener().requestBodyEnd(realChain.call(), countingRequestBody.bytesWritten)
            } else if (!connection.isMultiplexed()) {
                streamAllocation.noNewStreams()
            }
        }

        httpStream.finishRequest()

        if (responseBuilder == null) {
            realChain.eventListener().responseHeadersStart(realChain.call())
            responseBuilder = httpStream.readResponseHeaders(false)!!
        }

        var response = responseBuilder
                .request(request)
                .handshake(streamAllocation.connection().handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()

        var code = response.code

        // A 100 here is only an interim status, so headers are read again for the final response;
        // for example, 100 followed by 200 returns the 200.
        if (code == 100) {
            // server sent a 100-continue.
            // try again to read the actual response
            responseBuilder = httpStream.readResponseHeaders(false)
            response = responseBuilder!!
                    .request(request)
                    .handshake(streamAllocation.connection().handshake())
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
            code = response.code
        }

        realChain.eventListener().responseHeadersEnd(realChain.call(), response)

        // For a websocket 101 upgrade the stream is not opened as a body, so an empty body is
        // attached instead.
        responseBuilder = if (forWebSocket && code == 101) {
            // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
            response.newBuilder()
                    .body(Protocol.EMPTY_BODY)
        } else {
            response.newBuilder()
                    .body(httpStream.openResponseBody(response))
        }
        response = responseBuilder.build()

        // Connection: close in either the request or the response stops this connection from
        // carrying further streams.
        if ("close".equals(response.request.headers.get("Connection"), ignoreCase = true) || "close".equals(response.headers.get("Connection"), ignoreCase = true)) {
            streamAllocation.noNewStreams()
        }

        // 204 and 205 must carry no content, so a 204 with Content-Length 12 throws
        // ProtocolException.
        if ((code == 204 || code == 205) && response.body.contentLength() > 0) {
            throw ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + response.body.contentLength())
        }

        return response
    }

    /**
     * Passes writes to the wrapped sink and adds byteCount only after the write returns, so a
     * failed write is not counted.
     */
    class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        var bytesWritten: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
        }
    }
}
