/*
 * Lets the user drill through a nested list of stream choices (language, commentator, channel,
 * source, server) for one match id, then hands the chosen stream address to an external video
 * player. Data arrives through the view model's LiveData, and each response or pick runs setupUI,
 * which fills the five titles and recomputes url from the current index path. The continue button
 * checks that the player package is present, then GetUrlContentTask probes url for a 302 redirect
 * off the main thread and opens the player with either the redirect target or the original m3u8
 * address. The five selected indices are shared state, and a pick at one level resets every lower
 * level to zero.
 */
package com.draneTix.view.settingMatch

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.draneTix.R
import com.draneTix.databinding.FragmentSettingsMatchScreenBinding
import com.draneTix.model.MatchChannelResponse
import com.draneTix.utils.AppPrefStore
import com.draneTix.utils.Constants
import com.draneTix.viewmodel.CustomMatcheChannelsViewModelFactory
import com.draneTix.viewmodel.MatcheChannelsViewModel

import java.net.HttpURLConnection
import java.net.URL

class MatchSettingActivityFragment : Fragment() {
    /**
     * Holds the stream address last computed by setupUI; the continue button proceeds only when it
     * is not blank, and it is passed to GetUrlContentTask both as the constructor value and as the
     * execute argument.
     */
    var url = ""

    /**
     * One builder is shared by all five pickers; each click handler replaces its single-choice
     * list before calling create, so each dialog shows only the entries for its own level.
     */
    private lateinit var builder: AlertDialog.Builder


    private lateinit var progressDialog: ProgressDialog
    private lateinit var mInterstitialAd: InterstitialAd

    /**
     * These indices form the path
     * items[selectedLanguage].commentators[selectedComentator].channels[selectedChannel].sources[selectedSource].servers[selectedServer];
     * all start at 0, so the first response shows the first entry of every level.
     */
    private var selectedLanguage = 0
    private var selectedComentator = 0
    private var selectedChannel = 0
    private var selectedSource = 0
    private var selectedServer = 0

