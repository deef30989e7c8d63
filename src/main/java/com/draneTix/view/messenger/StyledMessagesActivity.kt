/*
 * Runs a chat room screen over a Socket.IO connection: it joins the room named after the
 * chatRoomID extra, sends typed text with send_message, and shows each send_message event the
 * server pushes back as an incoming or outgoing bubble in a ChatKit list. Socket listeners run off
 * the main thread and post their work with runOnUiThread. EventBus delivers two things while the
 * screen is started: a reconnect event that re-sends the login payload, and a channel pick from
 * the options-menu dialog that loads a PlayerFragment into layout_container. An interstitial ad
 * may be shown three seconds after creation.
 */
package com.draneTix.view.messenger

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.Socket
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.draneTix.R
import com.draneTix.app.LivePlusPro
import com.draneTix.model.ChannelsListItem
import com.draneTix.model.User
import com.draneTix.utils.AppPrefStore
import com.draneTix.utils.Constants
import com.draneTix.utils.Util
import com.draneTix.utils.player.super_fast_player.PlayerFragment
import com.draneTix.view.chatChannelDialog.ChannelsInChatFragmentDialog
import com.draneTix.view.messenger.holders.CustomIncomingImageMessageViewHolder
import com.draneTix.view.messenger.holders.CustomIncomingTextMessageViewHolder
import com.draneTix.view.messenger.holders.CustomOutcomingImageMessageViewHolder
import com.draneTix.view.messenger.holders.CustomOutcomingTextMessageViewHolder
import com.draneTix.view.messenger.setUsernameDialog.LoginDialogFragment
import com.draneTix.view.messenger.setUsernameDialog.SocketReconnectEvent
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.utils.DateFormatter
import com.google.gson.Gson
import apps.bugless.football90.Activities.messenger.Message

import java.util.Date

import androidx.appcompat.widget.Toolbar
import com.stfalcon.chatkit.messages.MessagesList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Acts as the ChatKit input listener, the attachments listener and the date-header formatter, and
 * passes itself to the adapter for selection and load-more.
 */
