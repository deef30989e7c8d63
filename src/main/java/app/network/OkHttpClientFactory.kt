/*
 * Each createClient call returns a new OkHttpClient built from a default OkHttpClient.Builder.
 */
package app.network

import app.modules.NetworkModule
import okhttp3.OkHttpClient

/**
 * Builds the backend's OkHttp client (AppComponent.retrofit()).
 */
object OkHttpClientFactory {

    @JvmStatic
    fun createClient(networkModule: NetworkModule): OkHttpClient = OkHttpClient.Builder().build()
}
