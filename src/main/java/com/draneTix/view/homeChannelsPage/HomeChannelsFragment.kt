/*
 * Shows a horizontally snapping row of favorite channels read from Realm and a three-column grid
 * of channels fed by the ViewModel's LiveData. Tapping a grid item opens ChannelDialogActivity.
 * Tapping a favorite opens a quality menu for its first source; the chosen server URL is checked
 * for a temporary redirect on a background task and then handed to an external video player
 * package, or the store page for that package is offered instead. A Refresh event on the EventBus,
 * received only between onStart and onStop, shows the loader and asks the ViewModel to reload, and
 * the existing observer then fills the grid.
 */
package com.draneTix.view.homeChannelsPage

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.draneTix.R
import com.draneTix.databinding.FragmentHomeChannelsBinding
import com.draneTix.model.ChannelResponseObject
import com.draneTix.model.ChannelsListItem
import com.draneTix.model.ChannelsResponse
import com.draneTix.model.ChannelsSourcesItem
import com.draneTix.model.ChannnelServersItem
import com.draneTix.model.RealmChannelsListItem
import com.draneTix.model.Refresh
import com.draneTix.utils.Constants
import com.draneTix.view.channelDialog.ChannelDialogActivity
import com.draneTix.viewmodel.ChannelsViewModel
import com.draneTix.viewmodel.CustomChannelsViewModelFactory

import io.realm.Realm

import java.net.HttpURLConnection
import java.net.URL

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * onViewCreated opens the Realm instance that the favorites listeners and onResume use, and
 * onDestroy closes it, so those paths only run while the instance is open.
 */
class HomeChannelsFragment : Fragment() {
    
