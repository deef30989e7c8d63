package app.channelsettings

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import app.util.StreamUrlCodec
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
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

@AndroidEntryPoint
class ChannelSettingFragment : BaseChannelSettingFragment() {


    private var title: String? = null
    private var channel: ChannelsListItem? = null
        private var source: ChannelsSourcesItem? = null
            private var server: ChannnelServersItem? = null
    @JvmField var selectedServerIndex: Int = 0
    private var progressDialog: ProgressDialog? = null
    lateinit var mInterstitialAd: InterstitialAd
    lateinit var binding: WatchBindingBase
    private val viewModel by viewModels<ChannelSettingViewModel>()
    private var country: String? = null
    lateinit var builder: AlertDialog.Builder
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "model" and "title" are the argument keys. If either is missing, the field stays null
        // and the related UI stays blank or hidden.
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
        // Only SUCCESS results update the country. The value is cast to String, so other data
        // types would throw.
        lifecycleScope.launch {
            viewModel.settingState.collect {
                if (it.status == ResourceStatus.SUCCESS)
                    country = it.data as String
            }
        }
        // The load runs in the view model's own scope, so it is not cancelled when this view is
        // destroyed.
        viewModel.viewModelScope.launch { viewModel.loadCountry() }

        // The builder is created here because the quality dialog in setSource uses it. setSource
        // is only called after this line.
        builder = AlertDialog.Builder(activity as Context)
        // The dialog cannot be cancelled; only onPostExecute dismisses it.
        progressDialog = ProgressDialog(activity).apply {
            setCancelable(false)
            setMessage("Checking Server..")
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progress = 0
        }

        binding.infoText4.text = title
        binding.imageUrl = channel?.image
        binding.executePendingBindings()

