/*
 * Shows a finished match in two panes: a web player fragment in container1, built from the "url"
 * intent extra, and a match summary fragment in container2, built from the "id" extra. Each pane
 * is filled only when its extra is usable; an unusable url hides the player pane. Alongside the
 * fragments, an interstitial ad is loaded during onCreate and shown three seconds later if it is
 * ready by then. In landscape, rotation hides the toolbar and the summary pane.
 */
package com.draneTix.view.WebPlayer

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.draneTix.R
import com.draneTix.databinding.ActivityWebPlayerForFinishedMatchBinding
import com.draneTix.utils.Constants
import com.draneTix.utils.Util
import com.draneTix.utils.player.super_fast_player.WebPlaerFragment
import com.draneTix.view.fragmentsForMatchesPlayer.MatchSamaryFragment

class WebPlayerForFinishedMatchActivity : AppCompatActivity() {
    lateinit var binding: ActivityWebPlayerForFinishedMatchBinding
    private var url: String? = null
    private var matchID: String? = null
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_web_player_for_finished_match)
        url = intent.getStringExtra("url")
        matchID = intent.getStringExtra("id")
        Util.manipulateToolbar(this, binding.toolbar, 0, true) {
        }
        // The literal text "null" counts as missing, just like null or empty; in that case the
        // player pane is hidden instead of being left blank.
        if (!url.isNullOrEmpty() && !url.equals("null", ignoreCase = true)) {
            addPlayerFragment(url!!)
        } else {
            binding.contentMain.container1.isVisible = false
        }
        if (matchID != null)
            addSammaryFragment(matchID!!)

        // The ad object is always created because the delayed check below reads isLoaded; when the
        // ad unit constant is null or empty no load is requested, so isLoaded stays false and no
        // ad appears.
        mInterstitialAd = InterstitialAd(this)
        if (!Constants.INTERSTITIAL_ADS3.isNullOrEmpty()) {
            mInterstitialAd.adUnitId = Constants.INTERSTITIAL_ADS3
            val adRequest = AdRequest.Builder().build()
            mInterstitialAd.loadAd(adRequest)

        }

        // Checks once, 3000 ms after onCreate; if loading has not finished by then, the ad is
        // never shown.
        Handler().postDelayed({
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }
        }, 3000L)
    }

    /**
     * Replaces whatever fragment is in container1 with a new player fragment, passing the url
     * under the "url" key.
     */
    fun addPlayerFragment(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        val frament = WebPlaerFragment()
        frament.arguments = bundle
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.replace(
            com.draneTix.R.id.container1,
            frament
        ).commit()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Checks the orientation of the screen
        super.onConfigurationChanged(newConfig)
        // Landscape gives the player more room by hiding the toolbar and summary pane; any other
        // orientation makes both visible again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.toolbar.isVisible = false
            binding.contentMain.container2.isVisible = false
        } else {
            binding.toolbar.isVisible = true
            binding.contentMain.container2.isVisible = true

        }

    }

    /**
     * Same pattern as addPlayerFragment, but for container2, passing the match id under the "id"
     * key.
     */
    fun addSammaryFragment(id: String) {
        val bundle = Bundle()
        bundle.putString("id", id)
        val frament = MatchSamaryFragment()
        frament.arguments = bundle
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.replace(
            com.draneTix.R.id.container2,
            frament
        ).commit()
    }
}