    /**
     * Set in onCreateView; every view helper below reads it, so none may run before the view
     * exists.
     */
    lateinit var binding:FragmentHomeChannelsBinding
    private lateinit var mInterstitialAd: InterstitialAd
    private lateinit var realm: Realm
    private lateinit var model:ChannelsViewModel
    /**
     * The adapter is built over modelFavoriteList itself, so removals and rebuilds of that list
     * show once the matching notify call is made.
     */
    internal var favoriteAdapter : HomeFavoritesChannelsAdapter? = null
    internal val modelFavoriteList = ArrayList<ChannelsListItem>()
    /**
     * Handed to the grid adapter; loadData passes each new response to the adapter through
     * updateList.
     */
    private val modelList = ArrayList<ChannelResponseObject>()
    private var scrollListener : RecyclerViewScrollListener? = null
    private var mAdapter : HomeChannelsFragmentAdapter? = null
    /**
     * Created in onViewCreated, shown in GetUrlContentTask.onPreExecute and dismissed in
     * onPostExecute.
     */
    private var progressDialog: ProgressDialog? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_channels, container, false)
       
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog = ProgressDialog(activity)
        // Not cancelable, so the user cannot dismiss the spinner while the redirect lookup runs.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Checking Server..")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.setProgress(0)
        
        // Scoped to this fragment, so the same ViewModel and its LiveData are returned after a
        // configuration change.
        model = ViewModelProviders.of(this,CustomChannelsViewModelFactory()).get(ChannelsViewModel::class.java)
        // Both adapters must exist before loadData, because the observer calls mAdapter through a
        // safe call and would otherwise drop the first response without any error.
        setFavoritesAdapter();setChannelsAdapter()

        realm  = Realm.getDefaultInstance()
        loadData()
        mInterstitialAd = InterstitialAd(requireActivity())
        // With no ad unit id nothing is loaded, so isLoaded stays false and the delayed check
        // below shows nothing.
        if(!Constants.INTERSTITIAL_ADS2.isNullOrEmpty()){
            mInterstitialAd.adUnitId = Constants.INTERSTITIAL_ADS2
            var adRequest = AdRequest.Builder().build()
            mInterstitialAd.loadAd(adRequest)
        }

        // Checked once, 3000 ms after the view is created; an ad that finishes loading later is
        // not shown.
        Handler().postDelayed({
            if(mInterstitialAd.isLoaded)
                mInterstitialAd.show()
        },3000)

    }

    @Override
    override fun onDestroy(){
        realm.close()
        super.onDestroy()
    }

    private fun startLoadingPage(){
        binding.recyclerView.visibility = View.GONE
        binding.favoriteRecyclerView.visibility = View.GONE
        binding.pageloader.visibility = View.VISIBLE
    }

    private fun stopLoading(){
        binding.pageloader.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.favoriteRecyclerView.visibility = View.VISIBLE
    }
    private fun setFavoritesAdapter() {
        favoriteAdapter = HomeFavoritesChannelsAdapter(activity, modelFavoriteList)
        binding.favoriteRecyclerView.setHasFixedSize(true)
        binding.favoriteRecyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL,false)
        binding.favoriteRecyclerView.layoutManager = layoutManager
        binding.favoriteRecyclerView.adapter = favoriteAdapter
        val SnapHelper = LinearSnapHelper()
        SnapHelper.attachToRecyclerView(binding.favoriteRecyclerView)

        favoriteAdapter?.SetOnItemClickListener(object : HomeFavoritesChannelsAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: ChannelsListItem?) {
                // Only the first source of the favorite is offered; its servers become the choices
                // in the quality menu.
                openPopUpMenu(item!!.sources?.get(0)!!)
            }
        })

        favoriteAdapter?.SetOnRemoveClickListener(object : HomeFavoritesChannelsAdapter.OnRemoveClickListener{
            override fun onItemClick(view: View, position: Int, item: ChannelsListItem?) {
                // Rows are deleted by id inside the transaction, then the in-memory list and
                // adapter are updated at the same position. Example: with 3 favorites, removing
                // position 1 calls removeAt(1), notifyItemRemoved(1) and notifyItemRangeChanged(1,
                // 2) so the shifted rows rebind with their new positions.
                realm.executeTransaction {
                    it.where(RealmChannelsListItem::class.java)
                        .equalTo("id", item!!.id)
                        .findAll()
                        .deleteAllFromRealm()
                    modelFavoriteList.removeAt(position)
                    favoriteAdapter?.notifyItemRemoved(position)
                    favoriteAdapter?.notifyItemRangeChanged(position, modelFavoriteList.size)
                    // The favorites header is hidden once the last favorite is removed.
                    if (modelFavoriteList.size < 1) {
                        binding.favoriteChannels.visibility = View.GONE
                    } else {
                        binding.favoriteChannels.visibility = View.VISIBLE
                    }
                }
            }
        })
    }
    private fun setChannelsAdapter() {
        mAdapter = HomeChannelsFragmentAdapter(activity, modelList)
        binding.recyclerView.setHasFixedSize(true)
        val mLayoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter

        // The override only turns the listener off once the end of the list is reached.
        scrollListener = object : RecyclerViewScrollListener() {
            override fun onEndOfScrollReached(rv: RecyclerView) {
                scrollListener!!.disableScrollListener()
            }
        }

        binding.recyclerView.addOnScrollListener(scrollListener!!)
        binding.recyclerView.isNestedScrollingEnabled = false

        mAdapter!!.SetOnItemClickListener(object : HomeChannelsFragmentAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, `object`: ChannelResponseObject?) {
               // The tapped object is sent whole as a Parcelable under "model", with its text
               // under "title".
               activity?.startActivity(Intent(activity,ChannelDialogActivity::class.java).putExtra("title",`object`!!.text).putExtra("model",`object` as Parcelable))
            }
        })
    }
    private fun loadData() {
        startLoadingPage()
        // Observing with the view as owner removes the observer with this fragment's view. A null
        // response leaves the loader visible and shows a toast only.
        model.getDataRepository().observe(viewLifecycleOwner,
            androidx.lifecycle.Observer<ChannelsResponse?> { response ->
                if (response != null ) {
                    // The loader is hidden only on a non-null response; a null one leaves it
                    // spinning until a later emission.
                    stopLoading()
                        mAdapter?.updateList(ArrayList(response.all!!))

                } else {
                    Toast.makeText(requireActivity(), "لا توجد قنوات..", Toast.LENGTH_LONG).show()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the favorites on every resume, so changes saved elsewhere show when the user
        // comes back. The header is hidden first and shown again as soon as one stored item is
        // found.
        realm.executeTransaction() { mRealm ->
            modelFavoriteList.clear()
            binding.favoriteChannels.visibility = View.GONE
            val items = mRealm.where(RealmChannelsListItem::class.java).findAll()
            for (item in items) {
                binding.favoriteChannels.visibility = View.VISIBLE
                // Each stored item is copied field by field into a plain ChannelsListItem, so the
                // adapter holds ordinary objects rather than Realm-managed ones.
                val model = ChannelsListItem()
                model.id = item.id
                model.image = item.image
                model.name = item.name
                model.isFeature = item.isFeature
                model.sources = ArrayList()
                if (item.sources != null) {
                    for (sources in item.sources!!) {
                        // This list is created once per source, so each source receives only its
                        // own servers.
                        val serverItems = ArrayList<ChannnelServersItem>()
                        if (sources!!.servers != null) {
                            for (servers in sources.servers!!) {
                                // copyFromRealm gives an unmanaged copy of the server whose fields
                                // are read into a new ChannnelServersItem.
                                val servers1 = mRealm.copyFromRealm(servers)
                                serverItems.add(
                                    ChannnelServersItem(
                                        servers1.secureUrl,
                                        servers1.id,
                                        servers1.title
                                    )
                                )
                            }
                        }
                        model.sources?.add(
                            ChannelsSourcesItem(
                                serverItems,
                                sources.id,
                                sources.text
                            )
                        )
                    }
                }
                modelFavoriteList.add(model)
                // The adapter is notified after each added item, not once at the end.
                favoriteAdapter?.notifyDataSetChanged()
            }
        }
    }

   override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits Refresh handling to the started
        // state.
        EventBus.getDefault().register(this)
    }

    @Override
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the loader views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onObjectSelected(refresh: Refresh) {
        startLoadingPage()
        // The result comes back through the observer set up in loadData, which calls stopLoading
        // and updates the grid.
        model.refreshData(true)
    }

    private fun openPopUpMenu(model: ChannelsSourcesItem) {
        val servers = model.servers
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("اختر الجودة!")
        // Menu entries are the server titles in list order, so the index which maps straight back
        // into servers.
        builder.setItems(servers?.map { it!!.title }?.toTypedArray()) { dialog, which ->
            if (servers != null) {
                    val option = servers[which]
                if (option != null) {
                    // With the player installed, the URL is resolved off the main thread before
                    // playback; otherwise a dialog offers a store link for the player package.
                    if (isAppInstalled(requireActivity(), "app.dx.player")){

                        GetUrlContentTask(option.secureUrl!!).execute(
                            option.secureUrl)

                    }else{
                        activity?.let {
                            val alertDialog: AlertDialog? = activity?.let {
                                androidx.appcompat.app.AlertDialog.Builder(it).apply {
                                    setTitle("Important")
                                    setMessage("اضغط علي GET APP من اجل تحميل تطبيق المشغل لمشاهدة المباريات او القنوات.\nYou have to download the DX Player to play videos.")
                                    setPositiveButton("GET APP") { dialog, id ->
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse("market://details?id=app.dx.player")
                                        startActivity(intent)
                                    }
                                    setNegativeButton("CLOSE") { dialog, id ->

                                    }

                                }.create()
                            }
                            alertDialog?.show()
                        }
                    }
                }
            }
        }
        builder.show()
    }

    /**
     * Returns true only when some activity can handle a plain ACTION_VIEW intent and the named
     * package is present and enabled; a missing package throws NameNotFoundException, which yields
     * false.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_VIEW)
        val resolvedActivity = intent.resolveActivity(packageManager)
        return if (resolvedActivity == null) false else try {
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The constructor URL and the execute argument carry the same value: params[0] is what gets
     * requested, and secureUrl is kept as the fallback.
     */
    inner class GetUrlContentTask(private var secureUrl:String)  :
        AsyncTask<String,Int,String>() {

        /**
         * Holds the URL as first given, so onPostExecute can still play it when no redirect target
         * is found.
         */
        private var urlWithoutRedirect: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            urlWithoutRedirect =  secureUrl
            progressDialog!!.show()
        }

        /**
         * Returns the redirect target only for an HTTP 302; any other status or any exception
         * yields null.
         */
        override fun doInBackground(vararg params: String): String? {
            val conn: HttpURLConnection
            var server: String? = null

            try {

                //Create a URL connection and do not follow any Redirect
                val urls = URL(params[0])
                conn = urls.openConnection() as HttpURLConnection
                // Turning off redirect following keeps the 302 and its Location header visible
                // instead of being followed.
                conn.instanceFollowRedirects = false
                val responseHeaders: Map<String, List<String>> = conn.headerFields

                //Print all the headers
                println("Printing Response Header...\n")
                for ((key, value) in responseHeaders.entries) {
                    println("Key : " + key + " ,Value : " + value)
                }

                println("\nGet Response Header By Key ...\n")

                //Take the Location header only on a temporary redirect
                val location = conn.getHeaderField("Location")
                if (conn.responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                    server = location
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return server


        }

        /**
         * Three outcomes: a redirect target has "_definst_/" removed and is played; with no
         * target, the original URL is played only if it ends with "m3u8"; otherwise only the
         * spinner is dismissed. Example: ".../live/_definst_/a/playlist.m3u8" becomes
         * ".../live/a/playlist.m3u8".
         */
        override fun onPostExecute(server: String?) {
            progressDialog!!.dismiss()

            if (server == null) {
                println("Key 'Server' is not found!")
                if (urlWithoutRedirect!!.endsWith("m3u8")) {
                    secureUrl = urlWithoutRedirect!!
                    openDxPlayer(urlWithoutRedirect)
                }
            } else {
                println("Server - $server")
            }
            println("\n Done")

            //Opening Dx video player
            if(server != null){
                secureUrl = server.replace("_definst_/","")
                openDxPlayer(secureUrl)
            }

        }

        private fun openDxPlayer(url: String?) {
            // The task can finish after the fragment is detached; startActivity on a detached
            // fragment would throw, so nothing is opened then.
            if (!isAdded) return
            val player = Intent(Intent.ACTION_VIEW)
            player.setDataAndType(Uri.parse(url), "video/*")
            // Restricting the intent to the player package makes startActivity throw
            // ActivityNotFoundException when that package is missing, which sends the user to its
            // store page.
            player.setPackage("app.dx.player")
            try {
                startActivity(player)
            } catch (anf: ActivityNotFoundException) {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=app.dx.player")
                }.also {
                    startActivity(it)
                }
            }
        }

        /**
         * No progress is published by doInBackground, so nothing is handled here.
         */
        override fun onProgressUpdate(vararg values: Int?) {
        }

    }

}