        // Each missing or empty detail shows "-". When all five are empty, the whole detail group
        // is hidden.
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
            if (channel.channelFrequency.isNullOrEmpty() && channel.codecRate.isNullOrEmpty() && channel.errorCorrectionRate.isNullOrEmpty() && channel.satellite.isNullOrEmpty() && channel.polarization.isNullOrEmpty()) {
                binding.watchGroup.isGone=true
            }
        }

        val sources=channel?.sources
        // With exactly one source, the picker is disabled but still shows that source's title.
        if(sources?.size==1) {
            binding.sourceIcon.isInvisible = true
            binding.sourcesDropdown.isEnabled=false
        }
        // The first source is selected at start, which also selects its first server.
        if (sources != null) {
            if( sources.isNotEmpty()) {
                setSource(sources[0])
            }
        }
        // With an empty source list there is nothing to play, so the picker icons and the watch
        // button are hidden. A null list hides nothing.
        if(sources?.isEmpty() == true){
            binding.sourceIcon.isGone=true
            binding.qualityIcon.isGone=true
            binding.watchChannelButton.isGone=true
            binding.infoText3.isGone=true
            binding.infoText.isGone=true
        }


        binding.sourcesDropdown.setOnClickListener {
            val channel = channel ?: return@setOnClickListener
            PopupMenu(ContextThemeWrapper(requireActivity(), R.style.CustomPopupStyle), it).apply {
                // Menu items carry only the source text, so the click handler maps back by title.
                // If two sources share a text, setSource runs for each and the last one wins.
                channel.sources?.forEach {source->
                    menu.add(source.text)
                }
                show()
                setOnMenuItemClickListener { item ->
                    channel.sources?.forEach {
                        if (item.title == it.text) {
                            setSource(it)
                        }
                    }
                    true
                }
            }
        }
        // A play attempt needs a selected server with a non-blank secureUrl. Without one, only the
        // network toast shows.
        binding.watchChannelButton.setOnClickListener {
            val channelUrl=server?.secureUrl?:""
            if(channelUrl.isNotBlank()){
                var isPlayerInstalled=false
                // This intent has no data or type, so the resolve check only tests for some
                // ACTION_VIEW handler. The player package is then checked by name and must be
                // enabled.
                val intent2 = Intent(Intent.ACTION_VIEW)
                val resolveInfo =
                    intent2.resolveActivity(requireActivity().packageManager)
                if (resolveInfo == null) {
                    isPlayerInstalled= false
                }else{
                    isPlayerInstalled= try {
                        val ai = requireActivity().packageManager.getApplicationInfo(
                            "video.dx.player",
                            0
                        )
                        ai.enabled
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                }

                if(isPlayerInstalled) {
                    ServerCheckTask(channelUrl).execute(channelUrl)
                }else{
                    val dxPalyerUrl = AdConfig.dxPlayerUrl

                    // The country comes from the view model flow and may still be null when the
                    // button is pressed; null matches no entry, so the later branches apply.
                    if(country?.lowercase(Locale.getDefault()) in listOf("germany","england","united state","portugal","netherlands","spain","italy","france","united kingdom","ireland","russia","poland","switzerland","qatar","wells") && !dxPalyerUrl.isNullOrEmpty()){
                        activity?.let {
                            AlertDialog.Builder(it)
                                .setTitle("Important")
                                .setMessage("\u0627\u0636\u063a\u0637 \u0639\u0644\u064a GET APP \u0645\u0646 \u0627\u062c\u0644 \u062a\u062d\u0645\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u0634\u063a\u0644 \u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u064a\u0627\u062a \u0627\u0648 \u0627\u0644\u0642\u0646\u0648\u0627\u062a.\nYou have to download the DX Player to play videos.")
                                .setPositiveButton(
                                    "GET APP"
                                ) { dialog, which ->
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(AdConfig.dxPlayerUrl)
                                        )
                                    )
                                }
                                .setNegativeButton(
                                    "CLOSE"
                                ) { dialog, which ->

                                }.show()
                        }

                    }else if(Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("huawei") || Build.BRAND.lowercase(Locale.getDefault()).contains("huawei")){
                        activity?.let {
                            AlertDialog.Builder(it)
                                .setTitle("Important")
                                .setMessage("\u0627\u0636\u063a\u0637 \u0639\u0644\u064a GET APP \u0645\u0646 \u0627\u062c\u0644 \u062a\u062d\u0645\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u0634\u063a\u0644 \u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u064a\u0627\u062a \u0627\u0648 \u0627\u0644\u0642\u0646\u0648\u0627\u062a.\nYou have to download the DX Player to play videos.")
                                .setPositiveButton(
                                    "GET APP"
                                ) { dialog, which ->
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(AdConfig.dxPlayerUrl)
                                        )
                                    )
                                }
                                .setNegativeButton(
                                    "CLOSE"
                                ) { dialog, which ->

                                }.show()
                        }

                    }else if(!AdConfig.dxPlayerUrlBlocked.isNullOrEmpty()) {
                        activity?.let {
                            AlertDialog.Builder(it)
                                .setTitle("Important")
                                .setMessage("\u0627\u0636\u063a\u0637 \u0639\u0644\u064a GET APP \u0645\u0646 \u0627\u062c\u0644 \u062a\u062d\u0645\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u0634\u063a\u0644 \u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u064a\u0627\u062a \u0627\u0648 \u0627\u0644\u0642\u0646\u0648\u0627\u062a.\nYou have to download the DX Player to play videos.")
                                .setPositiveButton(
                                    "GET APP"
                                ) { dialog, which ->
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(AdConfig.dxPlayerUrlBlocked)
                                        )
                                    )
                                }
                                .setNegativeButton(
                                    "CLOSE"
                                ) { dialog, which ->

                                }.show()
                        }
                    }else {
                        activity?.let {
                            AlertDialog.Builder(it)
                                .setTitle("Important")
                                .setMessage("\u0627\u0636\u063a\u0637 \u0639\u0644\u064a GET APP \u0645\u0646 \u0627\u062c\u0644 \u062a\u062d\u0645\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u0634\u063a\u0644 \u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u064a\u0627\u062a \u0627\u0648 \u0627\u0644\u0642\u0646\u0648\u0627\u062a.\nYou have to download the DX Player to play videos.")
                                .setPositiveButton(
                                    "GET APP"
                                ) { dialog, which ->
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://download.example/player")
                                        )
                                    )
                                }
                                .setNegativeButton(
                                    "CLOSE"
                                ) { dialog, which ->

                                }.show()
                        }
                    }



                }
            }else{

                Toast.makeText(activity,"There network problem try again", Toast.LENGTH_SHORT).show()
            }

        }



        mInterstitialAd = InterstitialAd(requireActivity())
        val unitId = AdConfig.interstitial3
        if (!unitId.isNullOrEmpty()) {
            mInterstitialAd.adUnitId = unitId
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
        // The ad is shown only if it has loaded within 3 seconds; a later load is never shown.
        // With no ad unit id, loadAd is skipped, isLoaded stays false and nothing shows.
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
     * Stores the server whose secureUrl the watch button plays, and shows its title.
     */
    fun setServer(server: ChannnelServersItem) {
        binding.qualityTitle.text = server.title
        this.server = server
    }

    /**
     * Selecting a source resets the server to that source's first server and the chosen index to
     * 0. A source with null servers keeps the previous server.
     */
    fun setSource(source: ChannelsSourcesItem) {
        binding.sourceTitle.text = source.text
        this.source = source
        val servers = source.servers ?: return
        // A single server disables the quality picker and several enable it again. An empty list
        // changes nothing here, so the picker keeps its previous state and listener.
        if (servers.size == 1) {
            binding.qualityIcon.isInvisible = true
            binding.qualityDropdown.isEnabled = false
        } else if (servers.size > 1) {
            binding.qualityIcon.isInvisible = false
            binding.qualityDropdown.isEnabled = true
            // The listener reads this.source on each click, so it stays correct after the source
            // changes. It reuses the one shared builder, so each click sets its items again before
            // create.
            binding.qualityDropdown.setOnClickListener {
                val currentSource = this.source ?: return@setOnClickListener
                val serversList = currentSource.servers
                val qualities =
                    serversList?.map {
                        it.title
                    }?.toTypedArray()
                // selectedServerIndex marks the current choice. It is reset to 0 whenever a source
                // is set, so an index from another source is never reused.
                builder.setSingleChoiceItems(
                    qualities,
                    selectedServerIndex,
                    ChannelServerClickListener(this, currentSource)
                )
                builder.create().show()
            }
        }
        if (servers.isNotEmpty()) {
            setServer(servers[0])
            selectedServerIndex = 0
        }


    }

    /**
     * Checks whether the stream URL redirects, then hands an encoded URL to the external player.
     * The constructor url is replaced by the resolved link before encoding.
     */
    inner class ServerCheckTask(var url: String) : AsyncTask<String, Int, String?>() {

        override fun onPreExecute() {
            super.onPreExecute()
            // The requested URL is kept here so the no-redirect path can still play it.
            previousUrl = url
            progressDialog!!.show()
        }

        override fun doInBackground(vararg urls: String): String? {
            var server: String? = null
            try {
                val connection = URL(urls[0]).openConnection() as HttpURLConnection
                // Redirects are not followed, so a 302 reply keeps its Location header readable
                // here instead of being replaced by the final response.
                connection.instanceFollowRedirects = false



                // Reading the header fields is what opens the connection; the response code and
                // Location header below come from that same request.
                val headerFields = connection.headerFields
                println("Printing Response Header...\n")

                for ((key, value) in headerFields) {
                    println("Key : $key ,Value : $value")
                }

                println("\nGet Response Header By Key ...\n")

                val serverName = connection.getHeaderField("Location")
                // Only a 302 counts as a redirect; 301, 303 or 307 replies leave the result null,
                // even when a Location header is present.
                if (connection.responseCode == 302) {
                    server = serverName
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return server
        }

        private var previousUrl: String? = null

        override fun onProgressUpdate(vararg progress: Int?) {
        }

        /**
         * A null result means no usable redirect. The original URL is played only if it contains
         * "m3u8"; otherwise nothing launches once the dialog closes.
         */
        override fun onPostExecute(hello: String?) {
            progressDialog!!.dismiss()
            if (hello == null) {
                println("Key 'Server' is not found!")
                // previousUrl is set in onPreExecute, which always runs before this callback, so
                // it is non-null here.
                val link = previousUrl!!
                if (link.contains("m3u8")) {
                    url = previousUrl!!
                    // The URL is Base64-encoded and decoded back to bytes, AES-encrypted with the
                    // key built from the first constant and the IV decoded from the second, then
                    // Base64-encoded. The redirect branch below uses the same chain, so both must
                    // change together.
                    launchPlayer(
                        StreamUrlCodec.encodeBase64(
                            StreamUrlCodec.encryptAes(
                                StreamUrlCodec.decodeBase64(
                                    StreamUrlCodec.encodeBase64(
                                        url
                                    )
                                )!!,
                                StreamUrlCodec.buildSecretKey("loACCyXcAAlsCHFPlwu+RwUfDwJzPObKC0Us9w9dsAY="),
                                StreamUrlCodec.decodeBase64("LFLxUSfG1O26GfaaIBdCPw==")!!
                            )
                        )!!
                    )
                }
            } else {
                println("Server - $hello")
            }
            println("\n Done")
            // A non-null result is the Location target. Any "_definst_/" segment is removed before
            // encoding.
            if (hello != null) {
                url  =
                    hello.replace("_definst_/","")
                launchPlayer(
                    StreamUrlCodec.encodeBase64(
                        StreamUrlCodec.encryptAes(
                            StreamUrlCodec.decodeBase64(
                                StreamUrlCodec.encodeBase64(
                                    url
                                )
                            )!!,
                            StreamUrlCodec.buildSecretKey("loACCyXcAAlsCHFPlwu+RwUfDwJzPObKC0Us9w9dsAY="),
                            StreamUrlCodec.decodeBase64("LFLxUSfG1O26GfaaIBdCPw==")!!
                        )
                    )!!
                )

            }
        }

        /**
         * Targets the player package explicitly. If no activity there handles the intent, the
         * download page opens instead, and that second startActivity is not guarded.
         */
        fun launchPlayer(videoUrl: String) {
            val intent = Intent(Intent.ACTION_VIEW)


            intent.setDataAndType(Uri.parse(videoUrl), "video/*")
            intent.setPackage("video.dx.player")

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val dxPlayerURL = "https://download.example/player"
                val storeIntent = Intent(Intent.ACTION_VIEW)
                storeIntent.setData(Uri.parse(dxPlayerURL))
                startActivity(storeIntent)
            }

        }
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}
