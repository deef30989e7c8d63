package app.modules

/**
 * The network module AppComponent hands to the client and Retrofit builders.
 */
class NetworkModule {

    /**
     * The base URL to use: the system property "backend.url" (the stand-in in stubs/backend) if set, else the given one.
     */
    fun baseUrl(default: String): String = System.getProperty("backend.url") ?: default
}
