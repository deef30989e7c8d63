/*
 * Copies eight stored remote-config values, each under a fixed key, into the AdConfig singleton.
 * Each call overwrites every field with whatever the store returns for its key, so AdConfig holds
 * only the last call's values, and this must run before anything reads AdConfig.
 */
package app.data

import app.common.AdConfig
import com.draneTix.utils.AppPrefStore

/**
 * Reads the saved remote config values from preferences into AdConfig.
 */
object PrefsPersistence {
    fun update(store: AppPrefStore) {
        AdConfig.admobAppId = store.getPreferenceValue("ADMOB_APP_ID_KEY")
        AdConfig.banner1 = store.getPreferenceValue("BANNER_AD1_KEY")
        AdConfig.interstitial1 = store.getPreferenceValue("INTERSTITIAL_ADS1_KEY")
        AdConfig.interstitial2 = store.getPreferenceValue("INTERSTITIAL_ADS2_KEY")
        AdConfig.interstitial3 = store.getPreferenceValue("INTERSTITIAL_ADS3_KEY")
        AdConfig.dxPlayerUrl = store.getPreferenceValue("DX_PLAYER_URL_KEY")
        AdConfig.dxPlayerUrlBlocked = store.getPreferenceValue("DX_PLAYER_URL_FOR_BLOCKED_COUNTRIES_KEY")
        AdConfig.telegramUrl = store.getPreferenceValue("TELEGRAM_URL_KEY")
    }
}
