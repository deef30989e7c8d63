/*
 * Shows the list of matches for one day picked from a row of date tabs, plus an optional banner ad
 * and an optional image ad driven by server settings. onViewCreated builds the tabs, adds the
 * banner, creates the API service and view model, wires the adapter and requests the ad settings.
 * The first tab selection calls loadData, which observes the view model's data; later selections
 * and Refresh events call refreshData instead. The loader hidden by stopLoading is only hidden
 * inside that observer, so a refresh stays on the loader until the observed data changes.
 */
package com.draneTix.view.homeAllMatchesList

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.draneTix.R
import com.draneTix.databinding.FragmentAllMatchesListBinding
import com.draneTix.model.ExternalAdsResponse
import com.draneTix.model.MatchesItem
import com.draneTix.model.MatchesSectionItem
import com.draneTix.model.Refresh
import com.draneTix.utils.AppPrefStore
import com.draneTix.utils.Constants
import com.draneTix.utils.Util
import com.draneTix.view.WebPlayer.WebPlayerForFinishedMatchActivity
import com.draneTix.view.settingMatch.MatchSettingActivity
import com.draneTix.view.homeChannelsPage.RecyclerViewScrollListener
import com.draneTix.viewmodel.ApiClient
import com.draneTix.viewmodel.ApiInterface
import com.draneTix.viewmodel.CustomHomeMatchesViewModelFactory
import com.draneTix.viewmodel.HomeMatchesViewModel

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AllMatchesListFragment : Fragment() {
    lateinit var binding: FragmentAllMatchesListBinding
    /**
     * Holds the dates from Util.getListOfDates; each tab's position is used as an index into this
     * list, so both must keep the same order and size.
     */
    lateinit var datesList: ArrayList<Date>
    private var mAdView: AdView? = null

    private var mAdapter: AllMatchesAdapter? = null
    private lateinit var model: HomeMatchesViewModel
    /**
     * This list is given to the adapter when it is built; the adapter then receives new data
     * through updateList.
     */
    private val modelList = ArrayList<MatchesSectionItem>()
    private var scrollListener: RecyclerViewScrollListener? = null
    private var apiService: ApiInterface? = null
    /**
     * Stays empty until a tab is selected; after that it holds the date string Util.getDayDate
     * returns for the selected tab.
     */
    private var selectedDate = ""

    /**
     * Counts tab selections so that only the first one registers the LiveData observer in
     * loadData.
     */
    private var refreshCounter = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_matches_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabLayout()

        // The banner is only created when an ad unit id is configured; otherwise mAdView stays
        // null.
        if (!Constants.BANNER_AD2.isNullOrEmpty()) {
            mAdView = AdView(requireActivity())
            mAdView!!.adSize = AdSize.BANNER
            mAdView!!.adUnitId = Constants.BANNER_AD2
            binding.adHolder.addView(mAdView)

            val adRequest = AdRequest.Builder().build()
            mAdView!!.adListener = object : AdListener() {}
            mAdView!!.loadAd(adRequest)
            binding.closeAd.setOnClickListener {
                binding.adContainer.visibility = View.GONE
                binding.adContainer.visibility = View.GONE
            }
        }

        apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        // The factory gets selectedDate, which is still empty here because the middle tab is only
        // selected after the delayed post in setupTabLayout runs.
        model = ViewModelProviders.of(
            this,
            CustomHomeMatchesViewModelFactory(selectedDate)
        )
            .get(HomeMatchesViewModel::class.java)

        setAdapter()
        getExternalAds()

    }

    override fun onResume() {
        super.onResume()
        // Makes the adapter rebind its visible rows when the user returns to this screen.
        mAdapter?.notifyDataSetChanged()
    }

    private fun startLoadingPage() {
        binding.recyclerView.visibility = View.GONE
        binding.pageloader.visibility = View.VISIBLE
    }

    private fun stopLoading() {
        binding.pageloader.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }


    private fun setupTabLayout() {
        datesList = Util.getListOfDates()
        // Each tab title is two lines, the two-digit day of the month and then the day name, for
        // example "05", a newline, and the name of that weekday.
        datesList.forEach { date ->
            val dateTitle = StringBuilder()
            dateTitle.append("${DateFormat.format("dd", date)}").appendLine()
                .append(Util.getDayName(date))

            binding.dateSelectorTab.addTab(
                binding.dateSelectorTab.newTab().setText(dateTitle.toString())
            )
        }
        // The listener is attached after every tab has been added, so it only reacts to selections
        // made from here on.
        binding.dateSelectorTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.monthName.text =
                    DateFormat.format("MMM", datesList[tab.position])
                // The month label and selectedDate both come from the date at the tab's position.
                selectedDate = Util.getDayDate(datesList[tab.position])
                // For example, the delayed middle-tab selection sees 0 and calls loadData, while a
                // later tap sees 1 or more and only shows the loader and asks for a refresh.
                if (refreshCounter > 0) {
                    startLoadingPage()
                    model.refreshData(selectedDate)
                } else {
                    loadData(selectedDate)
                }
                refreshCounter += 1
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Select the middle date once the tabs have been laid out
        object : Handler() {}.postDelayed(
            {
                // For a list of 7 dates this selects index (7 - 1) / 2 = 3, and for 6 dates index
                // 2.
                val tab = binding.dateSelectorTab.getTabAt((datesList.size - 1) / 2)
                tab?.select()
            }, 100
        )
    }

    private fun setAdapter() {
        mAdapter = AllMatchesAdapter(activity, modelList)
        binding.recyclerView.setHasFixedSize(true)

        val mLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter
        // On reaching the end of the list the listener only disables itself; no further page is
        // requested.
        scrollListener = object : RecyclerViewScrollListener() {
            override fun onEndOfScrollReached(rv: RecyclerView) {
                scrollListener!!.disableScrollListener()
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener!!)

        mAdapter!!.SetOnItemClickListener(object : AllMatchesAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: MatchesItem) {
                // A match with servers, no goals URL and a status code other than 2 opens the
                // settings screen; isIndividual is true when the second team title is empty.
                if (item.hasServers == 1 && (item.goalsUrl == null || item.goalsUrl.isNullOrEmpty()) && item.statusCode != 2) {
                    activity?.let {
                        val mIntent = Intent(activity, MatchSettingActivity::class.java)
                            .putExtra("id", "${item.id}").putExtra("isIndividual", item.team2Title.isEmpty())
                        it.startActivity(mIntent)
                    }

                } else if ((item.goalsUrl.isNullOrEmpty()) && item.statusCode != 2) {
                    if (item.statusCode == 0)
                        Toast.makeText(activity, "المباراة لم تبدا بعد..", Toast.LENGTH_SHORT).show()

                } else {
                    // Any other case, meaning a goals URL is present or the status code is 2,
                    // opens the web player with the match id and goals URL.
                    activity?.let {
                        val mIntent = Intent(activity, WebPlayerForFinishedMatchActivity::class.java)
                            .putExtra("id", "${item.id}").putExtra("url", "${item.goalsUrl}")
                        it.startActivity(mIntent)
                    }

                }


            }
        })
    }

    fun loadData(date: String) {
        startLoadingPage()
        // The observer is tied to this fragment's lifecycle; a null value hides the loader and
        // shows a toast, otherwise the items replace the adapter's list.
        model.dataRepository?.observe(this) { matches ->
            if (matches != null) {
                stopLoading()
                mAdapter?.updateList(ArrayList(matches.items!!.toMutableList()))
            } else {
                stopLoading()
                Toast.makeText(requireActivity(), "لا توجد مبارايات ..", Toast.LENGTH_LONG)
                    .show()
            }
        }

    }


    override fun onStart() {
        super.onStart()
        // Registration in onStart and removal in onStop means Refresh events are only received
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onObjectSelected(refresh: Refresh) {
        startLoadingPage()
        model.refreshData(selectedDate)
    }

    fun getExternalAds() {
        val observable = apiService?.getExternalAds()
        // The request runs on a new thread and its result is delivered on the main thread, where
        // the views are touched; errors are ignored.
        observable?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<ExternalAdsResponse?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {}
                override fun onNext(t: ExternalAdsResponse?) {
                    var adImage: String? = null
                    var adUrl: String? = null
                    var isExternalOn: Boolean = false
                    val settings = t?.items
                    if (t != null && settings != null) {
                        // Entries with an empty key are skipped; for a repeated key the last value
                        // wins, and the status turns ads on only when its value is exactly "1".
                        settings.forEach {
                            if (it.key.isNullOrEmpty()) return@forEach
                            when (it.key) {
                                "mobile_ad1" -> adUrl = it.value
                                "mobile_ad1image" -> adImage = it.value
                                "mobile_ad_status" -> isExternalOn = it.value == "1"
                            }
                        }
                    }
                    // If the fragment is no longer attached, nothing is stored or shown.
                    val act = activity ?: return
                    // The flag is written on every response, so a response without the status key
                    // stores "false".
                    AppPrefStore(act).addPreference(
                        "showExternalAds",
                        isExternalOn.toString()
                    )
                    if (isExternalOn) {
                        // The image ad is only shown when it is turned on and both the image and
                        // the target URL are non-empty.
                        if (!adImage.isNullOrEmpty() && !adUrl.isNullOrEmpty()) {
                            bindExternalAdToScreen(adImage!!, adUrl!!)
                        }
                    }

                }
            })
    }

    fun bindExternalAdToScreen(adImage: String, adUrl: String) {
        // Makes the ad area visible, loads the image into betGifAd with Glide and opens adUrl in a
        // viewer app when the image is tapped.
        binding.betAds.visibility = View.VISIBLE
        if (adImage.contains("gif")) {
            Glide.with(requireActivity())
                .load(adImage)
                .into(binding.betGifAd)
        } else {
            Glide.with(requireActivity())
                .load(adImage)
                .into(binding.betGifAd)
        }
        binding.betGifAd.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(adUrl))
            startActivity(browserIntent)
        }
    }

}
