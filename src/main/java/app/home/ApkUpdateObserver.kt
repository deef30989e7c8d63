/*
 * Opens an update dialog when a wrapped APK version result reports a new build. Any dialog tagged
 * "update" is replaced by a fresh ApkUpdateDialogFragment that carries the download URL and
 * message.
 */
package app.home

import android.os.Bundle
import androidx.lifecycle.Observer
import com.draneTix.utils.Resource
import app.update.ApkUpdateDialogFragment
import com.draneTix.data.model.NewApkResponse

class ApkUpdateObserver<T>(private val homeFragment: HomeFragment) : Observer<T> {
    override fun onChanged(fromServer: T) {
        // Unchecked cast: the observed value must be a Resource<NewApkResponse>, or this throws
        // ClassCastException.
        val fromServerWrapper = fromServer as Resource<NewApkResponse>

        // Nothing happens for any status whose ordinal is not 1.
        if (fromServerWrapper.status.ordinal == 1) {
            val data = fromServerWrapper.data
            if (data != null && data.hasNew) {
                // Requires downloadUrl to be non-null whenever hasNew is true; otherwise the
                // assertion throws.
                val downloadUrl = data.downloadUrl!!
                val message = data.message

                val ft = homeFragment.parentFragmentManager.beginTransaction()

                val prev = homeFragment.parentFragmentManager.findFragmentByTag("update")
                if (prev != null) {
                    ft.remove(prev)
                }
                ft.addToBackStack(null)
                val bundle = Bundle()
                val apkUpdateDialogFragment = ApkUpdateDialogFragment()
                bundle.putString("url", downloadUrl)
                bundle.putString("message", message)
                apkUpdateDialogFragment.arguments = bundle
                // show() commits the transaction that removed the old dialog and added this one to
                // the back stack.
                apkUpdateDialogFragment.show(ft, "update")
            }
        }
    }
}
