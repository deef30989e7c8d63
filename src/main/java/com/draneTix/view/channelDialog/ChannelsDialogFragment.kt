/*
 * Shows the channels passed in through the fragment's arguments as a three-column grid, stores or
 * removes a channel in Realm when its check box is toggled, and on a tap lets the user pick a
 * server of the channel's first source. The chosen server URL goes to a background task that reads
 * a 302 redirect target and hands the final stream to the "app.dx.player" package, or to its store
 * page. The fragment's Realm instance is opened in onViewCreated and closed in onDestroy. The
 * shared progress dialog is shown by the task, which dismisses it when it finishes, and
 * onDestroyView also dismisses it.
 */
package com.draneTix.view.channelDialog

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.draneTix.R
import com.draneTix.databinding.FragmentChannelDialogBinding
import com.draneTix.model.ChannelResponseObject
import com.draneTix.model.ChannelsListItem
import com.draneTix.model.ChannelsSourcesItem
import com.draneTix.model.RealmChannelsListItem
import com.draneTix.model.RealmChannelsSourcesItem
import com.draneTix.model.RealmChannnelServersItem
import com.draneTix.utils.Constants

import io.realm.Realm
import io.realm.RealmList

import java.net.HttpURLConnection
import java.net.URL

class ChannelsDialogFragment : Fragment() {
    private lateinit var title:String
    private var mAdapter: ChannelDialogAdapter? = null
    /**
     * Backing list handed to the adapter; it starts empty and is filled through updateList in
     * onViewCreated.
     */
    private val modelList = ArrayList<ChannelsListItem>()
    lateinit var  binding:FragmentChannelDialogBinding
    private lateinit var realm: Realm
    private var progressDialog: ProgressDialog? = null
    /**
     * Read from the "model" argument; its channels list must be non-null, or onViewCreated throws.
     */
    private lateinit var baseModel:ChannelResponseObject

    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required: a missing "model" Parcelable or "title" String makes the !!
        // throw a NullPointerException.
        baseModel= arguments?.getParcelable("model")!!
        title = arguments?.getString("title")!!
        binding.title.text=title
        setAdapter()
        // Passes a fresh copy of the channels, so the adapter gets a list separate from
        // baseModel.channels.
        mAdapter?.updateList(ArrayList(baseModel.channels!!))
        // Opened here and used by the check listener; onDestroy closes this same instance.
        realm = Realm.getDefaultInstance()
        // Not cancelable, so the user cannot dismiss it while GetUrlContentTask is resolving the
        // URL.
        progressDialog = ProgressDialog(activity)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Checking Server..")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.progress = 0
        mInterstitialAd = InterstitialAd(requireActivity())
        // The ad unit id is assigned only when the constant is non-null and non-empty.
        if (!Constants.INTERSTITIAL_ADS2.isNullOrEmpty()){
            mInterstitialAd?.adUnitId=Constants.INTERSTITIAL_ADS2
            val adRequest2 = AdRequest.Builder().build()
        }
        // Runs on the main thread three seconds after the view is created.
        Handler().postDelayed({
            if(mInterstitialAd?.isLoaded!!)
 mInterstitialAd
        }, 3000)

    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog's window from outliving the view if the task is still
        // running.
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Relies on onViewCreated having run, since realm is lateinit.
        realm.close()
        super.onDestroy()
    }
    private fun setAdapter(){
        mAdapter = ChannelDialogAdapter(activity, modelList)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        val mLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(activity, 3)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter
        mAdapter?.SetOnItemClickListener(object : ChannelDialogAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, model: ChannelsListItem) {
                // Assumes every channel has a non-null sources list with at least one entry; only
                // the first source is offered.
                openPopUpMenu(model.sources!![0]);
            }

        })

        mAdapter?.SetOnCheckedListener(object : ChannelDialogAdapter.OnCheckedListener {
            override fun onChecked(
                buttonView: View,
                isChecked: Boolean,
                position: Int,
                model: ChannelsListItem
            ) {
                // Any stored row for this channel is removed first, and a new RealmChannelsListItem
                // is created only when the channel is checked.
                realm.executeTransaction { realm ->
                    realm.where(RealmChannelsListItem::class.java).equalTo("id", model.id).findAll().deleteAllFromRealm()
                    if (!isChecked) return@executeTransaction
                    val dbItem = realm.createObject(RealmChannelsListItem::class.java)
                    val channelServers: RealmList<RealmChannnelServersItem> = RealmList()

                    dbItem.id =model.id
                    dbItem.image=model.image
                    dbItem.name=model.name
                    dbItem.isFeature=model.isFeature
                    // Each source becomes a RealmChannelsSourcesItem whose servers are mapped to
                    // RealmChannnelServersItem (secureUrl, id, title); if dbItem.sources is null,
                    // nothing is added.
                    model.sources?.forEach {

                        channelServers.clear()
                        it?.servers?.forEach{
                            channelServers.add(RealmChannnelServersItem(it.secureUrl,it.id,it.title))
                        }

                        dbItem.sources?.add(RealmChannelsSourcesItem(channelServers,it.id,it.text))
                    }

                    Log.d("data inside database", "tttt") }
                // Reads back every stored channel after the transaction has committed and logs it.
                val data = realm.where(RealmChannelsListItem::class.java)

                var dbResult = data.findAll()

                dbResult.forEach {
                    Log.d("data inside database", it.name)
                    // Logs the first server of the first source, or an empty string when there is none.
                    Log.d("data inside database", it.sources?.firstOrNull()?.servers?.firstOrNull()?.secureUrl ?: "")
                }

            }

        })
    }

    private fun openPopUpMenu(model: ChannelsSourcesItem) {

        val servers = model.servers
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("اختر الجودة!")
        // Dialog items are the server titles in list order, so the tapped index `which` selects
        // the matching server in the same list.
        builder.setItems(
            servers?.map { it?.title }?.toTypedArray()
        ) { dialog, which ->
            servers?.get(which)?.let {
                // If the player package is present, the URL is resolved in the background;
                // otherwise the user is prompted to install it.
                if (isAppInstalled(requireActivity(), "app.dx.player")) {

                    GetUrlContentTask(it.secureUrl).execute(it.secureUrl);

                } else {
                    val dialog: AlertDialog? = activity?.let {
                        val builder = AlertDialog.Builder(it)
                        builder.apply {
                            setTitle("Important")
                            setMessage("اضغط علي GET APP من اجل تحميل تطبيق المشغل لمشاهدة المباريات او القنوات.\nYou have to download the DX Player to play videos.")
                            setPositiveButton(
                                "GET APP"
                            ) { dialog, id ->
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse("market://details?id=" + "app.dx.player")
                                startActivity(intent)
                            }
                            setNegativeButton(
                                "CLOSE"
                            ) { dialog, id ->
                                // User cancelled the dialog

                            }
                            // Create the AlertDialog
                        }
                        // Inside let, so dialog is null when the fragment has no activity and the
                        // show call below does nothing.
                        builder.create()
                    }
                    dialog?.show()
                }
            }
        }
        builder.show()

    }

    /**
     * Inner class so it can reach progressDialog, isAdded and the fragment's startActivity;
     * secureUrl is overwritten with the URL that is finally opened.
     */
    inner class GetUrlContentTask(var secureUrl: String) : AsyncTask<String, Int, String>() {
        private var urlWithoutRedirect: String? = null
        protected override fun onPreExecute() {
            super.onPreExecute()
            // Keeps the original URL as a fallback for when no redirect target is found.
            urlWithoutRedirect = secureUrl
            progressDialog!!.show()
        }

        /**
         * Returns the Location header only for a 302 reply; any other status code, including 301
         * or 307, gives null, and so does any exception while connecting.
         */
        protected override fun doInBackground(vararg url: String): String? {
            var testUrl: String? = null
            try {
                // 1. HttpURLConnection.setInstanceFollowRedirects(boolean followRedirects)
                val connection = URL(url[0]).openConnection() as HttpURLConnection
                // Must be set before headerFields is read, because that read sends the request.
                connection.instanceFollowRedirects = false
                // 2. HttpURLConnection.getHeaderField(String name)
                val headerFields: Map<String, List<String>> = connection.headerFields
                println("Printing Response Header...\n")
                for (headerEntry in headerFields.entries){
                    val str =  "Key : " + headerEntry.key + " ,Value : " +
                            headerEntry.value
                    println(str)
                }
                println("\nGet Response Header By Key ...\n")
                val location = connection.getHeaderField("Location");
                if (connection.getResponseCode() == 302) {
                    testUrl = location
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return testUrl
        }

        protected override fun onProgressUpdate(vararg progress: Int?) {}
        protected override fun onPostExecute(result: String?) {
            // Stops if the fragment is no longer attached; startActivity would throw then.
            if (!isAdded) return
            progressDialog!!.dismiss()
            if (result == null) {
                println("Key 'Server' is not found!")
                // Fallback with no redirect: the original URL is opened only if it ends with
                // "m3u8", otherwise nothing is launched.
                if (urlWithoutRedirect!!.endsWith("m3u8")) {
                    secureUrl = urlWithoutRedirect!!
                    openDxPlayer(secureUrl)
                }
            } else {
                println("Server - $result")
            }
            println("\n Done")
            if (result != null) {
                secureUrl = result.replace("_definst_/", "")
                openDxPlayer(secureUrl)
            }
        }

        private fun openDxPlayer(result: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(result), "video/*")
            // Limits the intent to the player package; if it cannot be resolved,
            // ActivityNotFoundException sends the user to the store listing instead.
            intent.setPackage("app.dx.player")
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                val intentStore = Intent(Intent.ACTION_VIEW)
                intentStore.data = Uri.parse("market://details?id=" + "app.dx.player")
                startActivity(intentStore)
            }
        }
    }

    /**
     * Returns false when no activity resolves a plain ACTION_VIEW intent or the package is
     * unknown; otherwise returns the package's enabled flag.
     */
    fun isAppInstalled(ctx: Context, packageName: String): Boolean {
        val pm = ctx.packageManager
        val launchIntent = Intent(Intent.ACTION_VIEW)
        val resolvedActivity = launchIntent.resolveActivity(pm)
        return if (resolvedActivity == null) {
            false
        } else {
            try {
                val info = pm.getApplicationInfo(packageName, 0)
                info.enabled
            } catch (nnfe: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
