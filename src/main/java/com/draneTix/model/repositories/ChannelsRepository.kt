/*
 * Fetches the channel list once per call and returns it as LiveData. The request runs on a new
 * thread and results come back on the main thread. The returned LiveData starts with no value and
 * later holds either the response or null on failure.
 */
package com.draneTix.model.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.draneTix.model.ChannelsResponse
import com.draneTix.viewmodel.ApiClient
import com.draneTix.viewmodel.ApiInterface
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChannelsRepository {

    private val apiService: ApiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)

    fun getDataFromServer(): MutableLiveData<ChannelsResponse> {
        val data = MutableLiveData<ChannelsResponse>()

        // observeOn(mainThread) matters because the callbacks assign data.value, which LiveData
        // allows only on the main thread.
        apiService.getChannels()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ChannelsResponse>() {
                override fun onCompleted() {
                    Log.d("complete", "request done!")
                }

                override fun onError(e: Throwable) {
                    e.message?.let { Log.e("error", it) }
                    // An explicit null fires observers even on failure, so they must null-check
                    // instead of waiting forever.
                    data.value = null
                }

                override fun onNext(serverResponse: ChannelsResponse) {
                    data.value = serverResponse
                }
            })
        return data
    }
}
