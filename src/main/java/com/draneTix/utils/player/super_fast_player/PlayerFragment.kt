/*
 * Hosts a stream screen that reads a "model" item from its arguments, decides whether casting is
 * available, and sets up a progress dialog and an optional banner. On every start, on an EventBus
 * Bundle event, or on a server menu choice, it resolves a stream address with GetUrlContentTask.
 * That task requests the address without following redirects and takes the Location header from a
 * 302 reply. The result goes into SHARED_URL and back into the arguments as "uri". The task uses
 * progressDialog, which onViewCreated creates, so the view must exist before any resolution
 * starts; onStart satisfies this in the normal lifecycle.
 */
package com.draneTix.utils.player.super_fast_player

import android.app.Dialog
import android.app.ProgressDialog
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.mediarouter.app.MediaRouteButton

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.draneTix.R
import com.draneTix.model.ChannelsSourcesItem
import com.draneTix.utils.Constants
import com.draneTix.utils.player.floatingPlayer.FloatingPlayerService

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpURLConnection
import java.net.URL

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlayerFragment : Fragment(), View.OnClickListener {

    companion object {
        const val ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW"
        const val ACTION_VIEW_LIST = "com.google.android.exoplayer.demo.action.VIEW_LIST"
        const val DRM_KEY_REQUEST_PROPERTIES = "drm_key_request_properties"
        const val DRM_LICENSE_URL = "drm_license_url"
        const val DRM_SCHEME_UUID_EXTRA = "drm_scheme_uuid"
        const val EXTENSION_EXTRA = "extension"
        const val EXTENSION_LIST_EXTRA = "extension_list"
        const val PREFER_EXTENSION_DECODERS = "prefer_extension_decoders"
        const val URI_LIST_EXTRA = "uri_list"
        /**
         * One process-wide manager that accepts cookies only from the original server. Once
         * installed as the default handler, HttpURLConnection requests, including the redirect
         * probe, share its cookies.
         */
        private val DEFAULT_COOKIE_MANAGER: CookieManager
        /**
         * Kept in the companion, so every fragment instance shares it and each new view replaces
         * it. It holds the activity it was built with.
         */
        private var progressDialog: ProgressDialog? = null
        const val TAG = "DeviceTypeRuntimeCheck"
        var SHARED_CHANNEL_NAME = ""
        var SHARED_CHANNEL_LOGO = ""

        /**
         * Written only by GetUrlContentTask.onPostExecute and read by openAlertDialogPlayer; it
         * stays empty until a probe succeeds.
         */
        var SHARED_URL: String? = ""

        /**
         * Returns true when java.net.URL can parse the string, which needs a known scheme; a
         * string without a scheme or null gives false. No network access happens.
         */
        fun validateHTTP_URI(uri: String?): Boolean {
            return try {
                URL(uri)
                true
            } catch (e: Exception) {
                false
            }
        }

        init {
            DEFAULT_COOKIE_MANAGER = CookieManager()
            DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }

    private var resumePosition: Long = 0
    private var resumeWindow = 0

    private var needRetrySource = false
    private var shouldAutoPlay = false
    private var mainHandler: Handler? = null
    private var mFullScreenButton: FrameLayout? = null
    private var mFullScreenIcon: ImageView? = null
    private var mSoundControllerButton: FrameLayout? = null
    private var mSoundControllerImage: ImageView? = null
    private var mFullScreenDialog: Dialog? = null
    private var mExoPlayerFullscreen = false
    private lateinit var mAdView: AdView
    private var model: ChannelsSourcesItem? = null
    private var uiModeManager: UiModeManager? = null
    private var mCastContext: CastContext? = null
    private var mMediaRouteButton: MediaRouteButton? = null
    private var mCastSession: CastSession? = null
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.player_activity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar : Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.visibility = View.GONE


        // Stays null without a "model" argument; onOptionsItemSelected checks this before using
        // it.
        model = arguments?.getParcelable("model")
        shouldAutoPlay = true
        mainHandler = Handler()

        // The identity check installs the shared manager only when a different handler, or none,
        // is the default.
        if (CookieHandler.getDefault() !== DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER)
        }

        // The non-null cast requires the fragment to be attached at this point.
        uiModeManager = activity?.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

        // On a TV, mCastContext and mCastSession stay null. Elsewhere they are set only when
        // isCastApiAvailable returns true.
        if (uiModeManager!!.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            Log.d(TAG, "Running on a TV Device")
        } else {
            if (requireActivity().isCastApiAvailable()) {
                Log.d(TAG, "Running on a non-TV Device")
                mCastContext = CastContext.getSharedInstance(requireActivity())
                val sessionManager = mCastContext!!.sessionManager

                // Null when no cast session is connected.
                mCastSession = sessionManager.currentCastSession
            }
        }


        requireView().findViewById<RelativeLayout>(R.id.root).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.retry_button).setOnClickListener(this)

        // It is not cancelable, so it blocks the screen from a probe's start until onPostExecute
        // dismisses it.
        progressDialog = ProgressDialog(requireActivity())
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Checking Server..")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.progress = 0


        // The banner is only built when a unit id is set. It is added to the layout and loaded,
        // and the close button only hides its container.
        if (Constants.BANNER_AD2 != null && !Constants.BANNER_AD2!!.isEmpty()) {
            mAdView = AdView(requireActivity())
            mAdView.setAdSize(AdSize.BANNER)
            mAdView.adUnitId = Constants.BANNER_AD2
            val adContainer : RelativeLayout  = requireView().findViewById(R.id.ad_holder)
            adContainer.addView(mAdView)
            val adRequest = AdRequest.Builder().build()
            mAdView.adListener = object : AdListener() {}
            mAdView.loadAd(adRequest)
            requireView().findViewById<ImageButton>(R.id.close_ad).setOnClickListener(View.OnClickListener {
                requireView().findViewById<LinearLayout>(R.id.ad_container).visibility = View.GONE
            })
        }
    }


    /**
     * The getSharedInstance call is made for its failure: if it throws, the result is false
     * regardless of Play services. Otherwise the result is the Play services check. Being an
     * extension declared inside the fragment, it can only be called here.
     */
    fun Context.isCastApiAvailable(): Boolean {
        val isAvailable =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        try {
            CastContext.getSharedInstance(this)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return isAvailable
    }



    /**
     * Replaces the whole argument bundle, dropping "model" from it, and probes that bundle's
     * "uri". Without "uri", the string "null" is probed, URL rejects it, and only the dialog
     * flashes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewIntent(intent: Bundle) {
        shouldAutoPlay = true
        arguments = intent
        val uri = arrayOfNulls<Uri>(1)
        uri[0] = arguments?.getParcelable("uri")
        val getUrlContents = GetUrlContentTask(uri[0].toString())
        getUrlContents.execute(uri[0].toString())
    }

    /**
     * Because onNewIntent runs here, every return to the started state probes the current "uri"
     * again. The !! requires arguments to be set.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        onNewIntent(arguments!!)
    }

    /**
     * Unregistering before super stops events from arriving while the fragment is stopped.
     */
    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    private fun showControls() {
        requireView().findViewById<LinearLayout>(R.id.controls_root).visibility = View.VISIBLE
    }

    private fun showToast(messageId: Int) {
        showToast(getString(messageId))
    }

    private fun showToast(message: String) {
        Toast.makeText(requireActivity().applicationContext, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Each server whose id matches the item starts its own probe, so duplicate ids start several.
     * super's result is still returned, so the item is not reported as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (model != null) {
            model!!.servers?.forEach {
                if (item.itemId == it.id) {
                    val bundle = Bundle()
                    bundle.putParcelable("uri", Uri.parse(it.secureUrl))
                    onNewIntent(bundle)
                }
            }

        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Clicks on the root and retry button, registered in onViewCreated, do nothing.
     */
    override fun onClick(view: View?) {
    }

    /**
     * Plays the current stream in the floating window over other apps; the permission dispatcher
     * calls it once drawing over other apps is allowed.
     */
    fun openAlertDialogPlayer() {
        // SHARED_URL is empty until a probe has resolved an address.
        requireActivity().startService(
            Intent(requireActivity(), FloatingPlayerService::class.java).putExtra("url", SHARED_URL))
    }


    /**
     * Tags 0, 1 and 2 map to video, audio and text titles; any other tag gets the generic one.
     */
    private fun getTitleForDialog(tag: Int): String {
        when (tag) {
            0 -> {
                return "Video options!"
            }
            1 -> {
                return "Audio options!"
            }
            2 -> {
                return "Text options!"
            }
            else -> return "Available options!"
        }
    }

    /**
     * The constructor's secureUrl is kept as the fallback address, but the URL actually requested
     * is the first execute argument. onNewIntent passes the same string to both.
     */
    private inner class GetUrlContentTask constructor(private var secureUrl: String) :
        AsyncTask<String?, Int?, String?>() {
        private var urlWithoutRedirect: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            urlWithoutRedirect = secureUrl
            progressDialog!!.show()
        }

        /**
         * Reading headerFields sends the request. Only a 302 returns Location, which may itself be
         * null; a 200, a 301, a 307 or any exception gives null.
         */
        override fun doInBackground(vararg urls: String?): String? {
            try {
                val url = URL(urls[0])
                val con = url.openConnection() as HttpURLConnection
                con.instanceFollowRedirects = false
                val headerFields = con.headerFields
                println("Printing Response Header...\n")
                for (entry in headerFields.entries) {
                    println("Key : " + entry.key + " ,Value : " + entry.value)
                }
                println("\nGet Response Header By Key ...\n")
                val server = con.getHeaderField("Location")
                if (con.responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                    return server
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onProgressUpdate(vararg progress: Int?) {
        }

        /**
         * With null, the original address is adopted only if it ends in "m3u8", for example
         * ".../live.m3u8". Otherwise nothing is stored. With a redirect, every "_definst_/" is
         * removed, so ".../app/_definst_/s.m3u8" becomes ".../app/s.m3u8".
         */
        override fun onPostExecute(server: String?) {
            // Dismissing first closes the dialog on every outcome.
            progressDialog!!.dismiss()
            if (server == null) {
                println("Key 'Server' is not found!")
                // Without a redirect, an HLS address is used as it is
                if (urlWithoutRedirect!!.endsWith("m3u8")) {
                    secureUrl = urlWithoutRedirect!!
                    SHARED_URL = secureUrl
                    val bundle = Bundle()
                    bundle.putParcelable("uri", Uri.parse(secureUrl))
                    // Setting arguments after the state is saved throws, so the update is skipped
                    // then.
                    if (!isStateSaved) arguments = bundle
                }
            } else println("Server - $server")
            println("\n Done")
            if (server != null) {
                secureUrl = server.replace("_definst_/", "")
                SHARED_URL = secureUrl
                val bundle = Bundle()
                bundle.putParcelable("uri", Uri.parse(secureUrl))
                if (!isStateSaved) arguments = bundle
            }
        }


    }
}
