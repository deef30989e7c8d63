/*
 * Runs checkNewApk only when both external-storage permissions are held. If they are not, it
 * requests them under code 0 and runs checkNewApk from the result callback.
 */
@file:JvmName("MainActivityPermissionsDispatcher")

package com.draneTix

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CHECKNEWAPK = 0

private val PERMISSION_CHECKNEWAPK = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

fun MainActivity.checkNewApkWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHECKNEWAPK)) {
        checkNewApk()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHECKNEWAPK, REQUEST_CHECKNEWAPK)
    }
}

/**
 * Request codes other than 0 are ignored. If any result is denied, checkNewApk is not called and
 * nothing else happens.
 */
fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHECKNEWAPK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkNewApk()
            }
        }
    }
}
