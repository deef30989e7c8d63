/*
 * Plays a match stream and shows tabs for the match's other channels. onCreate reads the url,
 * match id, model and selection indexes from the launching intent. It fills container1 with a
 * player: WebPlaerFragment when the url contains "embed", otherwise PlayerFragment with the source
 * the indexes pick. It fills container2 with a ContainerTabsFragment for the match id. While the
 * activity is started it is registered on the default EventBus, so a ChannelLikeToPlay event
 * replaces the player in container1 with a fresh PlayerFragment.
 */
package com.draneTix.view.matchPlayerActivit

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.draneTix.R
import com.draneTix.databinding.ActivityMatchPlayerBinding
import com.draneTix.model.MatchChannelResponse
import com.draneTix.utils.Constants
import com.draneTix.utils.Util
import com.draneTix.utils.player.super_fast_player.PlayerFragment
import com.draneTix.utils.player.super_fast_player.WebPlaerFragment
import com.draneTix.view.fragmentsForChannelsPlayer.ChannelLikeToPlay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchPlayerActivity : AppCompatActivity() {

    /**
     * Stream address from the "url" extra, and the fallback refreshPlayer uses when an event has
     * no url of its own.
     */
    lateinit var url: String
    lateinit var binding: ActivityMatchPlayerBinding
    lateinit var matchID: String
    lateinit var model: MatchChannelResponse
    /**
     * Indexes into the model's nested lists, each 0 when its extra is absent; addPlayerFragment
     * uses language, commentator, channel and source to pick what it passes to the player.
     */
    private var selectedLanguage = 0
    private var selectedComentator = 0
    private var selectedChannel = 0
    private var selectedSource = 0
    private var selectedServer = 0

    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_match_player)
        // The url, id and model extras are required, because the !! throws NullPointerException
        // when any of them is missing.
        url = intent.getStringExtra("url")!!

        matchID = intent.getStringExtra("id")!!
        model = intent.getParcelableExtra<MatchChannelResponse>("model")!!

        selectedLanguage = (intent.getIntExtra("selectedLanguage", 0))
        selectedComentator = (intent.getIntExtra("selectedComentator", 0))
        selectedChannel = (intent.getIntExtra("selectedChannel", 0))
        selectedSource = (intent.getIntExtra("selectedSource", 0))
        selectedServer = (intent.getIntExtra("selectedServer", 0))
        Util.manipulateToolbar(this, binding.toolbar, 0, true) {}
        val toolbar: androidx.appcompat.widget.Toolbar = binding.toolbar
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_settings_white_24dp)
        // Replaces the toolbar's overflow-menu icon with the settings drawable.
        toolbar.overflowIcon = drawable

        // Embedded links are shown in a web view, everything else in the native player
        if (url.contains("embed")) {
            addWebPlayerFragment(url)
        } else {
            addPlayerFragment(url, model)
        }

        addAllChannelTabsFragment(matchID)

        mInterstitialAd = InterstitialAd(this)
        // The ad is only requested when an ad unit id is set; if none is set it never loads, and
        // the delayed check below shows nothing.
        if (!Constants.INTERSTITIAL_ADS3.isNullOrEmpty()) {
            mInterstitialAd.adUnitId = Constants.INTERSTITIAL_ADS3
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
        // After three seconds the interstitial is shown if it has loaded.
        Handler().postDelayed({
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }
        }, 3000)


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the toolbar and the tabs container are hidden so the player in container1
        // gets the screen; any other orientation shows both again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.toolbar.visibility = View.GONE
            binding.contentMain.container2.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.VISIBLE
            binding.contentMain.container2.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means ChannelLikeToPlay events posted while
        // the activity is stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it commits a fragment transaction. Unlike addPlayerFragment,
     * it ignores the selection indexes and always takes the first source and the first server's
     * title; the !! throws if that title is absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPlayer(data: ChannelLikeToPlay) {
        val bundle = Bundle()
        bundle.putParcelable("model", data.model.sources?.get(0))

        bundle.putParcelable("uri", Uri.parse(data.url ?: url))

        val simpleExoplayerFragment = PlayerFragment()

        simpleExoplayerFragment.arguments = bundle
        PlayerFragment.SHARED_URL = data.url ?: url
        // The logo is a random avatar and the name is the first server's title; these shared
        // values are read by PlayerFragment.
        PlayerFragment.SHARED_CHANNEL_LOGO = Util.randomAvatar()
        PlayerFragment.SHARED_CHANNEL_NAME =
            data.model.sources?.get(0)?.servers?.get(0)?.title!!

        val transaction = supportFragmentManager
            .beginTransaction()
        transaction.replace(R.id.container1, simpleExoplayerFragment)
        transaction.commit()
    }

    fun addPlayerFragment(url: String, model: MatchChannelResponse) {
        val bundle = Bundle()
        // Walks items, commentators, channels and sources with safe calls, so a null list stores
        // null under "model"; an index past a list's end still throws.
        bundle.putParcelable(
            "model",
            model.items?.get(selectedLanguage)?.commentators?.get(selectedComentator)?.channels?.get(selectedChannel)?.sources?.get(
                selectedSource
            )
        )
        bundle.putParcelable("uri", Uri.parse(url))
        val simpleExoplayerFragment = PlayerFragment()
        simpleExoplayerFragment.arguments = bundle
        PlayerFragment.SHARED_URL = url
        // Clears the shared logo and name, so values an earlier refreshPlayer call set are not
        // carried over.
        PlayerFragment.SHARED_CHANNEL_LOGO = ""
        PlayerFragment.SHARED_CHANNEL_NAME = ""

        val transaction = supportFragmentManager
            .beginTransaction()
        transaction.replace(R.id.container1, simpleExoplayerFragment)
        transaction.commit()
    }

    fun addWebPlayerFragment(url: String) {


        val bundle = Bundle()
        // The web player receives only the url, with no model.
        bundle.putString("url", url)
        val simpleExoplayerFragment = WebPlaerFragment()
        simpleExoplayerFragment.arguments = bundle
        val transaction = supportFragmentManager
            .beginTransaction()
        transaction.replace(R.id.container1, simpleExoplayerFragment)
        transaction.commit()
    }

    fun addAllChannelTabsFragment(id: String) {
        val bundle = Bundle()
        bundle.putString("id", id)
        // Forwards the launcher's isIndividual flag, or false when the extra is absent.
        bundle.putBoolean("isIndividual", intent.getBooleanExtra("isIndividual", false))

        val simpleExoplayerFragment = ContainerTabsFragment()
        simpleExoplayerFragment.arguments = bundle
        val transaction = supportFragmentManager
            .beginTransaction()
        // The tabs always go in container2, which onConfigurationChanged hides in landscape.
        transaction.replace(R.id.container2, simpleExoplayerFragment)
        transaction.commit()
    }
}
