/*
 * Builds a new Retrofit instance on each call, with a fresh Moshi converter and the given OkHttp
 * client; Retrofit.Builder throws if baseUrl is not a valid HTTP URL.
 */
package app.net

import app.modules.NetworkModule
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object BackendRetrofitBuilder {

    /**
     * Same as RetrofitServiceBuilder.createRetrofit: networkModule is not used, and baseUrl must
     * end in "/".
     */
    fun createRetrofit(networkModule: NetworkModule, okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
    }

}
