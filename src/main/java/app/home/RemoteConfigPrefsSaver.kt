/*
 * Completion listener for the Remote Config fetch started by HomeFragment. It copies eleven string
 * values from the fragment's remoteConfig into preferences, each under the same key it has in
 * Remote Config, and then passes the store to PrefsPersistence.update.
 */
package app.home

import app.data.PrefsPersistence
import com.draneTix.utils.AppPrefStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class RemoteConfigPrefsSaver(private val homeFragment: HomeFragment) : OnCompleteListener<Boolean> {
    /**
     * task.isSuccessful is not checked, so this runs after a failed fetch as well, copying
     * whatever values Remote Config currently returns. requireActivity() throws if the fragment is
     * no longer attached when the task completes.
     */
    override fun onComplete(task: Task<Boolean>) {
        // with makes the AppPrefStore the receiver, so prefs refers to its property and this in
        // the final call is the store itself.
        with(AppPrefStore(homeFragment.requireActivity())) {
            homeFragment.remoteConfig.getValue("INTERSTITIAL_ADS1_KEY").asString()
                .also { interstitialAds1 ->
                    PrefsHelper.putString(prefs, "INTERSTITIAL_ADS1_KEY", interstitialAds1)
                }
            homeFragment.remoteConfig.getValue("INTERSTITIAL_ADS2_KEY")
                .asString().also { interstitialAds2 ->
                    PrefsHelper.putString(prefs,
                        "INTERSTITIAL_ADS2_KEY",
                        interstitialAds2)
                }
            homeFragment.remoteConfig.getValue("INTERSTITIAL_ADS3_KEY")
                .asString().also { interstitialAds3 ->
                    PrefsHelper.putString(prefs,
                        "INTERSTITIAL_ADS3_KEY",
                        interstitialAds3)
                }

            homeFragment.remoteConfig.getValue("BANNER_AD1_KEY").asString()
                .also { bannerAd ->
                    PrefsHelper.putString(prefs, "BANNER_AD1_KEY", bannerAd)
                }

            homeFragment.remoteConfig.getValue("BANNER_AD2_KEY").asString()
                .also { bannerAd ->
                    PrefsHelper.putString(prefs, "BANNER_AD2_KEY", bannerAd)
                }

            homeFragment.remoteConfig.getValue("BANNER_AD3_KEY").asString()
                .also { bannerAd ->
                    PrefsHelper.putString(prefs, "BANNER_AD3_KEY", bannerAd)
                }

            homeFragment.remoteConfig.getValue("BANNER_AD4_KEY").asString()
                .also { bannerAd ->
                    PrefsHelper.putString(prefs, "BANNER_AD4_KEY", bannerAd)
                }
            homeFragment.remoteConfig.getValue("ADMOB_APP_ID_KEY").asString()
                .also { admobAppId ->
                    PrefsHelper.putString(prefs, "ADMOB_APP_ID_KEY", admobAppId)
                }
            homeFragment.remoteConfig.getValue("DX_PLAYER_URL_KEY").asString()
                .also { dxPlayerUrl ->
                    PrefsHelper.putString(prefs, "DX_PLAYER_URL_KEY", dxPlayerUrl)
                }
            homeFragment.remoteConfig.getValue("DX_PLAYER_URL_FOR_BLOCKED_COUNTRIES_KEY").asString()
                .also { dxPlayerUrlBlocked ->
                    PrefsHelper.putString(prefs,
                        "DX_PLAYER_URL_FOR_BLOCKED_COUNTRIES_KEY",
                        dxPlayerUrlBlocked)
                }
            homeFragment.remoteConfig.getValue("TELEGRAM_URL_KEY")
                .asString().also { telegramUrl ->
                    prefs.edit().putString("TELEGRAM_URL_KEY", telegramUrl).apply()
                }
            // Called only after every key above has been handed to the store.
            PrefsPersistence.update(this)
        }
    }
}
