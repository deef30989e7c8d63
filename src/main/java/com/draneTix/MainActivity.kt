/*
 * Hosts the app's main screen. A bottom navigation bar switches among fragments that all stay
 * attached to one container and are only shown or hidden, so each one keeps its state. On creation
 * it loads the stored token and ad IDs, asks the API for a fresh token and, once that request
 * completes, asks the server whether a newer APK exists, offering an update dialog if one does. It
 * sets up banner and interstitial ads from the IDs known at startup, and five seconds later
 * fetches ad IDs from Remote Config into preferences. A Refresh event on EventBus tells listeners
 * to reload; it is posted when a new token arrives and from the toolbar refresh item.
 */
package com.draneTix

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.draneTix.databinding.ActivityMainBinding
import com.draneTix.model.NewApkResponse
import com.draneTix.model.Refresh
import com.draneTix.model.TokenResponse
import com.draneTix.utils.AppPrefStore
import com.draneTix.utils.Constants
import com.draneTix.utils.Util
import com.draneTix.view.homeAllMatchesList.AllMatchesListFragment
import com.draneTix.view.homeChannelsPage.HomeChannelsFragment
import com.draneTix.view.homeChatsGroupList.HomeChatGroupsListFragment
import com.draneTix.view.homeMenu.HomeMenuFragment
import app.update.ApkUpdateDialogFragment as UpdateDialogFragment
import com.draneTix.viewmodel.ApiClient
import com.draneTix.viewmodel.ApiInterface
import org.greenrobot.eventbus.EventBus
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import androidx.appcompat.widget.Toolbar

class MainActivity : AppCompatActivity() {

    /**
     * main fragments of the bottom navigation
     * [channelsFragment] fragment of the live channels list
     * [matchFragment] fragment of the matches list and their channels
     * [chatInboxFragment] fragment of the user's chat groups list
     * [menuFragment] menu page of the app
     */

    private val matchFragment = AllMatchesListFragment()
    private val channelsFragment = HomeChannelsFragment()
    private val chatInboxFragment = HomeChatGroupsListFragment()
    private val menuFragment = HomeMenuFragment()
    private val fm = supportFragmentManager
    /**
     * Tracks which fragment is shown so the navigation listener knows which one to hide; it starts
     * as the menu fragment because that is the only one added without being hidden.
     */
    private var activeFragment : Fragment = menuFragment


