/*
 * Runs the chat screen for one match room. On view creation it reads the "id" argument and asks
 * the application for a Socket.IO socket for "room"+id. It registers listeners and connects, then
 * builds the chatkit adapter and wires the input box. Typed text is emitted as "send_message"
 * unless a word is a web URL. Incoming "send_message" payloads are parsed with Gson and prepended
 * to the list. Server events are moved onto the UI thread before they show dialogs, toasts or
 * logs. While started, the fragment receives SocketReconnectEvent from EventBus and re-emits
 * "login" with the stored id and token.
 */
package apps.bugless.football90.Activities.messenger

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson
import com.draneTix.R
import com.draneTix.app.LivePlusPro
import com.draneTix.model.User
import com.draneTix.utils.AppPrefStore
import com.draneTix.utils.Util
import com.draneTix.view.messenger.MessageFragment
import com.draneTix.view.messenger.holders.CustomIncomingImageMessageViewHolder
import com.draneTix.view.messenger.holders.CustomIncomingTextMessageViewHolder
import com.draneTix.view.messenger.holders.CustomOutcomingImageMessageViewHolder
import com.draneTix.view.messenger.holders.CustomOutcomingTextMessageViewHolder
import com.draneTix.view.messenger.sendMessageSocketResponse
import com.draneTix.view.messenger.setUsernameDialog.LoginDialogFragment
import com.draneTix.view.messenger.setUsernameDialog.SocketReconnectEvent
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.utils.DateFormatter

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * messagesAdapter, senderId and imageLoader are not declared in this class, so they are inherited
 * from MessageFragment.
 */
