/*
 * Fetches the lineup of one match id, typed as a MatchCommentaryResponse, and hands it out as
 * LiveData, using the same request flow as the events repository.
 */
package com.draneTix.model.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.draneTix.model.MatchCommentaryResponse
import com.draneTix.viewmodel.ApiClient
import com.draneTix.viewmodel.ApiInterface
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MatcheLineUpRepository(private val id: Int) {
    private val apiService: ApiInterface

    init {
        // The !! makes the constructor throw if ApiClient.getClient() returns null.
        apiService = ApiClient.getClient()!!.create(ApiInterface::class.java)
    }


    fun getDataFromServer(): MutableLiveData<MatchCommentaryResponse> {
        val data: MutableLiveData<MatchCommentaryResponse> = MutableLiveData<MatchCommentaryResponse>()

        // Only the match id is passed; the other request parameters keep their defaults
        apiService.getMatcheLineup(id = id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :Subscriber<MatchCommentaryResponse>(){

                override fun onCompleted() {
                    Log.d("complete", "request done!")
                }

                override fun onError(e: Throwable) {
                    e.message?.let { Log.e("error", it) }
                    // Observers get null on failure, so a null value means the request failed, not
                    // that it is still pending.
                    data.value=null
                }

                override fun onNext(serverResponse: MatchCommentaryResponse) {
                    data.value = serverResponse
                }


            })
        return data

    }

}
