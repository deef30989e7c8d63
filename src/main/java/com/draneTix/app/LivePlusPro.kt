/*
 * Application subclass that sets up app-wide state at startup: it forces night mode when the
 * stored theme choice is "dark", calls SC.init, and initializes Realm and the Facebook SDK. It
 * then publishes itself through the companion's instance. Screens register and unregister
 * themselves in a shared activity list, and quit finishes every activity in that list. It also
 * builds Socket.IO chat sockets, holds one shared UPnP ControlPoint and creates ExoPlayer data
 * source factories.
 */
package com.draneTix.app

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.draneTix.utils.AppPrefStore
import com.stringcare.library.SC
import io.realm.Realm
import java.net.URISyntaxException
import org.cybergarage.upnp.ControlPoint

class LivePlusPro : Application() {

    /**
     * Null before onCreate and after quit; addActivity and removeActivity do nothing while it is
     * null.
     */
    private var activities: MutableList<Activity>? = null
    var mControlPoint: ControlPoint? = null
    override fun onCreate() {
        super.onCreate()

        // Vector

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val appPrefStore = AppPrefStore(this)
        // Only the exact value "dark" turns night mode on; the empty default or any other value
        // leaves the system setting.
        val themeChoosen = appPrefStore.getPreferenceValue("dark","")

        if (themeChoosen == "dark") AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        SC.init { this@LivePlusPro.applicationContext }
        Realm.init(this@LivePlusPro)

        if (activities != null) activities = null
        activities = ArrayList()

        // Assigned only here, so instance returns null until onCreate has run.
        mApplication = this
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)

    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so MultiDex is installed before the initializers
        // in onCreate load classes.
        MultiDex.install(this)
    }

    /**
     * Each call returns a new, unconnected socket that uses only the websocket transport and puts
     * room, user and token in the query string; the caller connects and closes it. A malformed URI
     * is rethrown unchecked.
     */
    fun getSocket(roomID: String, token: String, userID: String): Socket {
        val mSocket: Socket
        try {
            val opts = IO.Options()
            opts.transports = arrayOf("websocket")
            opts.forceNew = true
            mSocket = IO.socket("https://chat.streamhub.example:1216/?room=$roomID&id=$userID&token=$token", opts)
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }
        return mSocket
    }


    fun addActivity(activity: Activity) {
        if (activities != null) {
            // Removing first and then adding moves a re-registered activity to the end, so each
            // activity appears once.
            if (activities!!.contains(activity)) activities!!.remove(activity)
            activities!!.add(activity)
        }

    }

    fun removeActivity(activity: Activity) {
        if (activities != null) {
            if (activities!!.contains(activity)) activities!!.remove(activity)
        }
    }

    fun quit() {
        if (activities != null) {
            for (activity in activities!!) {
                activity.finish()
            }
            // The list stays null afterwards, so later registrations are dropped.
            activities = null
        }

    }


    fun setControlPoint(controlPoint: ControlPoint) {
        this.mControlPoint = controlPoint
    }


    /**
     * Returns null until setControlPoint has been called.
     */
    fun getControlPoint(): ControlPoint? {
        return mControlPoint
    }

    // No ExoPlayer extension decoders are packaged with the app, so the built-in renderers are used.
    fun useExtensionRenderers(): Boolean = false

    // Reads from files, assets and content as well as over HTTP, reporting transfers to the given meter.
    fun buildDataSourceFactory(bandwidthMeter: com.google.android.exoplayer2.upstream.DefaultBandwidthMeter):
            com.google.android.exoplayer2.upstream.DataSource.Factory? =
        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this, bandwidthMeter,
            com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory()
                .setUserAgent(com.google.android.exoplayer2.util.Util.getUserAgent(this, packageName))
                .setTransferListener(bandwidthMeter))


    companion object {

        private var mApplication: LivePlusPro? = null


        @JvmStatic
        val instance: LivePlusPro?
            get() = mApplication
    }

}
