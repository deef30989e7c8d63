/*
 * Trades a Facebook or Google access token for a SocialLoginResponse from the server. Each login
 * method wraps the token in AccessTokenObject and subscribes on a new thread. It then runs the
 * caller's callback on the main thread. Results go through the callback rather than LiveData, and
 * errors are only logged.
 */
package com.draneTix.model.repositories

import android.util.Log
import com.draneTix.model.SocialLoginResponse
import com.draneTix.view.messenger.setUsernameDialog.AccessTokenObject
import com.draneTix.viewmodel.ApiClient
import com.draneTix.viewmodel.ApiInterface
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginSocialRepository {

    private val apiService: ApiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)

    companion object {

        // Key names shared with other code; nothing in this class reads or writes them.
        const val USER_ID = "user_id"
        const val USER_TOKEN = "user_token"

    }

    /**
     * action runs only from onNext, on the main thread; if the request fails, onError logs the
     * message and action is not called.
     */
    fun loginSocialFacebook(accessToken: String, action: (SocialLoginResponse) -> Unit) {
        apiService.loginSocialFacebook(accessToken = AccessTokenObject(accessToken))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<SocialLoginResponse>() {
                override fun onCompleted() {
                    Log.d("complete", "request done!")
                }

                override fun onError(e: Throwable) {
                    e.message?.let { Log.e("error", it) }
                }

                override fun onNext(serverResponse: SocialLoginResponse) {
                    action(serverResponse)
                }
            })
    }

    /**
     * Same flow as the Facebook login but through the Google endpoint; action is likewise skipped
     * on error.
     */
    fun loginSocialGoogle(accessToken: String, action: (SocialLoginResponse) -> Unit) {
        apiService.loginSocialGoogle(accessToken = AccessTokenObject(accessToken))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<SocialLoginResponse>() {
                override fun onCompleted() {
                    Log.d("complete", "request done!")
                }

                override fun onError(e: Throwable) {
                    e.message?.let { Log.e("error", it) }
                }

                override fun onNext(serverResponse: SocialLoginResponse) {
                    action(serverResponse)
                }
            })
    }
}