class StyledMessagesActivity : MessagesActivity(), MessageInput.InputListener,
        MessageInput.AttachmentsListener,
        DateFormatter.Formatter {
    /**
     * Created in onCreate and only loaded when an ad unit id is configured.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Set by connectToSocket, and all its event listeners are removed in onDestroy.
     */
    private var mSocket: Socket? = null
    /**
     * These getters call findViewById on every access, so they only work after setContentView in
     * onCreate.
     */
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    private val input: MessageInput get() = findViewById(R.id.input)
    private val messagesList: MessagesList get() = findViewById(R.id.messagesList)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_styled_messages)
        Util.manipulateToolbar(this, toolbar, 0, true) {
        }
        // The socket listeners post to the main thread, so their work waits until onCreate returns
        // and initAdapter has set messagesAdapter.
        connectToSocket()

        initAdapter()

        input.setInputListener(this)

        input.setAttachmentsListener(this)
        mInterstitialAd = InterstitialAd(this)
        // With no ad unit configured, the ad never loads and the delayed check below shows
        // nothing.
        if (!Constants.INTERSTITIAL_ADS3.isNullOrEmpty()) {
            mInterstitialAd.adUnitId = Constants.INTERSTITIAL_ADS3
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
        // The check runs once after 3000 ms; an ad that finishes loading later is not shown.
        Handler().postDelayed(Runnable {
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }
        }, 3000)
    }

    private fun connectToSocket() {
        val app = application as LivePlusPro
        // The room name is "room" plus the extra, so chatRoomID "7" gives "room7"; a missing extra
        // gives "roomnull".
        mSocket = app.getSocket("room" + intent.getStringExtra("chatRoomID"),
                AppPrefStore(this).getPreferenceValue("user_token", ""), AppPrefStore(this).getPreferenceValue("user_id", ""))
        // In this client a negative timeout keeps the manager from scheduling a connection
        // timeout.
        mSocket?.io()?.timeout(-1)
        mSocket?.on("send_message", onMessage)
        mSocket?.on("login", onLogin)
        mSocket?.on("sticky-message", onStickyMessage)
        mSocket?.on("blocked", onBlocked)
        mSocket?.on("data-not-validation", onDataNotValid)
        mSocket?.on("login-failed", onLoginFailed)
        mSocket?.on("login-successfully", onLoginSuccess)
        mSocket?.on("connect_error", onConnectError)
        // Connect errors, generic errors and connect timeouts all share one listener.
        mSocket?.on("error", onConnectError)
        mSocket?.on("connect_timeout", onConnectError)
        mSocket?.on("connect", onConnect)
        mSocket?.on("disconnect", onDisConnect)
        mSocket?.connect()

    }

    override fun onAddAttachments() {
    }

    /**
     * ChatKit clears the input only when this returns true, so text is kept when the socket is
     * disconnected but cleared after a refused link.
     */
    override fun onSubmit(inputText: CharSequence): Boolean {
        //playing message sent song
        Util.openSound(R.raw.sentmessage, this)

        //try to hide keyboard
        val view: View? = currentFocus
        view?.apply {
            val imm: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
        // The message is not added to the list here; it appears only when the server sends
        // send_message back to this client.
        if (!mSocket!!.connected()) {
            return false
        }
        // The same trimmed text is checked and sent, so "  hi  " goes out as "hi".
        if (!containsLink(inputText.toString().trim())) {
            val messageObject = JSONObject()
            messageObject.put("message", inputText.toString().trim())
            messageObject.put("room", "room" + intent.getStringExtra("chatRoomID"))
            mSocket?.emit("send_message", messageObject);
        } else {
            Toast.makeText(this, "\u063a\u064a\u0631 \u0645\u0633\u0645\u0648\u062d \u0628\u0647\u0630\u0627 \u0627\u0644\u0631\u0627\u0628\u0637 :P", Toast.LENGTH_SHORT).show()
        }


        return true
    }

    /**
     * Today and yesterday get localized labels, and any other date uses ChatKit's day-month-year
     * template.
     */
    override fun format(date: Date): String {
        return when {
            DateFormatter.isToday(date) -> getString(R.string.date_header_today)
            DateFormatter.isYesterday(date) -> getString(R.string.date_header_yesterday)
            else -> DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR)
        }
    }

    /**
     * Custom holders replace ChatKit's defaults for text and image bubbles in both directions, and
     * senderId tells the adapter which messages count as outgoing.
     */
    private fun initAdapter() {
        val holdersConfig = MessageHolders()
                .setIncomingTextConfig(
                        CustomIncomingTextMessageViewHolder::class.java,
                        R.layout.custom_item_incoming_text_message)
                .setOutcomingTextConfig(
                        CustomOutcomingTextMessageViewHolder::class.java,
                        R.layout.custom_item_outcoming_text_message)
                .setIncomingImageConfig(
                        CustomIncomingImageMessageViewHolder::class.java,
                        R.layout.custom_item_incoming_image_message)
                .setOutcomingImageConfig(
                        CustomOutcomingImageMessageViewHolder::class.java,
                        R.layout.custom_item_outcoming_image_message)

        messagesAdapter = MessagesListAdapter(senderId, holdersConfig, imageLoader)
        messagesAdapter.enableSelectionMode(this)
        messagesAdapter.setLoadMoreListener(this)
        messagesAdapter.setDateHeadersFormatter(this)
        messagesList.setAdapter(messagesAdapter)
    }

    override fun onDestroy() {
        super.onDestroy()
        mSocket?.disconnect()
        // off() with no arguments removes every listener registered in connectToSocket.
        mSocket?.off()
    }

    /**
     * Splits on runs of whitespace and tests each word as a whole against Patterns.WEB_URL, so
     * "see example.com now" is true while empty input yields one empty word and false.
     */
    fun containsLink(input: String): Boolean {
        var result = false
        val words = input.split("\\s+".toRegex()).toTypedArray()
        for (word in words) {
            if (Patterns.WEB_URL.matcher(word).matches()) {
                result = true
                break
            }
        }

        return result
    }

    /**
     * Only a JSONObject first argument is handled; other payloads are ignored.
     */
    private val onMessage = Emitter.Listener { args ->
        runOnUiThread(Runnable {
            if (args.isNotEmpty()) {
                if (args[0] is JSONObject) {
                    val jsonObject = args[0] as JSONObject
                    val messageResponse =
                            Gson().fromJson(jsonObject.toString(), sendMessageSocketResponse::class.java)
                    // The sender id is compared with the stored user_id ignoring case, which
                    // decides whether the bubble is outgoing.
                    if (!messageResponse.userId.equals(AppPrefStore(this).getPreferenceValue("user_id", ""), true)) {
                        if (messagesAdapter != null) {
                            // Other users' messages get message id "0", the fixed value 1 in the
                            // User call, and text prefixed with the sender's name on its own line.
                            val user = User(
                                    messageResponse.userName, messageResponse.userImage, 1, true)

                            // The timestamp is the local current day, not a time taken from the
                            // payload.
                            messagesAdapter.addToStart(
                                    Message(
                                            "0", user, messageResponse.userName + "\n" + messageResponse.message,
                                            Util.conVertDateTextToObject(Util.getDayDate())), true)
                        }

                    } else {
                        //message from current user
                        if (messagesAdapter != null) {
                            // Built with senderId, the same id the adapter was created with.
                            val user = User(
                                    messageResponse.userName, messageResponse.userImage, Integer.parseInt(senderId), true)
                            messagesAdapter.addToStart(
                                    Message(
                                            messageResponse.userId, user, messageResponse.message,
                                            Util.conVertDateTextToObject(Util.getDayDate())), true)
                        }
                    }


                }
            }
        })


    }
    /**
     * Each login event opens a new LoginDialogFragment, without checking for one already showing.
     */
    private val onLogin = Emitter.Listener {
        runOnUiThread {
            val fm = supportFragmentManager
            val editNameDialogFragment = LoginDialogFragment()
            editNameDialogFragment.show(fm, "fragment_login")
        }
    }
    /**
     * Only a String first argument is shown, as a short toast.
     */
    private val onStickyMessage = Emitter.Listener { args ->
        runOnUiThread {
            if (args.isNotEmpty()) {
                if (args[0] is String) {
                    Toast.makeText(this, args[0] as String, Toast.LENGTH_SHORT).show()

                }
            }
        }
    }
    private val onBlocked = Emitter.Listener {
        runOnUiThread {
            Toast.makeText(this, "You are Blocked By Admin", Toast.LENGTH_SHORT).show()
        }
    }

    private val onConnectError = Emitter.Listener {
        runOnUiThread {

        }

    }
    private val onConnect = Emitter.Listener {
        runOnUiThread {

        }

    }
    private val onDisConnect = Emitter.Listener {
        runOnUiThread {

        }
    }
    private val onDataNotValid = Emitter.Listener {
        runOnUiThread {
            Toast.makeText(this, "not valid data for login", Toast.LENGTH_SHORT).show()
        }
    }
    private val onLoginFailed = Emitter.Listener {
        runOnUiThread {
            Toast.makeText(this, "Failed login", Toast.LENGTH_SHORT).show()
        }
    }
    private val onLoginSuccess = Emitter.Listener {
        runOnUiThread {

        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is limited to onStart–onStop, so the reconnect and channel events are
        // missed while the screen is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Re-sends the login payload with the stored id and token and the same "room" + chatRoomID
     * name used to open the socket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SocketReconnectEvent) {
        val messageObject = JSONObject()

        messageObject.put("id", AppPrefStore(this).getPreferenceValue("user_id", ""))
        messageObject.put("room", "room" + intent.getStringExtra("chatRoomID"))
        messageObject.put("token", AppPrefStore(this).getPreferenceValue("user_token", ""))
        mSocket?.emit("login", messageObject)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_open_channel_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_play_channel -> {
                val ft = supportFragmentManager.beginTransaction()
                // Any existing "dialog" fragment is removed in the same transaction, so one
                // channel list shows at a time, and the back-stack entry lets Back undo it.
                val prev = supportFragmentManager.findFragmentByTag("dialog")
                if (prev != null) {
                    ft.remove(prev)
                }
                ft.addToBackStack(null)
                // Create and show the dialog.

                val newFragment = ChannelsInChatFragmentDialog()
                newFragment.show(ft, "dialog")
                true
            }
            else -> {
                false

            }
        }

    }
    /**
     * Only the first source and its first server are used; the model must have both, with a
     * non-null server title, or this call throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onObjectSelected(model: ChannelsListItem) {
        val frameLayout = findViewById<FrameLayout>(R.id.layout_container)
        frameLayout!!.visibility = View.VISIBLE
        val bundle = Bundle()
        bundle.putParcelable("model", model.sources?.get(0))
        val uri = Uri.parse(model.sources?.get(0)?.servers?.get(0)?.secureUrl)
        bundle.putParcelable("uri", uri)
        val fragment = PlayerFragment()
        fragment.arguments = bundle
        PlayerFragment.SHARED_URL = model.sources?.get(0)?.servers?.get(0)?.secureUrl
        // The server title is stored as the channel logo, and the channel name is cleared.
        PlayerFragment.SHARED_CHANNEL_LOGO = model.sources?.get(0)?.servers?.get(0)?.title!!
        PlayerFragment.SHARED_CHANNEL_NAME = ""
        // replace() swaps out any player already in the container, so picking another channel
        // restarts playback.
        supportFragmentManager.beginTransaction().replace(R.id.layout_container, fragment).commit()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The toolbar is hidden in landscape and shown again in any other orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //hide the action bar if the device orientation is landscape(horizontal)
            toolbar.visibility = View.GONE
        } else {
            //show the action bar if the device orientation is portrait(vertical)
            toolbar.visibility = View.VISIBLE
        }
    }

    private fun showEditDialog(activity: Context) {
        val userName = AppPrefStore(activity).getPreferenceValue("username", "")
        // The dialog opens only when no username is stored.
        if (userName.isEmpty()) {
            val fm = supportFragmentManager
            val editNameDialogFragment = LoginDialogFragment()
            editNameDialogFragment.show(fm, "fragment_edit_name")
        }

    }


    companion object {


        fun open(
            context: Context,
            chatRoomID: String

        ) {
            // Passes the room id as the chatRoomID extra, which connectToSocket and the login and
            // send payloads read.
            context.startActivity(Intent(context, StyledMessagesActivity::class.java).putExtra("chatRoomID", chatRoomID))
        }
    }
}
