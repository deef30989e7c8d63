/*
 * Shows one channel's player in container1 and a tabs fragment in container2, both built from the
 * "model" and "allChannels" intent extras. onCreate adds both fragments, requests an interstitial
 * ad and schedules showing it after three seconds. Between onStart and onStop the activity listens
 * on the default EventBus for ChannelLikeToPlay events, and each one replaces the player with a
 * new PlayerFragment. Each player gets a Bundle of arguments, and the static
 * PlayerFragment.SHARED_* fields are set before the transaction commits.
 */
package com.draneTix.view.channelPlayerActivity

import android.content.res.Configuration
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
import com.draneTix.databinding.ActivityChannelsPlayerBinding
import com.draneTix.model.ChannelResponseObject
import com.draneTix.model.ChannelsListItem
import com.draneTix.utils.Constants
import com.draneTix.utils.Util
import com.draneTix.utils.player.super_fast_player.PlayerFragment
import com.draneTix.view.fragmentsForChannelsPlayer.ChannelLikeToPlay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChannelsPlayerActivity : AppCompatActivity() {

    lateinit var binding: ActivityChannelsPlayerBinding
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var model:ChannelsListItem
    private var allChannels:ChannelResponseObject?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channels_player)
        // The "model" extra is required, because !! throws if it is missing.
        model=intent.getParcelableExtra<ChannelsListItem>("model")!!
        allChannels= intent.getParcelableExtra<ChannelResponseObject>("allChannels")
        Util.manipulateToolbar(this, binding.toolbar, 0, true) { }
        val drawable = ContextCompat.getDrawable(this,R.drawable.ic_settings_white_24dp)
        binding.toolbar.overflowIcon=drawable
        // The player is added only when the channel has at least one source, and a null sources
        // list throws here.
        if (!model.sources!!.isEmpty()){
            addPlayerFragment(model)
        }
        addAllChannelTabsFragment(model,allChannels)
        mInterstitialAd = InterstitialAd(this)
        // With an empty or null ad unit id no ad is requested, so the delayed runnable finds
        // nothing loaded and shows nothing.
        if (!Constants.INTERSTITIAL_ADS2.isNullOrEmpty()) {
            mInterstitialAd.adUnitId = Constants.INTERSTITIAL_ADS2



            val adRequest = AdRequest.Builder().build()
            mInterstitialAd.loadAd(adRequest)
        }
                // After 3000 ms the ad is shown only if it has finished loading by then, and it is
                // not retried later.
                val handler = Handler()
                val runnable = Runnable {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    }

                }
        handler.postDelayed(runnable,
                3000)

    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the toolbar and the tabs container, and any other orientation shows them
        // again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.toolbar.visibility=View.GONE
            binding.contentMain.container2.visibility=View.GONE
        }
        else
        {
            binding.toolbar.visibility=View.VISIBLE
            binding.contentMain.container2.visibility=View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so events reach this activity only
        // while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }

    /**
     * MAIN thread mode means the fragment transaction below runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPlayer(data: ChannelLikeToPlay){
        //To refresh the layout whenever subscriber is being invoked
        val bundle= Bundle()

        bundle.putParcelable("model",data.model.sources?.get(0))
        // When the event carries no url, this falls back to the first server of the event's
        // channel.
        bundle.putParcelable("uri", Uri.parse(data.url?:data.model.sources?.get(0)?.servers?.get(0)?.secureUrl))
        val fragment=PlayerFragment()
        fragment.arguments=bundle

        // The static URL is the same one the Bundle gets: the event's url if it is non-null,
        // otherwise the first server of the first source.
        PlayerFragment.SHARED_URL=data.url?:data.model.sources?.get(0)?.servers?.get(0)?.secureUrl
        PlayerFragment.SHARED_CHANNEL_LOGO=Util.randomAvatar()
        // The name comes from the first server's title, and !! throws if the source, server or
        // title is missing.
        PlayerFragment.SHARED_CHANNEL_NAME= data.model.sources?.get(0)?.servers?.get(0)?.title!!

        val transaction=supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container1, fragment).commit()

    }

    /**
     * Plays the first server of the channel's first source, filling the same Bundle keys and
     * static fields as refreshPlayer.
     */
    fun addPlayerFragment(model: ChannelsListItem){


        var bundle= Bundle()

        bundle.putParcelable("model",model.sources?.get(0))
        bundle.putParcelable("uri", Uri.parse(model.sources?.get(0)?.servers?.get(0)?.secureUrl))
        var fragment=PlayerFragment()
        fragment.arguments=bundle

        PlayerFragment.SHARED_URL=model.sources?.get(0)?.servers?.get(0)?.secureUrl
        PlayerFragment.SHARED_CHANNEL_LOGO=Util.randomAvatar()
        PlayerFragment.SHARED_CHANNEL_NAME=model.sources?.get(0)?.servers?.get(0)?.title!!


        var transaction=supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container1, fragment).commit()




    }
    /**
     * Both the channel and the full list go to ContanerTabsFragment, and allChannels may be null
     * if the extra was absent.
     */
    fun addAllChannelTabsFragment(model: ChannelsListItem,allChannels:ChannelResponseObject?){
        var bundle= Bundle()
        bundle.putParcelable("allChannels",allChannels)
        bundle.putParcelable("model",model)
        var fragment=ContanerTabsFragment()
        fragment.arguments=bundle

        var transaction=supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container2, fragment).commit()

    }
}
