/*
 * Reports whether the active network uses wifi, cellular or ethernet, through the capabilities API
 * on API 23 and up and through NetworkInfo below that.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class AppContextHolder(private val context: Context) {

    /**
     * The same check under a second name; it returns isNetworkConnected's result.
     */
    fun isNetworkAvailable(): Boolean = isNetworkConnected()

    fun isNetworkConnected(): Boolean {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The network-and-capabilities API exists only from API 23; older devices fall back to the
        // NetworkInfo type check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, as with airplane mode on, returns false before any transport is
            // looked at.
            val activeNetwork = cm.activeNetwork ?: return false
            // This is null when the system no longer knows that network, for example if it drops
            // between the two calls.
            val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false

            // Only wifi, cellular and ethernet count as connected; other transports such as
            // VPN-only or Bluetooth return false.
            return when {
                // Only the transport is tested, not the internet capability or validation, so wifi
                // without working internet still returns true.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }else {
            // A null NetworkInfo means no active network, so it reports false.
            val activeNetwork = cm.activeNetworkInfo ?: return false
            return when(activeNetwork.type) {
                ConnectivityManager.TYPE_WIFI -> true
                ConnectivityManager.TYPE_MOBILE -> true
                ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
    }
}