class StyledMessagesFragment : MessageFragment(),MessageInput.InputListener,
    MessageInput.AttachmentsListener,
    DateFormatter.Formatter {
    private var mSocket: Socket? = null
    /**
     * Suffix of the room name used for the socket, outgoing messages and login; if the "id"
     * argument is missing it stays null and the room becomes "roomnull".
     */
    private var matchID: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.activity_styled_messages, container, false)
        val toolbar: Toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The layout's own toolbar is hidden, so only the message list and input are visible.
        toolbar.visibility = View.GONE
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    // matchID must be set before connectToSocket builds the room name, and initAdapter needs the
    // created view, so this order matters.
    matchID = arguments?.getString("id")
        connectToSocket()
        initAdapter()
        requireView().findViewById<MessageInput>(R.id.input).setInputListener(this)
        requireView().findViewById<MessageInput>(R.id.input).setAttachmentsListener(this)

    }
    private fun connectToSocket() {

        val app: LivePlusPro = activity?.application as LivePlusPro
         // The room name, stored token and stored user id (each defaulting to an empty string) are
         // handed to the application, which returns the socket.
         mSocket = app.getSocket("room"+matchID, AppPrefStore(activity!!).getPreferenceValue("user_token", ""),AppPrefStore(activity!!).getPreferenceValue("user_id", ""))

        // In the socket.io client's Manager, a negative timeout skips the connection-timeout
        // timer.
        mSocket?.io()?.timeout(-1)
        // Listeners are attached before connect() so that events arriving right after connecting
        // reach them; three error events share onConnectError.
        mSocket?.on("send_message", onMessage)
        mSocket?.on("login", onLogin)
        mSocket?.on("sticky-message", onStickyMessage)
        mSocket?.on("blocked", onBlocked)
        mSocket?.on("data-not-validation", onDataNotValid)
        mSocket?.on("login-failed", onLoginFailed)
        mSocket?.on("login-successfully", onLoginSuccess)
        mSocket?.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket?.on(Socket.EVENT_ERROR, onConnectError)
        mSocket?.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)
        mSocket?.on(Socket.EVENT_CONNECT, onConnect)
        mSocket?.on(Socket.EVENT_DISCONNECT, onDisConnect)
        mSocket?.connect()
    }
    /**
     * Under chatkit's contract, returning true clears the input and returning false keeps the
     * text. The sent text is not added to the list here; it only appears when a "send_message"
     * event carrying the user's own id arrives.
     */
    override fun onSubmit(input: CharSequence): Boolean {
        Util.openSound(R.raw.sentmessage, activity!!)
        val v: View? = activity!!.getCurrentFocus()
        if (v != null) {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(v.getWindowToken(), 0)
        }
        // When the socket is not connected, false is returned and the typed text stays in the box;
        // the sound has already played and the keyboard is already hidden.
        if (!mSocket!!.connected()) return false
        val message = input.toString().trim()
        if (!containsLink(message)) {
            val data = JSONObject()
            data.put("message", message)
            data.put("room", "room" + matchID)
           mSocket?.emit("send_message", data)

        } else {
            Toast.makeText(requireContext(), "غير مسموح بهذا الرابط :P", Toast.LENGTH_SHORT).show()
        }

        return true
    }
    /**
     * Socket callbacks arrive off the main thread, so work is posted to the UI thread; if the
     * fragment has no activity, the event is dropped.
     */
    private val onMessage = Emitter.Listener { args ->
        activity?.runOnUiThread(Runnable {
            if (args.isEmpty() || args[0] !is JSONObject) {
                return@Runnable
            }
            val `object`: JSONObject = args[0] as JSONObject
            val gson = Gson()
            val message = gson.fromJson(`object`.toString(), sendMessageSocketResponse::class.java)
            // The sender id is compared case-insensitively with the stored user id to decide
            // whether the message is someone else's or the user's own.
            if (!message.userId.equals(
                    AppPrefStore(
                        activity!!
                    ).getPreferenceValue("user_id", ""), ignoreCase = true
                )
            ) {
                if (messagesAdapter != null) {
                    // For other users, the message id is "0" and the author id is 1 for everyone,
                    // and the text is prefixed with the sender name, e.g. "name\nhello". The
                    // timestamp is today's date from Util, not a value from the payload. The true
                    // flag asks chatkit to scroll to the new item.
                    messagesAdapter.addToStart(
                        Message(
                            "0",
                            User(
                                message.userName,
                                message.userImage,
                                1,
                                true
                            ),
                            message.userName + "\n" + message.message,
                            Util.conVertDateTextToObject(Util.getDayDate())
                        ), true
                    )
                }
            } else {
                if (messagesAdapter != null) {
                    // For the user's own message, the author id is senderId, the id given to
                    // MessagesListAdapter, so chatkit can match it as outgoing; no name prefix is
                    // added.
                    messagesAdapter.addToStart(
                        Message(
                            message.userId,
                            User(
                                message.userName,
                                message.userImage,
                                senderId.toInt(),
                                true
                            ),
                            message.message,
                            Util.conVertDateTextToObject(Util.getDayDate())
                        ), true
                    )
                }
            }
        })
    }
    /**
     * Each server "login" event shows a new LoginDialogFragment tagged "fragment_login".
     */
    private val onLogin = Emitter.Listener {
        activity?.runOnUiThread(Runnable {
            val dialogFragment =
                LoginDialogFragment()
            dialogFragment.show(activity!!.supportFragmentManager, "fragment_login")
        })
    }
    private val onStickyMessage = Emitter.Listener { args ->
        activity?.runOnUiThread(Runnable {
            // Only a String first argument is shown as a toast; other payloads are ignored.
            if (args.isEmpty() || args[0] !is String) {
                return@Runnable
            }
            val message = args[0] as String
            Toast.makeText(requireContext(),message, Toast.LENGTH_SHORT).show()
        })
    }
    private val onBlocked = Emitter.Listener {
        activity?.runOnUiThread(Runnable {
            Toast.makeText(requireContext(), "You are Blocked By Admin", Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Shared by the connect-error, error and connect-timeout events; it only logs.
     */
    private val onConnectError = Emitter.Listener {
        activity?.runOnUiThread(Runnable {
            Log.d("socket", "error")
        })
    }
    private val onConnect = Emitter.Listener {
        activity?.runOnUiThread(Runnable {
            Log.d("socket", "connect")
        })
    }
    private val onDisConnect = Emitter.Listener {
        activity?.runOnUiThread(Runnable {
            Log.d("socket", "disconnect")
        })
    }
    private val onDataNotValid = Emitter.Listener {
        activity?.runOnUiThread(Runnable {
            Log.d("socket", "disconnect")
            Toast.makeText(requireContext(), "not valid data for login", Toast.LENGTH_SHORT).show()
        })
    }
    private val onLoginFailed = Emitter.Listener {
        activity?.runOnUiThread(Runnable {
            Log.d("socket", "onDataNotValid")
            Toast.makeText(requireContext(), "Failed login", Toast.LENGTH_SHORT).show()
        })
    }
    private val onLoginSuccess = Emitter.Listener {
        activity?.runOnUiThread(Runnable {
            Log.d("socket", "disconnect")
        })
    }
    /**
     * Intentionally empty, so tapping the attachment button does nothing.
     */
    override fun onAddAttachments() {
    }
    override fun format(date: Date): String {
        // Headers read "today" or "yesterday" from string resources; other dates use chatkit's
        // day-month-year template.
        return if (DateFormatter.isToday(date)) {
            getString(R.string.date_header_today)
        } else if (DateFormatter.isYesterday(date)) {
            getString(R.string.date_header_yesterday)
        } else {
            DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR)
        }
    }

    private fun initAdapter() {
        // Maps incoming and outgoing text and image messages to custom holder classes and layouts.
        val holdersConfig = MessageHolders()
            .setIncomingTextConfig(
                CustomIncomingTextMessageViewHolder::class.java,
                R.layout.custom_item_incoming_text_message
            )
            .setOutcomingTextConfig(
                CustomOutcomingTextMessageViewHolder::class.java,
                R.layout.custom_item_outcoming_text_message)
            .setIncomingImageConfig(
                CustomIncomingImageMessageViewHolder::class.java,
                R.layout.custom_item_incoming_image_message
            )
            .setOutcomingImageConfig(
                CustomOutcomingImageMessageViewHolder::class.java,
                R.layout.custom_item_outcoming_image_message
            )
        messagesAdapter = MessagesListAdapter(senderId, holdersConfig, imageLoader)
        // This fragment is passed as the selection and load-more listener, so those interfaces
        // come through MessageFragment.
        messagesAdapter.enableSelectionMode(this)
        messagesAdapter.setLoadMoreListener(this)
        messagesAdapter.setDateHeadersFormatter(this)
        requireView().findViewById<MessagesList>(R.id.messagesList).setAdapter(messagesAdapter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The socket is disconnected first; then off(event) removes every listener attached for
        // each named event.
        mSocket?.disconnect()
        mSocket?.off("send_message")
        mSocket?.off("login")
        mSocket?.off("sticky-message")
        mSocket?.off("blocked")
    }

    // True when any whitespace-separated word of the input is a web URL
    fun containsLink(input: String): Boolean {
        var result = false
        val words =
            input.split(Regex("\\s+")).toTypedArray()
        for (word in words) {
            if (Patterns.WEB_URL.matcher(word).matches()) {
                result = true
                break
            }
        }
        return result
    }

    public override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means reconnect events are only
        // handled while the fragment is started.
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Called on the main thread when a SocketReconnectEvent is posted; logs in to the room again
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SocketReconnectEvent) {
        // Sends the same stored id and token that were given to getSocket, together with this
        // fragment's room name.
        val data = JSONObject()
        data.put("id", AppPrefStore(activity!!).getPreferenceValue("user_id", ""))
        data.put("room", "room" + matchID)
        data.put("token", AppPrefStore(activity!!).getPreferenceValue("user_token", ""))
        mSocket?.emit("login", data)
    }
}
