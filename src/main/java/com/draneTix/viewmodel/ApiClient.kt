/*
 * Caches one Retrofit instance and rebuilds it whenever the resolved base URL differs from the
 * cached one's. Its OkHttp interceptor reads Constants.TOKEN on every request, not when the client
 * is built, so a token set later needs no rebuild.
 */
package com.draneTix.viewmodel

import app.modules.NetworkModule
import com.draneTix.utils.Constants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit client of the bottom-navigation screens: Gson models, rx.Observable calls, and the
 * stored access token (Constants.TOKEN) sent as a bearer token once one is known.
 */
object ApiClient {
    private var retrofit: Retrofit? = null

    /** The backend the program's client calls too; the "backend.url" setting points both at another one. */
    @JvmStatic
    fun getClient(): Retrofit? {
        val baseUrl = NetworkModule().baseUrl("https://backend.example/")
        // The URLs are compared as strings, so a different URL from NetworkModule yields a new
        // client on the next call.
        if (retrofit == null || retrofit!!.baseUrl().toString() != baseUrl) {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val token = Constants.TOKEN
                val request = chain.request().newBuilder()
                // A null or empty token sends the request without an Authorization header.
                // Otherwise a token abc gives "Bearer abc".
                if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }.build()
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
        }
        // Non-null here, since the field is only ever assigned built clients.
        return retrofit
    }
}
