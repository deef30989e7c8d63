/*
 * Holds eight process-wide nullable strings that start as null; PrefsPersistence.update overwrites
 * all of them at once, and readers see whatever was last written.
 */
package app.common

/**
 * Ad unit ids and links of the last saved remote config, read from preferences by HomeFragment.
 */
object AdConfig {
    var admobAppId: String? = null
    var banner1: String? = null
    var interstitial1: String? = null
    var interstitial2: String? = null
    var interstitial3: String? = null
    var dxPlayerUrl: String? = null
    var dxPlayerUrlBlocked: String? = null
    var telegramUrl: String? = null
}
