/*
 * Hosts a tabbed pager inside the channel player. It reads a parcelled "model" and an optional
 * "allChannels" from its arguments, builds pager pages according to those arguments and the
 * "showExternalAds" preference, and links the TabLayout to the pager. onViewCreated must read the
 * arguments before calling setupViewPager, which passes them on to the child fragments. An
 * optional medium-rectangle banner sits in a container that is hidden on any tab selection or
 * reselection. Page fragments and their titles are kept in the inner adapter's two parallel lists.
 */
package com.draneTix.view.channelPlayerActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.draneTix.R
import com.draneTix.databinding.FragmentContanerTabsBinding
import com.draneTix.model.ChannelResponseObject
import com.draneTix.model.ChannelsListItem
import com.draneTix.utils.AppPrefStore
import com.draneTix.utils.Constants
import com.draneTix.view.externalAds.ExternalAdsFragment
import com.draneTix.view.fragmentsForChannelsPlayer.ChannelsInsidePlayerFragment
import com.draneTix.view.fragmentsForChannelsPlayer.SourcesFragment
import java.util.ArrayList

class ContanerTabsFragment : Fragment() {

    /**
     * Assigned in onCreateView and used only from onViewCreated onward.
     */
    lateinit var binding: FragmentContanerTabsBinding
    private lateinit var mAdView: AdView
    private var allChannels: ChannelResponseObject? = null
    private lateinit var model : ChannelsListItem

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_contaner_tabs,
            container, false)

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "model" is required: the !! throws if either the arguments or that parcelable are
        // missing. allChannels may be null, and then the channels page is left out.
        model = arguments?.getParcelable("model")!!
        allChannels = arguments?.getParcelable("allChannels")

        // The ad view is only built when the unit id is non-empty; otherwise mAdView stays
        // uninitialised and the close button gets no click handler.
        if (!Constants.BANNER_AD4.isNullOrEmpty()){
            mAdView = AdView(requireActivity())
            mAdView.adSize = AdSize.MEDIUM_RECTANGLE
            mAdView.adUnitId = Constants.BANNER_AD4
            binding.adHolder.addView(mAdView)
            // The request is built and passed to the ad view
            mAdView.loadAd(AdRequest.Builder().build())

            // The listener is empty, so the outcome of a load does not change the UI.
            mAdView.adListener = object : AdListener() {}

            binding.closeAd.setOnClickListener {
                binding.adContainer.visibility = View.GONE
            }
        }

        setupViewPager(binding.vpScroll)

        // Must run after setupViewPager, because the tabs are created from the adapter's pages and
        // titles; setupTabIcons then replaces the views of tabs 0 and 1.
        binding.tabs.setupWithViewPager(binding.vpScroll)
        setupTabIcons()


        // If the preference is not "true" (case-insensitive), tab 1 is selected; otherwise tab 2.
        // For example, with ads on and allChannels set, the pages are sources, channels and ads,
        // so index 2 is the ads page. With allChannels null, only two pages exist, getTabAt(2)
        // returns null and nothing is selected.
        if (!(AppPrefStore(activity!!).getPreferenceValue("showExternalAds", "").equals("true", true))) {
            binding.tabs.getTabAt(1)?.select()
        } else {
            binding.tabs.getTabAt(2)?.select()
        }

        // This listener is added after the initial selection, so the programmatic select above
        // does not hide the ad.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.adContainer.visibility = View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                binding.adContainer.visibility = View.GONE
            }
        })

    }

    private fun setupTabIcons() {
        val tabOne = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null) as TextView
        tabOne.text = "\u0636\u0628\u0637 \u0627\u0644\u062c\u0648\u062f\u0647"
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_settings, 0, 0);
        // Tab 0 always exists because the sources page is always added, hence the !!. Tab 1 exists
        // only when allChannels is non-null, hence the safe call. Any third tab keeps its plain
        // adapter title.
        binding.tabs.getTabAt(0)!!.customView = tabOne


        val tabTwo = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null) as TextView
        tabTwo.text = "\u0627\u0644\u0642\u0646\u0648\u0627\u062a"
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_categories, 0, 0);
        binding.tabs.getTabAt(1)?.customView = tabTwo
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        val sourcesFragment = SourcesFragment()
        val channelsFragment = ChannelsInsidePlayerFragment()
        val suggestionsAdsFragment = ExternalAdsFragment()

        // The same Bundle instance is given to both child fragments.
        val bundle = Bundle()
        bundle.putParcelable("model", model)
        bundle.putParcelable("allChannels", allChannels)
        sourcesFragment.arguments = bundle
        channelsFragment.arguments = bundle

        adapter.addFragment(sourcesFragment, "\u0636\u0628\u0637 \u0627\u0644\u062c\u0648\u062f\u0647")
        if (allChannels != null){
            adapter.addFragment(channelsFragment, "\u0627\u0644\u0642\u0646\u0648\u0627\u062a")
        }

        if ((AppPrefStore(activity!!).getPreferenceValue("showExternalAds", "").equals("true", true))) {
            adapter.addFragment(suggestionsAdsFragment, "\u062a\u0648\u0642\u0639")
        }
        viewPager.adapter = adapter
        // Turning this off stops the pager from being restored out of its parent's saved view
        // state. A limit of 2 keeps up to two pages on each side alive, which covers all three
        // possible pages.
        binding.vpScroll.isSaveFromParentEnabled = false
        binding.vpScroll.offscreenPageLimit = 2
    }

    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {
        /**
         * Both lists are grown together only in addFragment, so the same position indexes a
         * fragment and its title.
         */
        private val mFragmentList: ArrayList<Fragment> = ArrayList()
        private val mFragmentTitleList: ArrayList<String> = ArrayList()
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

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }
}
