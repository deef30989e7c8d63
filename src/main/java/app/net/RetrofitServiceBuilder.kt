package app.net

import app.modules.NetworkModule
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitServiceBuilder
{

    // networkModule is not used; the converter uses a Moshi instance with no custom adapters.
    // BASE_URL must end in "/" or Retrofit's builder throws.
    fun createRetrofit(networkModule: NetworkModule, okHttpClient: OkHttpClient, BASE_URL: String): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .build()
    }

}
