/*
 * Fetches the events of one match id and hands them out as LiveData. The API service is built once
 * per instance. Each getDataFromServer call starts a new request and returns a new LiveData that
 * stays empty until the reply arrives, then holds the response, or null on failure.
 */
package com.draneTix.model.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.draneTix.model.EventsResponse
import com.draneTix.viewmodel.ApiClient
import com.draneTix.viewmodel.ApiInterface
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MatcheEventsRepository(private val id: Int) {
    private val apiService: ApiInterface

    init {
        apiService = ApiClient.getClient()!!.create(ApiInterface::class.java)
    }


    fun getDataFromServer(): MutableLiveData<EventsResponse> {
        val data: MutableLiveData<EventsResponse> = MutableLiveData<EventsResponse>()

        // Only the match id is passed; the other request parameters keep their defaults
        apiService.getMatcheEvents(id = id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :Subscriber<EventsResponse>(){

                override fun onCompleted() {
                    Log.d("complete", "request done!")
                }

                override fun onError(e: Throwable) {
                    e.message?.let { Log.e("error", it) }
                    data.value=null
                }

                override fun onNext(serverResponse: EventsResponse) {
                    data.value = serverResponse
                }


            })
        // Returned before the request ends, so callers must observe it rather than read its value.
        return data

    }

}
