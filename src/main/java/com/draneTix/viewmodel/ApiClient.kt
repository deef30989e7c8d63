package com.draneTix.viewmodel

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
    /** The backend; the system property "api.base.url" points it elsewhere (tests). */
    var BASE_URL: String = System.getProperty("api.base.url") ?: "https://backend.example/"
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun getClient(): Retrofit? {
        if (retrofit == null || retrofit!!.baseUrl().toString() != BASE_URL) {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val token = Constants.TOKEN
                val request = chain.request().newBuilder()
                if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }.build()
            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
        }
        return retrofit
    }
}
