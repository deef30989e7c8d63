/*
 * Loads the home match list for the date fixed at construction and exposes it as LiveData. Each
 * getDataFromServer call sends one request off the main thread and posts the result back on the
 * main thread. The LiveData ends with the MatchesResponse on success or null after an error.
 */
package com.draneTix.model.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.draneTix.model.MatchesResponse
import com.draneTix.viewmodel.ApiClient
import com.draneTix.viewmodel.ApiInterface
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HomeMatchesRepository(private val date: String) {

    private val apiService: ApiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)

    fun getDataFromServer(): MutableLiveData<MatchesResponse> {
        val data = MutableLiveData<MatchesResponse>()

        // The date string is sent as given; to load another day, build a new repository, because
        // date cannot change afterwards.
        apiService.getHomeMatches(date = date)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<MatchesResponse>() {
                    override fun onCompleted() {
                        Log.d("complete", "request done!")
                    }

                    override fun onError(e: Throwable) {
                        e.message?.let { Log.e("error", it) }
                        // Observers must handle null; it is set only on error, never for an empty
                        // response.
                        data.value = null
                    }

                    override fun onNext(serverResponse: MatchesResponse) {
                        data.value = serverResponse
                    }
                })

        return data
    }
}
