/*
 * Finds one installed browser package that can serve Custom Tabs and remembers it for later calls.
 * getPackageNameToUse looks up the default handler for a web VIEW intent and lists every activity
 * that handles that intent. It keeps only the packages that also resolve the custom tabs
 * connection service action, then picks one by fixed rules. hasSpecializedHandlerIntents decides
 * whether the default handler may be preferred over the built-in package order.
 */
package app.browser

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log

object CustomTabsHelper {

    private const val TAG = "CustomTabsHelper"
    private const val STABLE_PACKAGE = "com.android.chrome"
    private const val BETA_PACKAGE = "com.chrome.beta"
    private const val DEV_PACKAGE = "com.chrome.dev"
    private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"
    private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"

    /**
     * Set only by getPackageNameToUse. A null result cannot be told apart from "not yet computed",
     * so a lookup that finds nothing is repeated on every call.
     */
    private var cachedPackageName: String? = null

    fun getPackageNameToUse(context: Context): String? {
        if (cachedPackageName != null) return cachedPackageName

        val pm = context.packageManager

        // Get default VIEW intent handler.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        // With no default handler set, this may return the system chooser; its package is not in
        // the supporting list, so the default-handler case below is skipped.
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)

        // Keeps a package when an intent for the connection service action, limited to that
        // package, resolves to a service. A package with several matching activities can appear
        // more than once.
        val packagesSupportingCustomTabs = resolvedActivityList.mapNotNull { info ->
            val serviceIntent = Intent().apply {
                action = ACTION_CUSTOM_TABS_CONNECTION
                setPackage(info.activityInfo.packageName)
            }
            if (pm.resolveService(serviceIntent, 0) != null) info.activityInfo.packageName else null
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        cachedPackageName = when {
            // Cases are tried in order: none gives null, and exactly one gives that one. Otherwise
            // the default handler wins if it supports tabs and no specialized handler exists.
            // Failing that, the first present of the stable, beta, dev and local packages wins, or
            // null. E.g. list [stable, beta] with default beta and no specialized handlers gives
            // beta.
            packagesSupportingCustomTabs.isEmpty() -> {
                null
            }
            packagesSupportingCustomTabs.size == 1 -> {
                packagesSupportingCustomTabs[0]
            }
            // TextUtils.isEmpty treats null as empty, so a missing default handler skips this
            // case.
            !TextUtils.isEmpty(defaultViewHandlerPackageName)
                    && !hasSpecializedHandlerIntents(context, activityIntent)
                    && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName) -> {
                defaultViewHandlerPackageName
            }
            packagesSupportingCustomTabs.contains(STABLE_PACKAGE) -> {
                STABLE_PACKAGE
            }
            packagesSupportingCustomTabs.contains(BETA_PACKAGE) -> {
                BETA_PACKAGE
            }
            packagesSupportingCustomTabs.contains(DEV_PACKAGE) -> {
                DEV_PACKAGE
            }
            packagesSupportingCustomTabs.contains(LOCAL_PACKAGE) -> {
                LOCAL_PACKAGE
            }
            else -> null
        }

        return cachedPackageName
    }

    /**
     * Returns true when any activity for the intent declares a filter with both data authorities
     * and data paths, meaning it targets specific URLs rather than all web links.
     * GET_RESOLVED_FILTER is needed so that info.filter is filled in.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        return try {
            val resolveInfoList = context.packageManager
                .queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
            if (resolveInfoList != null && resolveInfoList.isNotEmpty()) {
                for (info in resolveInfoList) {
                    val filter = info.filter
                    if (filter != null && filter.countDataAuthorities() != 0
                        && filter.countDataPaths() != 0 && info.activityInfo != null) {
                        return true
                    }
                }
            }
            false
        } catch (e: RuntimeException) {
            // A runtime failure from the package manager is logged and reported as "no specialized
            // handlers".
            Log.e(TAG, "Runtime exception while getting specialized handlers")
            false
        }
    }
}
