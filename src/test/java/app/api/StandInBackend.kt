/*
 * Lazily launches the Python server as a child process and caches its URL. The lazy block runs
 * once and blocks until the server prints its first line.
 */
package app.api

import java.net.ServerSocket

/**
 * For tests that reach the backend: starts stubs/backend/server.py once on a free loopback port, points the app's
 * base URLs at it (system property backend.url) and stops it when the JVM ends.
 */
object StandInBackend {
    private val url: String by lazy {
        // Binds port 0 to get a free port, then closes the socket so the server can take that
        // port.
        val port = ServerSocket(0).use { it.localPort }
        val server = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
        server.inputStream.bufferedReader().readLine() // "backend stand-in on ..." once it listens
        "http://127.0.0.1:$port/"
    }

    /** The stand-in's URL; each read points backend.url at it again, as other tests may have moved it. */
    val baseUrl: String
        get() = url.also { System.setProperty("backend.url", it) }
}
