/*
 * Full-screen activity that loads the "player_path" intent extra into the WebView of
 * activity_web_player. It follows the same flow as WebPlaerFragment but finds its views by id
 * instead of through a binding. When offline it shows an alert whose button also finishes the
 * activity. onCreate sets wv1 and progressBar, and onPause, onResume and MyBrowser rely on them.
 */
package com.draneTix.utils.player.super_fast_player

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.draneTix.R
import com.draneTix.utils.Util

class WebPlayerActivity : AppCompatActivity() {
    /**
     * Looked up in onCreate after setContentView, together with progressBar; both stay null before
     * then.
     */
    private var wv1: WebView? = null
    private var progressBar: ProgressBar? = null

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContentView(R.layout.activity_web_player)

        progressBar = findViewById<View>(R.id.progressBar) as ProgressBar
        wv1 = findViewById<View>(R.id.webview) as WebView

        progressBar!!.visibility = View.GONE

        // A missing extra finishes the activity, but finish does not stop the rest of onCreate, so
        // the let below skips loadUrl for null.
        val pagePath = intent.getStringExtra("player_path")

        if (pagePath == null) {
            finish()
        }

        val context = this@WebPlayerActivity
        if (Util.isOnline(context)) {
            progressBar!!.visibility = View.VISIBLE

            wv1!!.webViewClient = MyBrowser()

            wv1!!.settings.loadsImagesAutomatically = true

            wv1!!.settings.javaScriptEnabled = true

            wv1!!.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            pagePath?.let { wv1!!.loadUrl(it) }
        } else {
            val alertDialog = AlertDialog.Builder(
                context
            ).create()
            alertDialog.setTitle("خطأ!")
            alertDialog.setMessage("تأكد من التوصل بالانترنت")
            alertDialog.setButton(
                AlertDialog.BUTTON_NEUTRAL, "موافق"
            ) { dialog, which ->
                dialog.dismiss()
                // Closes the player along with the dialog, since no page can be loaded offline.
                finish()
            }
            alertDialog.show()
        }
    }

    override fun onPause() {
        super.onPause()
        wv1!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        wv1!!.onResume()
    }

    private inner class MyBrowser : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // Keeps followed links in this WebView rather than opening another app.
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar!!.visibility = View.GONE
        }
    }
}
