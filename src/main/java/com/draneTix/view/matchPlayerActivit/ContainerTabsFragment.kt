/*
 * Hosts a tabbed pager for one match, with a lineup page, a chat page and, when the stored
 * showExternalAds preference is "true", an external page. onViewCreated reads the match id from
 * the arguments, places a medium-rectangle banner if a unit id is configured, then builds the
 * pager, links the tab strip to it and swaps in custom icon tab views. The page list and the
 * tab-icon logic read the same preference separately, and only the page list sees the isIndividual
 * argument, so the tab positions each one assumes must stay in step. Any tab selection made after
 * setup hides the banner container.
 */
package com.draneTix.view.matchPlayerActivit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import apps.bugless.football90.Activities.messenger.StyledMessagesFragment

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.draneTix.R
import com.draneTix.databinding.FragmentContanerTabsBinding
import com.draneTix.utils.AppPrefStore
import com.draneTix.utils.Constants
import com.draneTix.view.externalAds.ExternalAdsFragment
import com.draneTix.view.fragmentsForMatchesPlayer.MatchLineUpFragment

/**
 * A simple [Fragment] subclass holding the match tabs.
 */
class ContainerTabsFragment : Fragment() {

    // get match ID
    private lateinit var matchID: String

    // the binding
    lateinit var binding: FragmentContanerTabsBinding


    // views
    private lateinit var mAdView: AdView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_contaner_tabs, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the id are missing, the id falls back to "0". setupViewPager reads
        // this field, so it must be set before that call.
        matchID = arguments?.getString("id") ?: "0"


        // The banner is built only when a unit id is configured; otherwise mAdView stays
        // uninitialised and must not be read.
        if (!Constants.BANNER_AD3.isNullOrEmpty()) {
            mAdView = AdView(requireActivity())
            mAdView.adSize = AdSize.MEDIUM_RECTANGLE
            mAdView.adUnitId = Constants.BANNER_AD3

            binding.adHolder.addView(mAdView)
            val adRequest = AdRequest.Builder().build()

            mAdView.adListener = object : AdListener() {}
            mAdView.loadAd(adRequest)
            // The close button hides the whole container, not only the ad view.
            binding.closeAd.setOnClickListener {
                binding.adContainer.visibility = View.GONE
            }
        }


        activity!!.let {

            // setup the view pager
            binding.vpScroll.let { it1 -> setupViewPager(it1) }

            // setup the tab layout
            binding.tabs.setupWithViewPager(binding.vpScroll)

            // Must run after setupWithViewPager, which rebuilds the tabs from the adapter titles
            // and would drop any custom views set earlier.
            setupTabIcons()

            // Picks the starting page. With external ads on and three pages, index 2 is the
            // external page; with them off and two pages, index 1 is chat. getTabAt returns null
            // for an out-of-range index, so with fewer pages nothing is selected here.
            if (AppPrefStore(it).getPreferenceValue("showExternalAds", "")
                    .equals("true", true)
            ) {
                binding.tabs.getTabAt(2)?.select()
            } else {
                binding.tabs.getTabAt(1)?.select()
            }
            // Registered after the initial select, so that programmatic choice does not hide the
            // banner; any later selection or re-tap does.
            binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    binding.adContainer.visibility = View.GONE
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    binding.adContainer.visibility = View.GONE
                }
            })

        }


    }

    /**
     * Puts icon-and-text views on the tabs, placing chat by guessing from the page count whether
     * the lineup page exists. With external ads on there are 3 pages when the lineup is present
     * and 2 without, so count > 2 puts chat at index 1. With them off the threshold is count > 1.
     * Example: external ads off and not individual gives count 2, so chat goes to tab 1 and the
     * lineup view to tab 0.
     */
    private fun setupTabIcons() {
        val tabMatchTitle =
            LayoutInflater.from(activity).inflate(R.layout.custom_tab, null) as TextView
        tabMatchTitle.text = "المحادثه"


        tabMatchTitle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.ic_bootom_navigation_chat,
            0,
            0
        )


        activity!!.let {
            if (AppPrefStore(it).getPreferenceValue("showExternalAds", "")
                    .equals("true", true)
            ) {
                if (binding.vpScroll.adapter!!.count > 2) {
                    binding.tabs.getTabAt(1)!!.customView = tabMatchTitle
                } else {
                    binding.tabs.getTabAt(0)!!.customView = tabMatchTitle
                }

                if (binding.vpScroll.adapter!!.count > 2) {
                    val tabTeamShape =
                        LayoutInflater.from(activity).inflate(R.layout.custom_tab, null) as TextView
                    tabTeamShape.text = "تشكيل الفريقين"


                    tabTeamShape.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_matches,
                        0,
                        0
                    )

                    binding.tabs.getTabAt(0)!!.customView = tabTeamShape
                }
            } else {
                if (binding.vpScroll.adapter!!.count > 1) {
                    binding.tabs.getTabAt(1)!!.customView = tabMatchTitle
                } else {
                    binding.tabs.getTabAt(0)!!.customView = tabMatchTitle
                }

                if (binding.vpScroll.adapter!!.count > 1) {
                    val tabTeamShape =
                        LayoutInflater.from(activity).inflate(R.layout.custom_tab, null) as TextView
                    tabTeamShape.text = "تشكيل الفريقين"


                    tabTeamShape.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_matches,
                        0,
                        0
                    )

                    binding.tabs.getTabAt(0)!!.customView = tabTeamShape
                }
            }
        }
    }


    // the setup view pager
    private fun setupViewPager(viewPager: ViewPager) {

        // setup view pager adapter
        val adapter = ViewPagerAdapter(childFragmentManager)

        // the lineup fragment
        val fragment = MatchLineUpFragment()

        // chat fragment
        val fragment2 = StyledMessagesFragment()

        // external fragment
        val fragment3 = ExternalAdsFragment()


        // One Bundle instance is shared by the lineup and chat fragments, so both get the same id
        // under the key "id"; the external page gets no arguments.
        val bundle = Bundle()
        bundle.putString("id", matchID)

        fragment.arguments = bundle
        fragment2.arguments = bundle


        // The lineup page goes first, at index 0, unless isIndividual is true. When the fragment
        // has no arguments at all it is also left out, because let never runs.
        arguments?.let {
            if (!it.getBoolean("isIndividual", false))
                adapter.addFragment(fragment, "تشكيل الفريقين")
        }


        // add fragments
        adapter.addFragment(fragment2, "المحادثه")



        // The external page is appended last, and only when the preference equals "true" ignoring
        // case.
        activity!!.let {

            if (!AppPrefStore(it).getPreferenceValue("showExternalAds", "")
                    .equals("true", true)
            ) {

            } else {
                adapter.addFragment(fragment3, "توقع")

            }
        }
        // set adapter to view pager
        viewPager.adapter = adapter
        // don't restore the pager state from the parent
        binding.vpScroll.isSaveFromParentEnabled = false
        // keep neighbouring pages in memory
        binding.vpScroll.offscreenPageLimit = 2

    }


    // main view pager adapter
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {

        /**
         * addFragment fills both lists together, so the same position gives a page's fragment and
         * its title.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * Returns the stored instance rather than creating a new one, so a page the adapter asks
         * for again is that same object.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }


}
