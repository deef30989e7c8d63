/*
 * Decides how to play a channel URL. If some ACTION_VIEW handler exists and the player package is
 * installed and enabled, ServerCheckTask probes the URL off the main thread for a 302 redirect,
 * then launches the player with an encrypted form of the chosen URL. Otherwise one of four
 * download dialogs opens, picked by the country list, the device maker or brand, and which
 * AdConfig URLs are set. The progress dialog built in init is shared by every task this instance
 * starts: onPreExecute shows it and onPostExecute dismisses it.
 */
package app.channelsettings

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.common.AdConfig
import app.util.StreamUrlCodec
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * The Watch hand-over of the channel settings screen and the match source tab: the picked
 * server's URL goes to the player app, or, without the player, the GET APP dialog chosen by the
 * country opens.
 */
class WatchHandOver(private val fragment: Fragment) {

    /**
     * Read on every use, so it is null once the fragment is detached; the dialog branches use it
     * through let and then show nothing.
     */
    private val activity get() = fragment.activity
    /**
     * Throws IllegalStateException when the fragment is detached; it is used only for the
     * installed check.
     */
    private fun requireActivity() = fragment.requireActivity()
    /**
     * Starts intents through the fragment, which must be attached when the call happens.
     */
    private fun startActivity(intent: Intent) = fragment.startActivity(intent)
    /**
     * Nullable only in its type; init always assigns it, and the task reads it with !!.
     */
    private var progressDialog: ProgressDialog? = null

    init {
        // The dialog cannot be cancelled; only onPostExecute dismisses it.
        progressDialog = ProgressDialog(activity).apply {
            setCancelable(false)
            setMessage("Checking Server..")
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progress = 0
        }
    }

