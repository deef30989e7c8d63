/*
 * Shows a web page full screen inside a fragment. It loads the "url" argument into the bound
 * WebView only when Util.isOnline reports a connection, and otherwise shows a dismissible alert.
 * onCreateView inflates the binding and sets fullscreen and keep-screen-on flags on the host
 * window, and onViewCreated, onPause and onResume all rely on that binding existing. The inner
 * MyBrowser client keeps navigation inside the WebView and hides the progress bar when a page
 * finishes. A button switches between portrait and landscape.
 */
package com.draneTix.utils.player.super_fast_player

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.draneTix.R
import com.draneTix.databinding.ActivityWebPlayerBinding
import com.draneTix.utils.Util

class WebPlaerFragment : Fragment() {
    /**
     * Starts false, so the first toggle requests landscape; only toggleOrientation changes it.
     */
    var mbOrientationLandscape = false
    lateinit var binding : ActivityWebPlayerBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_web_player, container, false)
        activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden first so it stays hidden when offline. It is shown again just before loading, and
        // MyBrowser.onPageFinished hides it.
        binding.contentMain.progressBar.visibility = View.GONE

        val url = arguments?.getString("url")

        val context = activity!!
        if (Util.isOnline(context)) {
            binding.contentMain.progressBar.visibility = View.VISIBLE

            // Set before loadUrl so the first page and every followed link go through MyBrowser.
            binding.contentMain.webview.webViewClient = MyBrowser()

            binding.contentMain.webview.settings.loadsImagesAutomatically = true

            binding.contentMain.webview.settings.javaScriptEnabled = true

            binding.contentMain.webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            binding.contentMain.webview.loadUrl(url!!)
        } else {
            val alertDialog = AlertDialog.Builder(context).create()
            alertDialog.setTitle("خطأ!")
            alertDialog.setMessage("تأكد من التوصل بالانترنت")
            alertDialog.setButton(
                AlertDialog.BUTTON_NEUTRAL, "موافق"
            ) { dialog, which -> dialog.dismiss() }
            alertDialog.show()
        }

        binding.contentMain.changeOrientation.setOnClickListener { v: View? ->
            toggleOrientation()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.contentMain.webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.contentMain.webview.onResume()
    }

    private inner class MyBrowser : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // Loading the link in the same view and returning true keeps navigation in this
            // WebView instead of handing the link to another app.
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.contentMain.progressBar.visibility = View.GONE
        }
    }

    /**
     * Uses the flag to pick the branch. From landscape it requests portrait, drops fullscreen and
     * gives the WebView a fixed height of 750. From portrait it requests landscape, restores
     * fullscreen and lets both the container and the WebView match their parent.
     */
    fun toggleOrientation() {
        if (mbOrientationLandscape) {
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mbOrientationLandscape = false
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.contentMain.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.contentMain.webview.layoutParams.height = 750
        } else {
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            mbOrientationLandscape = true
            activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.contentMain.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.contentMain.webview.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        }
    }

}
