/*
 * Fetches the channels for the match id given at construction and returns them as LiveData. The
 * request runs on a new thread and the result is set on the main thread. The LiveData ends holding
 * the MatchChannelResponse, or null if the request failed.
 */
package com.draneTix.model.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.draneTix.model.MatchChannelResponse
import com.draneTix.viewmodel.ApiClient
import com.draneTix.viewmodel.ApiInterface
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The id is fixed for this instance; every getDataFromServer call asks for the same match's
 * channels.
 */
class MatcheChannelsRepository(private val id: Int) {

    private val apiService: ApiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)

    fun getDataFromServer(): MutableLiveData<MatchChannelResponse> {
        val data = MutableLiveData<MatchChannelResponse>()

        // Each call opens a separate request and LiveData, so repeated calls fetch again rather
        // than reuse earlier data.
        apiService.getMatcheChannels(id = id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<MatchChannelResponse>() {
                    override fun onCompleted() {
                        Log.d("complete", "request done!")
                    }

                    override fun onError(e: Throwable) {
                        e.message?.let { Log.e("error", it) }
                        // Null signals failure to observers; the error itself is logged only when
                        // it carries a message.
                        data.value = null
                    }

                    override fun onNext(serverResponse: MatchChannelResponse) {
                        data.value = serverResponse
                    }
                })
        return data
    }
}