    // A play attempt needs a selected server with a non-blank secureUrl. Without one, only the
    // network toast shows.
    fun watch(channelUrl: String, country: String?) {
        // A blank URL skips every check and only shows the toast.
        if(channelUrl.isNotBlank()){
            var isPlayerInstalled=false
            // This intent has no data or type, so the resolve check only tests for some
            // ACTION_VIEW handler. The player package is then checked by name and must be
            // enabled.
            val intent2 = Intent(Intent.ACTION_VIEW)
            val resolveInfo =
                intent2.resolveActivity(requireActivity().packageManager)
            // With no ACTION_VIEW handler at all, the player counts as missing and its package is
            // not looked up.
            if (resolveInfo == null) {
                isPlayerInstalled= false
            }else{
                isPlayerInstalled= try {
                    // getApplicationInfo throws NameNotFoundException for a package that is not
                    // installed, and the catch below turns that into false.
                    val ai = requireActivity().packageManager.getApplicationInfo(
                        "video.dx.player",
                        0
                    )
                    // An installed but disabled player also counts as missing.
                    ai.enabled
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }

            if(isPlayerInstalled) {
                // A new task is built for each call, because an AsyncTask instance can execute
                // only once. The same URL is both the constructor value and the only execute
                // argument, which doInBackground reads as urls[0].
                ServerCheckTask(channelUrl).execute(channelUrl)
            }else{
                // This value is read once for the country check; the GET APP button reads
                // AdConfig.dxPlayerUrl again when it is tapped.
                val dxPalyerUrl = AdConfig.dxPlayerUrl

                // The country comes from the view model flow and may still be null when the
                // button is pressed; null matches no entry, so the later branches apply.
                if(country?.lowercase(Locale.getDefault()) in listOf("germany","england","united state","portugal","netherlands","spain","italy","france","united kingdom","ireland","russia","poland","switzerland","qatar","wells") && !dxPalyerUrl.isNullOrEmpty()){
                    // Reached for a listed country when dxPlayerUrl is non-empty. For example,
                    // "Italy" lowercases to "italy" and matches, while "Italia" falls through to
                    // the maker check. Matching is exact, so extra spaces also fall through. In
                    // all four dialogs CLOSE only dismisses.
                    activity?.let {
                        AlertDialog.Builder(it)
                            .setTitle("Important")
                            .setMessage("\u0627\u0636\u063a\u0637 \u0639\u0644\u064a GET APP \u0645\u0646 \u0627\u062c\u0644 \u062a\u062d\u0645\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u0634\u063a\u0644 \u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u064a\u0627\u062a \u0627\u0648 \u0627\u0644\u0642\u0646\u0648\u0627\u062a.\nYou have to download the DX Player to play videos.")
                            .setPositiveButton(
                                "GET APP"
                            ) { dialog, which ->
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(AdConfig.dxPlayerUrl)
                                    )
                                )
                            }
                            .setNegativeButton(
                                "CLOSE"
                            ) { dialog, which ->

                            }.show()
                    }

                }else if(Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("huawei") || Build.BRAND.lowercase(Locale.getDefault()).contains("huawei")){
                    // Reached when the lowercased manufacturer or brand contains the checked name,
                    // whatever the country; GET APP opens AdConfig.dxPlayerUrl as read at tap
                    // time.
                    activity?.let {
                        AlertDialog.Builder(it)
                            .setTitle("Important")
                            .setMessage("\u0627\u0636\u063a\u0637 \u0639\u0644\u064a GET APP \u0645\u0646 \u0627\u062c\u0644 \u062a\u062d\u0645\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u0634\u063a\u0644 \u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u064a\u0627\u062a \u0627\u0648 \u0627\u0644\u0642\u0646\u0648\u0627\u062a.\nYou have to download the DX Player to play videos.")
                            .setPositiveButton(
                                "GET APP"
                            ) { dialog, which ->
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(AdConfig.dxPlayerUrl)
                                    )
                                )
                            }
                            .setNegativeButton(
                                "CLOSE"
                            ) { dialog, which ->

                            }.show()
                    }

                }else if(!AdConfig.dxPlayerUrlBlocked.isNullOrEmpty()) {
                    // Used when neither earlier branch applies and dxPlayerUrlBlocked is
                    // non-empty; GET APP then opens that URL instead.
                    activity?.let {
                        AlertDialog.Builder(it)
                            .setTitle("Important")
                            .setMessage("\u0627\u0636\u063a\u0637 \u0639\u0644\u064a GET APP \u0645\u0646 \u0627\u062c\u0644 \u062a\u062d\u0645\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u0634\u063a\u0644 \u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u064a\u0627\u062a \u0627\u0648 \u0627\u0644\u0642\u0646\u0648\u0627\u062a.\nYou have to download the DX Player to play videos.")
                            .setPositiveButton(
                                "GET APP"
                            ) { dialog, which ->
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(AdConfig.dxPlayerUrlBlocked)
                                    )
                                )
                            }
                            .setNegativeButton(
                                "CLOSE"
                            ) { dialog, which ->

                            }.show()
                    }
                }else {
                    // Final fallback when no AdConfig URL applies; GET APP opens the fixed
                    // download address written here.
                    activity?.let {
                        AlertDialog.Builder(it)
                            .setTitle("Important")
                            .setMessage("\u0627\u0636\u063a\u0637 \u0639\u0644\u064a GET APP \u0645\u0646 \u0627\u062c\u0644 \u062a\u062d\u0645\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u0634\u063a\u0644 \u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u064a\u0627\u062a \u0627\u0648 \u0627\u0644\u0642\u0646\u0648\u0627\u062a.\nYou have to download the DX Player to play videos.")
                            .setPositiveButton(
                                "GET APP"
                            ) { dialog, which ->
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://download.example/player")
                                    )
                                )
                            }
                            .setNegativeButton(
                                "CLOSE"
                            ) { dialog, which ->

                            }.show()
                    }
                }



            }
        }else{

            Toast.makeText(activity,"There network problem try again", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Checks whether the stream URL redirects, then hands an encoded URL to the external player.
     * The constructor url is replaced by the resolved link before encoding.
     */
    inner class ServerCheckTask(var url: String) : AsyncTask<String, Int, String?>() {

        override fun onPreExecute() {
            super.onPreExecute()
            // The requested URL is kept here so the no-redirect path can still play it.
            previousUrl = url
            // The shared dialog cannot be cancelled, so it blocks input until onPostExecute
            // dismisses it.
            progressDialog!!.show()
        }

        override fun doInBackground(vararg urls: String): String? {
            var server: String? = null
            try {
                // The cast needs an http or https URL. Another scheme, or a malformed URL, throws,
                // and the catch below leaves the result null.
                val connection = URL(urls[0]).openConnection() as HttpURLConnection
                // Redirects are not followed, so a 302 reply keeps its Location header readable
                // here instead of being replaced by the final response.
                connection.instanceFollowRedirects = false



                // Reading the header fields is what opens the connection; the response code and
                // Location header below come from that same request.
                val headerFields = connection.headerFields
                // The header dump goes only to standard output and does not affect the result.
                println("Printing Response Header...\n")

                for ((key, value) in headerFields) {
                    println("Key : $key ,Value : $value")
                }

                println("\nGet Response Header By Key ...\n")

                // A missing Location header gives null, so a 302 reply without one also ends as a
                // null result.
                val serverName = connection.getHeaderField("Location")
                // Only a 302 counts as a redirect; 301, 303 or 307 replies leave the result null,
                // even when a Location header is present.
                if (connection.responseCode == 302) {
                    // The Location value is returned unchanged; onPostExecute strips the
                    // "_definst_/" segment from it later.
                    server = serverName
                }

            } catch (e: Exception) {
                // Any failure, network or parsing, is swallowed, so the task returns null and
                // onPostExecute takes the no-redirect path.
                e.printStackTrace()
            }
            return server
        }

        /**
         * Initialised to null when the task is built; onPreExecute sets it on the main thread and
         * onPostExecute reads it.
         */
        private var previousUrl: String? = null

        override fun onProgressUpdate(vararg progress: Int?) {
        }

        /**
         * A null result means no usable redirect. The original URL is played only if it contains
         * "m3u8"; otherwise nothing launches once the dialog closes.
         */
        override fun onPostExecute(hello: String?) {
            // When the fragment is no longer added, nothing further runs, including the launch.
            if (!fragment.isAdded) return
            progressDialog!!.dismiss()
            if (hello == null) {
                println("Key 'Server' is not found!")
                // previousUrl is set in onPreExecute, which always runs before this callback, so
                // it is non-null here.
                val link = previousUrl!!
                // This is a substring test, so "m3u8" anywhere in the URL passes, even in the
                // query; a URL without it launches nothing.
                if (link.contains("m3u8")) {
                    // url is overwritten with the original request so that the encoding below
                    // reads it; the redirect branch overwrites it with the Location target
                    // instead.
                    url = previousUrl!!
                    // The URL is Base64-encoded and decoded back to bytes, AES-encrypted with the
                    // key built from the first constant and the IV decoded from the second, then
                    // Base64-encoded. The redirect branch below uses the same chain, so both must
                    // change together.
                    launchPlayer(
                        StreamUrlCodec.encodeBase64(
                            StreamUrlCodec.encryptAes(
                                StreamUrlCodec.decodeBase64(
                                    StreamUrlCodec.encodeBase64(
                                        url
                                    )
                                )!!,
                                StreamUrlCodec.buildSecretKey("loCVYqUuAWvkEYROnqs+QuXzUlCpODxCA1Bu5n1xhNO="),
                                StreamUrlCodec.decodeBase64("LFLxUSfG1O26GfaaIBdCPw==")!!
                            )
                        )!!
                    )
                }
            } else {
                println("Server - $hello")
            }
            println("\n Done")
            // A non-null result is the Location target. Any "_definst_/" segment is removed before
            // encoding.
            if (hello != null) {
                // For example, "host/live/_definst_/ch1" becomes "host/live/ch1". Every occurrence
                // is removed, a target without the segment passes unchanged, and this path has no
                // m3u8 test.
                url  =
                    hello.replace("_definst_/","")
                // Each !! throws NullPointerException if the StreamUrlCodec call before it returns
                // null.
                launchPlayer(
                    StreamUrlCodec.encodeBase64(
                        StreamUrlCodec.encryptAes(
                            StreamUrlCodec.decodeBase64(
                                StreamUrlCodec.encodeBase64(
                                    url
                                )
                            )!!,
                            StreamUrlCodec.buildSecretKey("loCVYqUuAWvkEYROnqs+QuXzUlCpODxCA1Bu5n1xhNO="),
                            StreamUrlCodec.decodeBase64("LFLxUSfG1O26GfaaIBdCPw==")!!
                        )
                    )!!
                )

            }
        }

        /**
         * Targets the player package explicitly. If no activity there handles the intent, the
         * download page opens instead, and that second startActivity is not guarded.
         */
        fun launchPlayer(videoUrl: String) {
            val intent = Intent(Intent.ACTION_VIEW)


            intent.setDataAndType(Uri.parse(videoUrl), "video/*")
            intent.setPackage("video.dx.player")

            try {
                // Throws ActivityNotFoundException when the package has no matching activity, for
                // example when it was removed after the installed check.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The fallback opens a fixed download address in whatever app handles ACTION_VIEW
                // for it.
                val dxPlayerURL = "https://download.example/player"
                val storeIntent = Intent(Intent.ACTION_VIEW)
                storeIntent.setData(Uri.parse(dxPlayerURL))
                startActivity(storeIntent)
            }

        }
    }
}