    lateinit var binding: ActivityMainBinding
    private var apiService: ApiInterface? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd
    private lateinit var remoteConfig : FirebaseRemoteConfig


    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_LivePlus_NoActionBar)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Both Util calls run before the Constants checks below, so those checks see whatever
        // these calls set from stored preferences; updateAdsPref calls updateAdsUnitsIds again
        // after saving fetched IDs.
        Util.updateToken(AppPrefStore(this))
        Util.updateAdsUnitsIds(AppPrefStore(this))
        if (!Constants.ADMOB_APP_ID.isNullOrEmpty()){
            MobileAds.initialize(this, Constants.ADMOB_APP_ID)
        }

        // If getClient() returns null, apiService stays null and the safe calls in getNewToken and
        // checkNewApk do nothing.
        apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        // checkNewApk runs from this request's onCompleted, so the version check happens only
        // after the token call finishes without error.
        getNewToken()
        val toolbar: Toolbar = binding.toolbar
        Util.manipulateToolbar(this, toolbar, 0, true, fun() {})

        /**
         * need this for select and change fragment when use change Bottom Navigation Bar items
         */
        binding.contentMain.bottomNavView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        /**
         * add the fragments to manager, only the menu fragment stays visible
         */
        if (savedInstanceState != null) {
            // After recreation the FragmentManager brings back the fragments it held under these
            // tags; they are removed first so the new instances added below do not sit on top of
            // stale copies in the same container.
            val restored = fm.beginTransaction()
            listOf("4", "3", "1").forEach { tag -> fm.findFragmentByTag(tag)?.let { restored.remove(it) } }
            restored.commit()
        }
        // Each fragment is added in its own transaction under a fixed tag, and those tags are what
        // the restore step above looks up.
        fm?.beginTransaction()?.add(R.id.main_fragment_container, matchFragment, "4")?.hide(matchFragment)
            ?.commit()
        fm?.beginTransaction()?.add(R.id.main_fragment_container, channelsFragment, "3")
            ?.hide(channelsFragment)?.commit()
        fm?.beginTransaction()?.add(R.id.main_fragment_container, menuFragment, "1")?.commit()

        /**
         * select the matches item of Bottom navigation bar on open
         */
        val bottomNavView = binding.contentMain.bottomNavView
        // Setting the selected item runs the navigation listener, which hides activeFragment (the
        // menu) and shows the matches fragment, so the screen opens on matches.
        bottomNavView.selectedItemId = R.id.home_matches

        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Within one hour of a successful fetch, fetchAndActivate reuses cached values instead
            // of contacting the server.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The XML defaults supply values for any key the server does not provide.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Fetched values are only saved to preferences, so the ads built below keep the IDs read
        // at startup.
        Handler().postDelayed({
            getAdUnitsfromServer()
        }, 5000)

        // Created unconditionally so the delayed isLoaded check below can run even when no ad unit
        // is configured; in that case it never loads and is never shown.
        mInterstitialAd = InterstitialAd(this)

        // Banner and interstitial are set up only when both IDs are non-empty; if either is
        // missing, neither loads.
        if (!Constants.BANNER_AD1.isNullOrEmpty()){
            if (!Constants.INTERSTITIAL_ADS1.isNullOrEmpty()){
                /**
                 * setup banner ads
                 */
                mAdView = AdView(this)
                mAdView.adSize = AdSize.BANNER
                mAdView.adUnitId = Constants.BANNER_AD1
                binding.contentMain.adHolder.addView(mAdView)
                val adRequest = AdRequest.Builder().build()
                mAdView.adListener = object : AdListener(){

                }
                mAdView.loadAd(adRequest)

                /**
                 * close ads button hides the ads container
                 */
                binding.contentMain.closeAd.setOnClickListener {
                    // Hides the container rather than destroying the AdView, so the banner stays
                    // loaded but invisible.
                    binding.contentMain.adContainer.visibility = View.GONE
                }


                /**
                 * setup interstitial ad
                 */
                mInterstitialAd.adUnitId = Constants.INTERSTITIAL_ADS1
                val adRequestInterstitial = AdRequest.Builder().build()
                mInterstitialAd.loadAd(adRequestInterstitial)
            }
        }

        Handler().postDelayed({
            // Shown only if loading finished within four seconds of creation; nothing else in this
            // activity calls show(), so a slower load is never displayed.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }
        }, 4000)

        /**
         * log the date the user opened the app
         */
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val params = Bundle()
        // Logged on every creation, including recreation after rotation, so the parameter records
        // the most recent day the activity was created.
        params.putString("user_open_app", Util.getDayDate())
        firebaseAnalytics.logEvent("last_open_app", params)

    }

    private fun getNewToken() {
        apiService?.getToken()?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Subscriber<TokenResponse?>() {
                override fun onCompleted() {
                    checkNewApk()
                }

                // An error ends the chain here: no token is stored and checkNewApk is not called.
                override fun onError(e: Throwable?) {}
                // Stores the new access token under "token", passes it to Util and posts Refresh
                // so subscribed screens reload with it; a null response changes nothing.
                override fun onNext(tokenResponse: TokenResponse?) {
                    if (tokenResponse != null) {
                        val appPrefStore = AppPrefStore(this@MainActivity)
                        appPrefStore.addPreference("token", tokenResponse.access_token)
                        Util.updateToken(appPrefStore)
                        EventBus.getDefault().post(Refresh())
                    }
                }
            })
    }

    /**
     * create options menu for toolbar
     * @param menu the menu settings of toolbar
     * @return true always
     */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Posts the same Refresh event a new token triggers; any other item returns false so
            // the framework handles it.
            R.id.menu_item_refresh -> {
                EventBus.getDefault().post(Refresh())
                return true
            }
            else -> { }
        }
        return false
    }

    /**
     * handle bottom navigation bar selection,
     * hides the previously selected fragment and shows the selected one
     * @param item selected item from menu
     * @return true if the item was handled
     */

    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            // Each branch hides whichever fragment is active and shows the chosen one in a single
            // transaction, then records it; returning true marks the item selected. Choosing the
            // item that is already active hides and shows the same fragment, leaving it visible.
            R.id.home_channels -> {
                fm?.beginTransaction()?.hide(activeFragment)?.show(channelsFragment)?.commit()
                activeFragment = channelsFragment
                return@OnNavigationItemSelectedListener true
            }
            R.id.home_matches -> {
                fm?.beginTransaction()?.hide(activeFragment)?.show(matchFragment)?.commit()
                activeFragment = matchFragment
                return@OnNavigationItemSelectedListener true
            }
            R.id.home_menu -> {
                fm?.beginTransaction()?.hide(activeFragment)?.show(menuFragment)?.commit()
                activeFragment = menuFragment
                return@OnNavigationItemSelectedListener true
            }
        }
        // Any other item ID returns false, so the bar does not select it.
        false
    }

    fun showDialogUpdate(url: String, message: String) {
        run {

            // Create an instance of the dialog fragment and show it
            val ft = supportFragmentManager.beginTransaction()
            // Removing an existing "update" dialog first keeps at most one on screen if the check
            // runs again.
            val prev = supportFragmentManager.findFragmentByTag("update")
            if (prev != null) {
                ft.remove(prev)
            }
            // Adding to the back stack lets the back button undo the transaction, which removes
            // the dialog.
            ft.addToBackStack(null)

            // Create and show the dialog.
            val bundle = Bundle()
            val newFragment = UpdateDialogFragment()
            bundle.putString("url", url)
            bundle.putString("message", message)
            newFragment.arguments = bundle
            // show commits the transaction, applying the removal of any previous dialog and the
            // display of the new one together.
            newFragment.show(ft, "update")
        }
    }

    fun checkNewApk() {
        try {
            val pInfo = this.packageManager.getPackageInfo(this.packageName, 0)
            // versionName is sent as-is; the server decides from it whether a newer build exists.
            val version = pInfo.versionName
            apiService?.getApkVersion(version = version)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Subscriber<NewApkResponse>() {
                    override fun onCompleted() {}
                    // Errors are ignored, so no dialog is shown.
                    override fun onError(e: Throwable) {}
                    override fun onNext(newApkResponse: NewApkResponse) {
                        if (newApkResponse.hasNew ){
                            // downloadUrl must be non-null whenever hasNew is true, since !!
                            // throws otherwise; message is passed on as received.
                            showDialogUpdate(newApkResponse.downloadUrl!!, newApkResponse.message)
                        }
                    }
                })
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Copies eight Remote Config values to preferences, each read by its remote parameter name
     * from the companion object and stored under the matching Constants preference key, then has
     * Util reload the ad IDs.
     */
    private fun updateAdsPref() {
        val appPrefStore = AppPrefStore(this)
        appPrefStore.addPreference(Constants.INTERSTITIAL_ADS1_KEY,remoteConfig.get(INTERSTITIAL_ADS1_KEY).asString())
        appPrefStore.addPreference(Constants.INTERSTITIAL_ADS2_KEY,remoteConfig.get(INTERSTITIAL_ADS2_KEY).asString())
        appPrefStore.addPreference(Constants.INTERSTITIAL_ADS3_KEY,remoteConfig.get(INTERSTITIAL_ADS3_KEY).asString())
        appPrefStore.addPreference(Constants.BANNER_AD1_KEY,remoteConfig.get(BANNER_AD1_KEY).asString())
        appPrefStore.addPreference(Constants.BANNER_AD2_KEY,remoteConfig.get(BANNER_AD2_KEY).asString())
        appPrefStore.addPreference(Constants.BANNER_AD3_KEY,remoteConfig.get(BANNER_AD3_KEY).asString())
        appPrefStore.addPreference(Constants.BANNER_AD4_KEY,remoteConfig.get(BANNER_AD4_KEY).asString())
        appPrefStore.addPreference(Constants.ADMOB_APP_ID_KEY,remoteConfig.get(ADMOB_APP_ID_KEY).asString())
        Util.updateAdsUnitsIds(appPrefStore)
    }

    fun getAdUnitsfromServer() {
        // The listener runs whether the fetch succeeded or failed, so on failure updateAdsPref
        // stores the previously activated values or the defaults. Because it is scoped to this
        // activity, it is not called after the activity stops.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) {
                updateAdsPref()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        //clear the stored user name
        val appPrefStore = AppPrefStore(this)
        // onDestroy also runs when the activity is recreated after a configuration change, so the
        // stored user name is cleared then too, not only when the app closes.
        appPrefStore.removePreference("username")
    }

    companion object {
        /**
         * These are the Remote Config parameter names read in updateAdsPref; the preferences use
         * the Constants keys instead.
         */
        private const val BANNER_AD1_KEY = "BANNER_AD1_KEY"
        private const val BANNER_AD2_KEY = "BANNER_AD2_KEY"
        private const val BANNER_AD3_KEY = "BANNER_AD3_KEY"
        private const val BANNER_AD4_KEY = "BANNER_AD4_KEY"

        private const val INTERSTITIAL_ADS1_KEY = "INTERSTITIAL_ADS1_KEY"
        private const val INTERSTITIAL_ADS2_KEY = "INTERSTITIAL_ADS2_KEY"
        private const val INTERSTITIAL_ADS3_KEY = "INTERSTITIAL_ADS3_KEY"

        private const val ADMOB_APP_ID_KEY = "ADMOB_APP_ID_KEY"
    }
}
