/*
 * Loads chat groups once per call of getDataFromServer and returns a fresh LiveData each time. The
 * network call runs on a new thread, and delivery switches to the main thread. Observers receive
 * the ChatsGroupsResponse on success or null after an error, which is logged when it has a
 * message.
 */
package com.draneTix.model.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.draneTix.model.ChatsGroupsResponse
import com.draneTix.viewmodel.ApiClient
import com.draneTix.viewmodel.ApiInterface
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChatsGroupsRepository {

    private val apiService: ApiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)

    fun getDataFromServer(): MutableLiveData<ChatsGroupsResponse> {
        val data = MutableLiveData<ChatsGroupsResponse>()

        // Each call starts a new request and a new LiveData, so calling twice gives two
        // independent results, not a shared cache.
        apiService.getChatsGroups()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ChatsGroupsResponse>() {
                    override fun onCompleted() {
                        Log.d("complete", "request done!")
                    }

                    override fun onError(e: Throwable) {
                        e.message?.let { Log.e("error", it) }
                        // Null here marks failure, so observers can stop a loading state instead
                        // of treating the result as missing data.
                        data.value = null
                    }

                    override fun onNext(serverResponse: ChatsGroupsResponse) {
                        data.value = serverResponse
                    }
                })
        return data
    }
}
