package app.net

import app.modules.NetworkModule
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitServiceBuilder
{

    // networkModule is not used; the converter uses a Moshi instance with no custom adapters.
    // baseUrl must end in "/" or Retrofit's builder throws.
    fun createRetrofit(networkModule: NetworkModule, okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
    }

}
