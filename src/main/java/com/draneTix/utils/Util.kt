/*
 * Static helpers used across screens. They copy stored preferences into Constants, set up the
 * toolbar, build day lists and labels, play a one-shot sound, check the network, pick a random
 * letter, shift server UTC times into the chosen zone, and load images with Glide for the binding
 * classes. Apart from Constants, they keep no state of their own.
 */
package com.draneTix.utils

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.text.format.DateFormat
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.util.AppContextHolder
import com.bumptech.glide.Glide
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.random.Random

/**
 * Helpers of the bottom-navigation screens: the stored token and ad ids, the toolbar, the day tabs
 * and the match times shown in the time zone picked in the settings.
 */
class Util {
    companion object {
        /** The day form the matches request takes, e.g. 05/3/2024. */
        private const val DAY_FORMAT = "dd/M/yyyy"
        /** Match times come from the server in UTC. */
        private val SERVER_ZONE: TimeZone = TimeZone.getTimeZone("UTC")

        /**
         * Constants.TOKEN is a copy that is current only as of the last call, so call this again
         * after the stored token changes.
         */
        fun updateToken(appPrefStore: AppPrefStore) {
            Constants.TOKEN = appPrefStore.getPreferenceValue("token")
        }

        /**
         * Each value is whatever AppPrefStore returns for its key at the time of the call.
         */
        fun updateAdsUnitsIds(appPrefStore: AppPrefStore) {
            Constants.INTERSTITIAL_ADS1 = appPrefStore.getPreferenceValue(Constants.INTERSTITIAL_ADS1_KEY)
            Constants.INTERSTITIAL_ADS2 = appPrefStore.getPreferenceValue(Constants.INTERSTITIAL_ADS2_KEY)
            Constants.INTERSTITIAL_ADS3 = appPrefStore.getPreferenceValue(Constants.INTERSTITIAL_ADS3_KEY)
            Constants.BANNER_AD1 = appPrefStore.getPreferenceValue(Constants.BANNER_AD1_KEY)
            Constants.BANNER_AD2 = appPrefStore.getPreferenceValue(Constants.BANNER_AD2_KEY)
            Constants.BANNER_AD3 = appPrefStore.getPreferenceValue(Constants.BANNER_AD3_KEY)
            Constants.BANNER_AD4 = appPrefStore.getPreferenceValue(Constants.BANNER_AD4_KEY)
            Constants.ADMOB_APP_ID = appPrefStore.getPreferenceValue(Constants.ADMOB_APP_ID_KEY)
        }

        /**
         * Makes [toolbar] the action bar without its title; with [showBack] the home button is shown
         * and runs [onBack] before finishing the activity. [title] is a string resource, 0 for none.
         */
        fun manipulateToolbar(activity: Activity, toolbar: Toolbar, title: Int, showBack: Boolean, onBack: () -> Unit) {
            (activity as? AppCompatActivity)?.run {
                setSupportActionBar(toolbar)
                // The title is shown only for a non-zero resource, so passing 0 hides it entirely.
                supportActionBar?.setDisplayShowTitleEnabled(title != 0)
                if (title != 0) supportActionBar?.setTitle(title)
                supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
            }
            // Set after setSupportActionBar, which installs its own navigation click handling on
            // the toolbar; this listener replaces it. It is set even when the activity is not an
            // AppCompatActivity.
            if (showBack) toolbar.setNavigationOnClickListener {
                onBack()
                activity.finish()
            }
        }

        /**
         * Uses the device's current time and default zone, not SERVER_ZONE.
         */
        fun getDayDate(): String = getDayDate(Date())

        fun getDayDate(date: Date): String = SimpleDateFormat(DAY_FORMAT, Locale.ENGLISH).format(date)

        /**
         * Text that does not match DAY_FORMAT makes parse throw ParseException to the caller.
         * Lenient parsing rolls over values such as day 32 into the next month.
         */
        fun conVertDateTextToObject(text: String): Date =
            SimpleDateFormat(DAY_FORMAT, Locale.ENGLISH).parse(text) ?: Date()

        /** Seven days, today in the middle. */
        fun getListOfDates(): ArrayList<Date> {
            val dates = ArrayList<Date>()
            for (offset in -3..3) {
                // A fresh Calendar each time, so every offset counts from now and keeps the
                // current time of day; index 3 is today.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, offset)
                dates.add(calendar.time)
            }
            return dates
        }

        fun getDayName(date: Date): CharSequence = DateFormat.format("EEE", date)

        fun openSound(sound: Int, context: Context) {
            // create returns null when the sound cannot be prepared, and then nothing plays.
            val player = MediaPlayer.create(context, sound) ?: return
            player.setOnCompletionListener { it.release() }
            player.start()
        }

        /**
         * A null context counts as offline without checking the network.
         */
        fun isOnline(context: Context?): Boolean =
            context != null && AppContextHolder(context).isNetworkConnected()

        /** A launcher-style letter avatar name, picked at random. */
        fun randomAvatar(): String = ('A' + Random.nextInt(26)).toString()

        /** "yyyy-MM-dd HH:mm:ss" from the server as "dd-MM-yyyy HH:mm" in the chosen zone. */
        fun manipulateDateWithYearFormat(date: String?, context: Context): String? =
            convert(date, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm", context)

        /** A kick-off time ("h:mm a") from the server in the chosen zone. */
        fun manipulateDate(time: String?, context: Context): String {
            // Today's UTC date is prefixed so the time parses as a full instant and the shift uses
            // today's offset. For example, "9:00 PM" in a zone three hours ahead of UTC gives
            // "12:00 AM".
            val day = SimpleDateFormat("yyyy-MM-dd ", Locale.ENGLISH).apply { timeZone = SERVER_ZONE }.format(Date())
            // removePrefix matters only when parsing fails: convert then returns the prefixed
            // text, and this strips the day back off. A null time yields an empty string.
            return convert(time?.let { day + it }, "yyyy-MM-dd h:mm a", "h:mm a", context)?.removePrefix(day) ?: ""
        }

        /** The zone picked in the settings, else the device's. Unparsable text is returned as it came. */
        private fun convert(text: String?, inPattern: String, outPattern: String, context: Context): String? {
            // Null or empty text is returned as is, so the year form can hand null back to its
            // caller.
            if (text.isNullOrEmpty()) return text
            val input = SimpleDateFormat(inPattern, Locale.ENGLISH).apply { timeZone = SERVER_ZONE }
            // The stored zone id falls back to the device's; an unknown id makes
            // TimeZone.getTimeZone return GMT.
            val zone = AppPrefStore(context).getPreferenceValue(Constants.TIME_ZONE, TimeZone.getDefault().id)
            val output = SimpleDateFormat(outPattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone(zone) }
            return try {
                output.format(input.parse(text)!!)
            } catch (e: ParseException) {
                text
            }
        }

        /** Binding adapter of the list rows: shows the image at url, or placeholder while none is loaded. */
        @JvmStatic
        fun loadImage(view: ImageView?, url: String?, placeholder: Int) {
            if (view == null) return
            // Glide ties the request to the view's context and cancels any earlier request on the
            // same view, so a recycled row does not show an older image.
            Glide.with(view.context).load(url).placeholder(placeholder).into(view)
        }
    }
}
