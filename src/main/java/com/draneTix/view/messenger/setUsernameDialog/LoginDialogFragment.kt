/*
 * The button reads the token held by the Facebook SDK, and without one it only shows a toast. With
 * a token, LoginSocialRepository sends it and hands the reply to onLoggedIn. On success onLoggedIn
 * saves three preferences, posts SocketReconnectEvent and closes the dialog if it is still
 * attached.
 */
package com.draneTix.view.messenger.setUsernameDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.draneTix.R
import com.draneTix.model.SocialLoginResponse
import com.draneTix.model.repositories.LoginSocialRepository
import com.draneTix.utils.AppPrefStore
import com.facebook.AccessToken
import org.greenrobot.eventbus.EventBus

/**
 * Asks the user to log in to the chat with Facebook: the current Facebook access token is sent to
 * the server, the member id, token and name it returns are stored, and the chat is told to log in to
 * its room again.
 */
class LoginDialogFragment : DialogFragment() {

    /**
     * Captured while the dialog is attached, so onLoggedIn never calls requireContext, which
     * throws once the dialog is detached.
     */
    private lateinit var appContext: Context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appContext = requireContext().applicationContext
        view.findViewById<View>(R.id.login_facebook).setOnClickListener {
            val token = AccessToken.getCurrentAccessToken()?.token
            if (token == null) {
                Toast.makeText(requireContext(), R.string.chat_login_failed, Toast.LENGTH_SHORT).show()
            } else {
                LoginSocialRepository().loginSocialFacebook(token) { onLoggedIn(it) }
            }
        }
    }

    private fun onLoggedIn(response: SocialLoginResponse) {
        // A failed login shows the server's message and stores nothing.
        if (!response.status) {
            Toast.makeText(appContext, response.message, Toast.LENGTH_SHORT).show()
            return
        }
        val prefs = AppPrefStore(appContext)
        prefs.addPreference(LoginSocialRepository.USER_ID, response.member.id)
        prefs.addPreference(LoginSocialRepository.USER_TOKEN, response.member.token)
        // The name goes under the literal key "username", while the other two use the repository's
        // constants.
        prefs.addPreference("username", response.member.name)
        // The preferences are stored before the event is posted, so listeners reacting to it read
        // the new id and token.
        EventBus.getDefault().post(SocketReconnectEvent())
        // dismiss needs the fragment manager, which a detached dialog no longer has; a late reply
        // therefore only saves and posts.
        if (isAdded) dismiss()
    }
}
