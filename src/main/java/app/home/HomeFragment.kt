/*
 * Hosts the home screen: a three-tab pager with tab 2 selected at start and used as home by Back,
 * plus a banner and an interstitial ad. onViewCreated first copies ad and URL settings from the
 * "AppPrefStore" preferences into AdConfig. It then builds the tabs, starts the APK version check
 * handled by ApkUpdateObserver, and schedules a Remote Config fetch whose values
 * RemoteConfigPrefsSaver stores under the same key names. Because the preferences are read before
 * that fetch is scheduled, AdConfig here comes from values already stored, not from this fetch.
 */
package app.home

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.MainTabsBindingBase
import app.common.AdConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.draneTix.R
import com.draneTix.newUI.home.matches_tab.ApkVersionViewModel

class HomeFragment : BaseFragment() {

    /**
     * Set in onCreateView; the back callback and onViewCreated both read it, so neither may run
     * before the view is inflated.
     */
    lateinit var binding: MainTabsBindingBase
    lateinit var mInterstitialAd: InterstitialAd
    private lateinit var tabLayoutAdapter: HomePagerAdapter
    /**
     * Assigned only when both banner1 and interstitial1 are non-empty; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView: AdView
    lateinit var remoteConfig: FirebaseRemoteConfig

    val apkVersionViewModel: ApkVersionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }

        // The fragment is the lifecycle owner, so this callback intercepts Back only while the
        // fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Tabs 0 and 1 return to tab 2 instead of leaving. For example, Back on tab 1
                // selects tab 2, and a second Back finishes the activity.
                if (binding.tabLayout.selectedTabPosition < 2) {
                    val tab = binding.tabLayout.getTabAt(2)
                    tab?.select()
                } else {
                    activity?.finish()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //get keys
        val sharedPrefs = requireActivity().getSharedPreferences("AppPrefStore", Context.MODE_PRIVATE)
        // Missing keys give the "" default, so the isNullOrEmpty checks below treat an absent
        // setting and an empty one alike.
        AdConfig.admobAppId = sharedPrefs.getString("ADMOB_APP_ID_KEY", "")
        AdConfig.banner1 = sharedPrefs.getString("BANNER_AD1_KEY", "")
        sharedPrefs.getString("BANNER_AD2_KEY", "")
        sharedPrefs.getString("BANNER_AD3_KEY", "")
        sharedPrefs.getString("BANNER_AD4_KEY", "")
        AdConfig.interstitial1 = sharedPrefs.getString("INTERSTITIAL_ADS1_KEY", "")
        AdConfig.interstitial2 = sharedPrefs.getString("INTERSTITIAL_ADS2_KEY", "")
        AdConfig.interstitial3 = sharedPrefs.getString("INTERSTITIAL_ADS3_KEY", "")
        AdConfig.dxPlayerUrl = sharedPrefs.getString("DX_PLAYER_URL_KEY", "")
        AdConfig.dxPlayerUrlBlocked =
            sharedPrefs.getString("DX_PLAYER_URL_FOR_BLOCKED_COUNTRIES_KEY", "")
        AdConfig.telegramUrl = sharedPrefs.getString("TELEGRAM_URL_KEY", "")

        // init ad manager
        val adMobAppId = AdConfig.admobAppId
        if (!adMobAppId.isNullOrEmpty()) {
            MobileAds.initialize(requireActivity(), AdConfig.admobAppId)
        }

        //main tabs
        tabLayoutAdapter = HomePagerAdapter(this)
        binding.pager.apply {
            adapter = tabLayoutAdapter
            // With swiping disabled, pages change only through the tabs or code such as the back
            // callback.
            isUserInputEnabled = false
        }
        // Positions 0 and 1 get their own label and icon; every other position, here 2, gets the
        // matches label and icon.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            val icon = when (position) {
                0 -> {
                    tab.text = getString(R.string.champions_tab_text)
                    // Below API 22 a fixed drawable is used; from API 22 on, a different drawable
                    // resource is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                        R.drawable.ic_champions_tab_selected
                    } else {
                        R.drawable.champions_tab_icon
                    }
                }
                1 -> {
                    tab.text = getString(R.string.channels_tab_text)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                        R.drawable.ic_channels_tab_selected
                    } else {
                        R.drawable.channels_tab_icon
                    }
                }
                else -> {
                    tab.text = getString(R.string.matches_tab_text)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                        R.drawable.ic_matches_tab_selected
                    } else {
                        R.drawable.match_tab_icon
                    }
                }
            }
            tab.setIcon(icon)
        }.attach()
        // Selecting after attach() makes tab 2 the starting page, the same tab the back callback
        // treats as home.
        val tab = binding.tabLayout.getTabAt(2)
        tab?.select()
        // apply the tab font to every tab label
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        // Assumes the TabLayout's first child is the strip holding one ViewGroup per tab; every
        // TextView inside a tab view gets the din_meduim font.
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            for (j in 0 until (tabView as ViewGroup).childCount) {
                val tabViewChild = tabView.getChildAt(j)
                if (tabViewChild is TextView) {
                    tabViewChild.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.din_meduim), Typeface.NORMAL)
                }

            }
        }
        //updated apk
        apkVersionViewModel.newApkResponse.observe(viewLifecycleOwner, ApkUpdateObserver(this))
        // The installed versionName is sent for checking. The observer above is tied to
        // viewLifecycleOwner, so it stops receiving results when the view is destroyed.
        val version = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
        apkVersionViewModel.checkApkVersion(version)

        // Get Remote Config instance.
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // 60L * 60 * 1 = 3600 seconds, so within an hour of a successful fetch Remote Config
        // serves cached values instead of fetching again.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60L * 60 * 1)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The fetch starts 5000 ms later, and only if the fragment is still added, because
        // requireActivity() would throw otherwise.
        Handler().postDelayed(Runnable {
            if (isAdded)
                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(requireActivity(), RemoteConfigPrefsSaver(this))
        }, 5000)

        // interstitial ad
        mInterstitialAd = InterstitialAd(requireActivity())

        // Both ids must be present even though the banner uses only banner1. If either is empty,
        // no banner is added and the interstitial gets neither an ad unit nor a load.
        if (!AdConfig.banner1.isNullOrEmpty() && !AdConfig.interstitial1.isNullOrEmpty()) {
            mAdView = AdView(requireActivity())
            mAdView.adSize = AdSize.BANNER
            mAdView.adUnitId = AdConfig.banner1
            binding.adHolder.addView(mAdView)
            val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
            // The close button becomes visible only after a banner has loaded.
            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    binding.closeAdButton.visibility = View.VISIBLE
                }
            }
            binding.closeAdButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.tabContainer.visibility = View.GONE
                }
            })
            mInterstitialAd.adUnitId = AdConfig.interstitial1
            val adRequestForInterstitial = AdRequest.Builder().build()
            mInterstitialAd.loadAd(adRequestForInterstitial)
        }


        // The check runs once, about 4000 ms after setup; an interstitial that finishes loading
        // later is never shown by this code.
        Handler().postDelayed(Runnable {
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }
        }, 4000)
    }

}
