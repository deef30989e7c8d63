/*
 * Shows one channel's details and lets the user pick a source and then a server, then hands that
 * server's secure URL and a loaded country value to WatchHandOver. onCreate reads the channel and
 * title from the arguments. onViewCreated fills the bound layout, hides parts whose data is
 * missing, and selects the first source. setSource updates the quality picker and calls setServer
 * with the source's first server, which stores the server the watch button later reads. An
 * interstitial ad loads when a unit id is configured and is shown three seconds later if it has
 * loaded.
 */
package app.channelsettings

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.WatchBindingBase
import com.draneTix.utils.ResourceStatus
import app.common.AdConfig
import app.matchDetail.sourceData.loadCountry
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.draneTix.R
import com.draneTix.data.model.ChannelsListItem
import com.draneTix.data.model.ChannelsSourcesItem
import com.draneTix.data.model.ChannnelServersItem
import com.draneTix.newUI.channelSetting.ChannelSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChannelSettingFragment : BaseChannelSettingFragment() {


    private var title: String? = null
    private var channel: ChannelsListItem? = null
        private var source: ChannelsSourcesItem? = null
            private var server: ChannnelServersItem? = null
    @JvmField var selectedServerIndex: Int = 0
    lateinit var mInterstitialAd: InterstitialAd
    lateinit var binding: WatchBindingBase
    private val viewModel by viewModels<ChannelSettingViewModel>()
    private var country: String? = null
    /**
     * Created once in onViewCreated and reused for every quality dialog that setSource's click
     * listener opens.
     */
    lateinit var builder: AlertDialog.Builder
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave channel and title null, so the details block and the source
        // setup below are skipped.
        arguments?.let { bundle ->
            channel =bundle.getParcelable("model")
            title =bundle.getString("title")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_channels_setting,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only a SUCCESS emission sets country. Until one arrives, country stays null and the
        // watch button passes null.
        lifecycleScope.launch {
            viewModel.settingState.collect {
                if (it.status == ResourceStatus.SUCCESS)
                    country = it.data as String
            }
        }
        // The result reaches country only through the settingState collector above.
        viewModel.viewModelScope.launch { viewModel.loadCountry() }

        builder = AlertDialog.Builder(activity as Context)

        binding.infoText4.text = title
        binding.imageUrl = channel?.image
        binding.executePendingBindings()

        channel?.let { channel ->
            val channelName = channel.channelFrequency.isNullOrEmpty().let {
                if (it) {
                    "-"
                } else {
                    channel.channelFrequency
                }
            }
            val number = channel.codecRate.isNullOrEmpty().let {
                if (it) {
                    "-"
                } else {
                    channel.codecRate
                }
            }
            val frequency = channel.errorCorrectionRate.isNullOrEmpty().let {
                if (it) {
                    "-"
                } else {
                    channel.errorCorrectionRate
                }
            }
            val category = channel.satellite.isNullOrEmpty().let {
                if (it) {
                    "-"
                } else {
                    channel.satellite
                }
            }
            val extra = channel.polarization.isNullOrEmpty().let {
                if (it) {
                    "-"
                } else {
                    channel.polarization
                }
            }
            binding.qualityLabel.text = channelName
            binding.titleText.text = number
            binding.sourceLabel.text = frequency
            binding.infoText2.text = category
            binding.statusText.text = extra
            // When all five fields are empty, the whole group is hidden instead of showing five
            // dashes.
            if (channel.channelFrequency.isNullOrEmpty() && channel.codecRate.isNullOrEmpty() && channel.errorCorrectionRate.isNullOrEmpty() && channel.satellite.isNullOrEmpty() && channel.polarization.isNullOrEmpty()) {
                binding.watchGroup.isGone=true
            }
        }

        val sources=channel?.sources
        // With exactly one source there is nothing to choose, so the picker is disabled. The icon
        // becomes invisible but keeps its space. A null list skips all three branches, and no
        // source is selected.
        if(sources?.size==1) {
            binding.sourceIcon.isInvisible = true
            binding.sourcesDropdown.isEnabled=false
        }
        if (sources != null) {
            if( sources.isNotEmpty()) {
                // setSource needs binding from onCreateView, and its dialog uses builder, so this
                // call must stay after both are set.
                setSource(sources[0])
            }
        }
        // An empty list leaves nothing to play, so the watch controls are hidden.
        if(sources?.isEmpty() == true){
            binding.sourceIcon.isGone=true
            binding.qualityIcon.isGone=true
            binding.watchChannelButton.isGone=true
            binding.infoText3.isGone=true
            binding.infoText.isGone=true
        }


        binding.sourcesDropdown.setOnClickListener {
            val channel = channel ?: return@setOnClickListener
            // Menu items carry only the source text. The click handler maps a tapped title back to
            // a source by matching that text.
            PopupMenu(ContextThemeWrapper(requireActivity(), R.style.CustomPopupStyle), it).apply {
                channel.sources?.forEach {source->
                    menu.add(source.text)
                }
                show()
                setOnMenuItemClickListener { item ->
                    channel.sources?.forEach {
                        // Sources with duplicate texts all match, and each match calls setSource
                        // in turn. For example, two sources named "A" leave the second one
                        // selected.
                        if (item.title == it.text) {
                            setSource(it)
                        }
                    }
                    true
                }
            }
        }
        binding.watchChannelButton.setOnClickListener {
            // If no server has been selected, an empty URL is passed.
            val channelUrl=server?.secureUrl?:""
            WatchHandOver(this).watch(channelUrl, country)
        }



        // The ad object is always created but loads only when a unit id is set. Because of this,
        // the delayed check below tests isLoaded.
        mInterstitialAd = InterstitialAd(requireActivity())
        val unitId = AdConfig.interstitial3
        if (!unitId.isNullOrEmpty()) {
            mInterstitialAd.adUnitId = unitId
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
        // Runs 3000 ms after the view is created. The ad is shown only if loading has finished by
        // then.
        Handler().postDelayed(
            {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                }
            },
            3000
        )

    }

    /**
     * The server stored here is what the watch button reads. The title shown in the UI and the
     * stored server change together.
     */
    fun setServer(server: ChannnelServersItem) {
        binding.qualityTitle.text = server.title
        this.server = server
    }

    fun setSource(source: ChannelsSourcesItem) {
        binding.sourceTitle.text = source.text
        this.source = source
        // Null servers returns after the label and source are updated, leaving the previous server
        // and picker state unchanged.
        val servers = source.servers ?: return
        // A single server disables the quality picker and several enable it again. An empty list
        // changes nothing here, so the picker keeps its previous state and listener.
        if (servers.size == 1) {
            binding.qualityIcon.isInvisible = true
            binding.qualityDropdown.isEnabled = false
        } else if (servers.size > 1) {
            binding.qualityIcon.isInvisible = false
            binding.qualityDropdown.isEnabled = true
            binding.qualityDropdown.setOnClickListener {
                // The listener reads the source current at click time. When setSource is called
                // again with several servers, the listener is replaced.
                val currentSource = this.source ?: return@setOnClickListener
                val serversList = currentSource.servers
                val qualities =
                    serversList?.map {
                        it.title
                    }?.toTypedArray()
                // Server titles become the dialog rows, with selectedServerIndex checked.
                // ChannelServerClickListener receives this fragment and the source the rows came
                // from.
                builder.setSingleChoiceItems(
                    qualities,
                    selectedServerIndex,
                    ChannelServerClickListener(this, currentSource)
                )
                builder.create().show()
            }
        }
        // Selecting a new source always picks its first server and resets the checked row to 0, so
        // the dialog does not keep an index from the previous source.
        if (servers.isNotEmpty()) {
            setServer(servers[0])
            selectedServerIndex = 0
        }


    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}
