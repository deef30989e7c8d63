/*
 * Shows one match's header above a tabbed pager whose tabs get formation, events and source icons,
 * driven by the activity-scoped view model. onCreate reads the match from the "model" argument and
 * installs a back handler that jumps to the last tab before finishing the activity. onViewCreated
 * starts collecting detailsState, binds the match, requests its details by id, sets fonts,
 * attaches the pager and opens on page 2. It also loads an interstitial ad and shows it after
 * three seconds if ready. When details fail or lack commentary team bases, the first two tabs are
 * hidden and swiping is turned off.
 */
package app.matchDetail.sourceData

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.draneTix.R
import app.common.AdConfig
import com.draneTix.data.model.MatchesItem
import com.draneTix.utils.ResourceStatus
import com.draneTix.newUI.matchDetail.MatchDetailViewModel
import app.font.FontLoader
import app.binding.FragmentMatchDetailBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MatchDetailFragment : Fragment() {

    /**
     * Scoped to the activity, so the same instance is shared with any other fragment in that
     * activity that asks for it.
     */
    private val viewModel: MatchDetailViewModel by activityViewModels()

    /**
     * Null until onCreate reads the arguments. Later code dereferences it with !!, so the fragment
     * must be created with a "model" parcelable.
     */
    private var matchItem: MatchesItem? = null
    private lateinit var tabLayoutAdapter: MatchDetailTabAdapter
    private lateinit var binding: FragmentMatchDetailBinding
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchItem = it.getParcelable("model")
        }

        // Tied to this fragment's lifecycle, so it only handles back presses while the fragment is
        // at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With 2, 3 or 4 tabs, back first moves to the last tab. E.g. with 3 tabs and tab
                // 0 selected it selects tab 2, and the next press finishes the activity. Any other
                // tab count finishes the activity at once.
                if (binding.tabLayout.tabCount == 4 && binding.tabLayout.selectedTabPosition < 3) {
                    binding.tabLayout.getTabAt(3)?.select()
                } else if (binding.tabLayout.tabCount == 3 && binding.tabLayout.selectedTabPosition < 2) {
                    binding.tabLayout.getTabAt(2)?.select()
                } else if (binding.tabLayout.tabCount == 2 && binding.tabLayout.selectedTabPosition < 1) {
                    binding.tabLayout.getTabAt(1)?.select()
                } else {
                    activity?.finish()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_detail, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started before requestData below, so the request's status changes are observed.
        lifecycleScope.launch {
            viewModel.detailsState.collect {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        // If either team's commentary base list is empty, only the source page
                        // stays usable. A null team or base does not count as empty.
                        it.data?.let { data ->
                            if (
                                (data.commentaryTeam?.team0?.base?.isEmpty() == true || data.commentaryTeam?.team1?.base?.isEmpty() == true)
                            ) {
                                // Applies only with exactly 3 tabs: tabs 0 and 1 are hidden, tab 2
                                // is selected, and swiping is disabled so the hidden pages cannot
                                // be reached by dragging.
                                if (binding.tabLayout.tabCount == 3) {
                                    binding.tabLayout.getTabAt(0)!!.view.visibility = View.GONE //first tab
                                    binding.tabLayout.getTabAt(1)!!.view.visibility = View.GONE //second tab
                                    binding.tabLayout.getTabAt(2)?.select()
                                    binding.pager.setUserInputEnabled(false)
                                }
                            }
                        }
                        // Refresh is switched off after any result, so the swipe layout shows
                        // progress only until the first response.
                        disableRefresh()
                        binding.tabLayout.visibility = View.VISIBLE
                    }
                    // LOADING leaves the view unchanged.
                    ResourceStatus.LOADING -> {
                    }
                    ResourceStatus.ERROR -> {

                        // Same collapse to the source page as for empty commentary bases, but the
                        // tab strip is not made visible on this path.
                        if(binding.tabLayout.tabCount == 3) {
                            binding.tabLayout.getTabAt(0)!!.view.visibility = View.GONE //first tab
                            binding.tabLayout.getTabAt(1)!!.view.visibility = View.GONE //second tab
                            binding.tabLayout.getTabAt(2)?.select()
                            binding.pager.setUserInputEnabled(false)
                        }

                        disableRefresh()
                    }
                    else -> {}
                }
            }
        }

        // Set and flushed at once so the header shows the match before details arrive.
        binding.matchItem = matchItem!!
        binding.executePendingBindings()
        // Details are requested by the match id as a string. Results come back through the
        // detailsState collector above.
        viewModel.requestData(matchItem!!.id.toString())

        binding.team1Name.setTypeface(FontLoader.load(requireActivity(), R.font.din_meduim))
        binding.team2Name.setTypeface(FontLoader.load(requireActivity(), R.font.din_meduim))
        binding.team1Score.setTypeface(FontLoader.load(requireActivity(), R.font.din_meduim))
        binding.team2Score.setTypeface(FontLoader.load(requireActivity(), R.font.din_meduim))
        binding.matchStatus.setTypeface(FontLoader.load(requireActivity(), R.font.din_meduim))

        // The adapter uses this fragment as its host and receives the same match item.
        tabLayoutAdapter = MatchDetailTabAdapter(this, matchItem!!)
        binding.pager.adapter = tabLayoutAdapter

        //attach a tab mediator to the viewpagers
        TabLayoutMediator(binding.tabLayout, binding.pager, TabConfigurationStrategy).attach()

        //make the third page selected by default
        binding.pager.setCurrentItem(2, false)
        // Pager and tab are both set to position 2 without animation. The back handler and the
        // collapse logic assume the source page sits at index 2.
        binding.tabLayout.getTabAt(2)?.select()

        // The ad is loaded only when an interstitial unit id is configured. Otherwise isLoaded
        // stays false and the delayed check shows nothing.
        mInterstitialAd = InterstitialAd(requireActivity())
        // set the ad unit ID
        if (!AdConfig.interstitial1.isNullOrEmpty()) {
            mInterstitialAd.adUnitId = AdConfig.interstitial1
            val adRequest = AdRequest.Builder().build()
            mInterstitialAd.loadAd(adRequest)
        }
        // Checked once, 3000 ms after view creation. An ad that finishes loading later is never
        // shown.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (mInterstitialAd.isLoaded)
                    mInterstitialAd.show()
            }
        }, 3000)
    }

    /**
     * Maps tab position to icon: 0 gets formation, 1 gets events, and every other position gets
     * the source icon.
     */
    private object TabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.setIcon(when (position) {
                0 -> {
                    //formation
                    R.drawable.match_formation_tab_icon
                }
                1 -> {
                    //events
                    R.drawable.match_events_tab_icon
                }
                else -> {
                    //source fragment
                    R.drawable.match_source_tab_icon
                }
            })
        }
    }

    /**
     * Stops any running refresh indicator and blocks further pull-to-refresh gestures.
     */
    private fun disableRefresh() {
        binding.swipeRefreshRecyclerList.isRefreshing = false
        binding.swipeRefreshRecyclerList.isEnabled = false
    }
}