    lateinit var binding: FragmentSettingsMatchScreenBinding
    private lateinit var model: MatcheChannelsViewModel
    private lateinit var loadedData: MatchChannelResponse
    private var isIndividual = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_settings_match_screen, container, false
        )

        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here rather than at construction because it needs the hosting activity.
        builder = AlertDialog.Builder(getActivity()!!)

        isIndividual = arguments?.getBoolean("isIndividual", false) ?: false
        // The id argument arrives as a string and is parsed to Int, falling back to 0 when the
        // bundle or key is missing; the factory hands it to the view model.
        val id: Int = getArguments()?.getString("id")?.toInt() ?: 0

        model = ViewModelProviders.of(
            this,
            CustomMatcheChannelsViewModelFactory(id)
        ).get(MatcheChannelsViewModel::class.java)

        // Must run after model is assigned, since loadData observes model.dataRepository.
        loadData()
        binding.item1.setOnClickListener {
            onLanguageClick()
        }
        binding.item2.setOnClickListener {
            onComentatorClick()
        }
        binding.item3.setOnClickListener {
            onChannelClick()
        }
        binding.item4.setOnClickListener {
            onSourceClick()
        }
        binding.item5.setOnClickListener {
            onServerClick()
        }

        binding.continueButton.setOnClickListener {
            // A blank url means no response has set an address yet, or the chosen server had no
            // secureUrl.
            if (url.isNotBlank()) {

                // When the player package is missing or disabled, a dialog offers its store page
                // through the market scheme instead of probing the url.
                if (!isAppInstalled(requireActivity(), "app.dx.player")) {
                    (activity?.let { it1 ->
                        AlertDialog.Builder(it1).apply {
                            setTitle("Important")
                            setMessage("\u0627\u0636\u063a\u0637 \u0639\u0644\u064a GET APP \u0645\u0646 \u0627\u062c\u0644 \u062a\u062d\u0645\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u0634\u063a\u0644 \u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u064a\u0627\u062a \u0627\u0648 \u0627\u0644\u0642\u0646\u0648\u0627\u062a.\nYou have to download the DX Player to play videos.")
                            setPositiveButton(
                                "GET APP"
                            ) { _, _ ->
                                val i = Intent(Intent.ACTION_VIEW)
                                i.data = Uri.parse("market://details?id=app.dx.player")
                                startActivity(i)
                            }
                            setNegativeButton(
                                "CLOSE"
                            ) { _, _ ->

                            }
                        }.create()
                    })?.show()
                } else {
                // A new task is built on every tap because an AsyncTask instance can execute only
                // once.
                GetUrlContentTask(url).execute(url)
                }
            } else {
                Toast.makeText(
                    activity,
                    "There network problem try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The dialog cannot be cancelled; it is shown in onPreExecute and dismissed in
        // onPostExecute, so it blocks the screen for the whole probe.
        progressDialog = ProgressDialog(getActivity())
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Checking Server..")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog.setProgress(0)
        mInterstitialAd = InterstitialAd(requireActivity())
        // The ad is requested only when the ad unit constant is non-empty; otherwise isLoaded
        // stays false and the delayed check below shows nothing.
        if (!Constants.INTERSTITIAL_ADS3.isNullOrEmpty()) {
            mInterstitialAd.setAdUnitId(Constants.INTERSTITIAL_ADS3)
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }

        // After 3000 ms the ad appears only if it already finished loading; an ad that loads later
        // is not shown by this code.
        Handler().postDelayed({
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }
        }, 3000)
    }

    fun loadData() {
        // The observer is tied to the fragment's view, so it is removed when this view is gone.
        model.dataRepository.observe(viewLifecycleOwner, Observer { itIn ->
            if (itIn != null) {
                setupUI(itIn)
                // loadedData is set only after the first non-null response; the item click
                // handlers do nothing if tapped before that.
                loadedData = itIn
            } else {
                Toast.makeText(
                    activity,
                    "There network problem try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * The parameter named model shadows the view model field, so inside this method it is the
     * response; every title falls back to "" when any level on the path is null.
     */
    private fun setupUI(model: MatchChannelResponse?) {
        binding.languageTitle.text =
            model?.items?.get(selectedLanguage)?.commentatorLanguageTitle ?: ""
        binding.commentatorsTitle.text = model?.items?.get(selectedLanguage)
            ?.commentators?.get(selectedComentator)?.name ?: ""
        binding.channelTitle.text = model?.items?.get(selectedLanguage)
            ?.commentators?.get(selectedComentator)?.channels?.get(selectedChannel)?.title
            ?: ""
        binding.sourceTitle.text = model?.items?.get(selectedLanguage)
            ?.commentators?.get(selectedComentator)?.channels?.get(selectedChannel)
            ?.sources?.get(selectedSource)?.text
            ?: ""
        binding.serverTitle.text = model?.items?.get(selectedLanguage)
            ?.commentators?.get(selectedComentator)?.channels?.get(selectedChannel)
            ?.sources?.get(selectedSource)
            ?.servers?.get(selectedServer)?.title
            ?: ""

        val serversList =
            model?.items?.get(selectedLanguage)?.commentators?.get(selectedComentator)?.channels?.get(
                selectedChannel
            )?.sources?.get(
                selectedSource
            )?.servers
        // The saved RESOLUTION value is a server index stored by onServerClick. If the current
        // list has at least that index plus one entries, it overrides selectedServer for both url
        // and server title; for example, with a stored 2 and three servers, entry 2 is used, while
        // with two servers selectedServer's entry is kept.
        if (serversList!!.size >= AppPrefStore(requireActivity()).getIntPreferenceValue(Constants.RESOLUTION) + 1) {
            url = model?.items?.get(selectedLanguage)
                ?.commentators?.get(selectedComentator)?.channels?.get(selectedChannel)
                ?.sources?.get(selectedSource)
                ?.servers?.get(
                    AppPrefStore(requireActivity()).getIntPreferenceValue(Constants.RESOLUTION)
                )?.secureUrl
                ?: ""

            binding.serverTitle.text = model?.items?.get(selectedLanguage)
                ?.commentators?.get(selectedComentator)?.channels?.get(selectedChannel)
                ?.sources?.get(selectedSource)
                ?.servers?.get(
                    AppPrefStore(requireActivity()).getIntPreferenceValue(Constants.RESOLUTION)

                )?.title
                ?: ""
        } else {
            // Here the server title already set above from selectedServer stays as is; only url is
            // taken from the same entry.
            url = model?.items?.get(selectedLanguage)
                ?.commentators?.get(selectedComentator)?.channels?.get(selectedChannel)
                ?.sources?.get(selectedSource)
                ?.servers?.get(selectedServer)?.secureUrl
                ?: ""
        }


    }

    /**
     * Changing an index resets the lower indices to the first entry before setupUI runs.
     */
    fun onLanguageClick() {
        if (!::loadedData.isInitialized) return
        builder.setSingleChoiceItems(
            loadedData.items?.map { it.commentatorLanguageTitle }?.toTypedArray(),
            selectedLanguage
        ) { dialog, which ->
            selectedLanguage = which
            selectedComentator = 0
            selectedChannel = 0
            selectedSource = 0
            selectedServer = 0
            setupUI(loadedData)


            dialog.dismiss()
        }

        // A fresh dialog is created from the shared builder each time, so earlier dialogs are not
        // reused.
        builder.create().show()
    }

    fun onComentatorClick() {
        if (!::loadedData.isInitialized) return
        // The list is read under the current selectedLanguage, so it always matches the language
        // picked last.
        builder.setSingleChoiceItems(
            loadedData.items?.get(selectedLanguage)?.commentators?.map { it.name }?.toTypedArray(),
            selectedComentator
        ) { dialog, which ->
            selectedComentator = which
            selectedChannel = 0
            selectedSource = 0
            selectedServer = 0
            setupUI(loadedData)


            dialog.dismiss()
        }

        builder.create().show()
    }

    fun onChannelClick() {
        if (!::loadedData.isInitialized) return
        builder.setSingleChoiceItems(
            loadedData.items?.get(selectedLanguage)?.commentators?.get(
                selectedComentator
            )?.channels?.map { it.title }?.toTypedArray(),
            selectedChannel
        ) { dialog, which ->
            selectedChannel = which
            selectedSource = 0
            selectedServer = 0
            setupUI(loadedData)


            dialog.dismiss()
        }

        builder.create().show()
    }

    fun onSourceClick() {
        if (!::loadedData.isInitialized) return
        builder.setSingleChoiceItems(
            loadedData.items?.get(selectedLanguage)?.commentators?.get(
                selectedComentator
            )?.channels?.get(selectedChannel)?.sources?.map { it.text }?.toTypedArray(),
            selectedSource
        ) { dialog, which ->
            selectedSource = which
            selectedServer = 0
            setupUI(loadedData)


            dialog.dismiss()
        }

        builder.create().show()
    }

    fun onServerClick() {
        if (!::loadedData.isInitialized) return
        builder.setSingleChoiceItems(
            loadedData.items?.get(selectedLanguage)?.commentators?.get(
                selectedComentator
            )?.channels?.get(selectedChannel)?.sources?.get(
                selectedSource
            )?.servers?.map { it.title }?.toTypedArray(),
            selectedServer
        ) { dialog, which ->
            selectedServer = which
            // Persisting the pick makes later setupUI calls, including on other matches, prefer
            // this server index whenever the list is long enough.
            AppPrefStore(requireActivity()).addPreference(Constants.RESOLUTION, which)
            setupUI(loadedData)


            dialog.dismiss()
        }

        builder.create().show()
    }

    /**
     * First resolves a plain ACTION_VIEW intent and returns false when no activity handles it;
     * otherwise reports whether the package is installed and enabled, mapping
     * NameNotFoundException to false.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val pm: PackageManager = context.packageManager
        val intent: Intent = Intent(Intent.ACTION_VIEW)
        val resolveInfo: ComponentName? = intent.resolveActivity(pm)
        return if (resolveInfo != null) { // Is there any application that can handle this intent?
            try {
                pm.getApplicationInfo(packageName, 0).enabled
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } else {
            false
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker;
     * secureUrl keeps the constructor address, while the fetched address is the execute argument
     * url[0].
     */
    inner class GetUrlContentTask(private var secureUrl: String) : AsyncTask<String, Int, String>() {
        private var urlWithoutRedirect: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            urlWithoutRedirect = secureUrl
            progressDialog.show()
        }

        override fun doInBackground(vararg url: String): String? {
            var result: String? = null
            try {
                // With redirects disabled, reading headerFields sends the request and exposes the
                // first response's Location header instead of following it.
                val connection = URL(url[0]).openConnection() as HttpURLConnection
                connection.instanceFollowRedirects =
                    false // you still need to handle redirect manully.
                val headers = connection.headerFields
                println("Printing Response Header...\n")
                for ((key, value) in headers) {
                    println("Key : $key ,Value : $value")
                }
                println("\nGet Response Header By Key ...\n")
                val fieldValue = connection.getHeaderField("Location")

                // Only an exact 302 yields a result; any other code, or any exception, leaves the
                // result null.
                if (connection.responseCode == 302) {
                    result = fieldValue
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        override fun onPostExecute(server: String?) {
            progressDialog.dismiss()
            // With no redirect, the original address is opened only if it ends with "m3u8"; any
            // other address just dismisses the progress dialog.
            if (server == null) {
                println("Key 'Server' is not found!")
                if (urlWithoutRedirect!!.endsWith("m3u8")) {
                    secureUrl = urlWithoutRedirect!!
                    openDxPlayer(secureUrl)
                }
            } else {
                println("Server - $server")
            }
            println("\n Done")
            if (server != null) {
                // Removes every "_definst_/" segment from the redirect target, so
                // ".../live/_definst_/stream.m3u8" becomes ".../live/stream.m3u8" before it is
                // opened.
                val finalUrl = server.replace("_definst_/", "")
                secureUrl = finalUrl
                openDxPlayer(secureUrl)
            }
        }

        private fun openDxPlayer(url: String) {
            // The task can finish after the fragment is detached, when startActivity would throw,
            // so opening is skipped then.
            if (!isAdded) return
            val intent2: Intent
            intent2 = Intent(Intent.ACTION_VIEW)
            // setPackage limits the intent to that player; if it cannot handle the stream,
            // ActivityNotFoundException sends the user to its store page.
            intent2.setDataAndType(Uri.parse(url), "video/*")
            intent2.setPackage("app.dx.player")
            try {
                startActivity(intent2)
            } catch (e: ActivityNotFoundException) {
                val i: Intent = Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=app.dx.player"));
                startActivity(i);
            }
        }

        override fun onProgressUpdate(vararg params: Int?) {
        }
    }
}
