/*
 * Opens the alert-dialog player only once the app may draw over other apps, otherwise sending the
 * user to the system overlay settings screen and re-checking when that screen returns.
 */
@file:JvmName("PlayerFragmentPermissionsDispatcher")

package com.draneTix.utils.player.super_fast_player

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import permissions.dispatcher.PermissionUtils

/**
 * Request code linking the settings launch to the check in onActivityResult.
 */
private const val REQUEST_OPENALERTDIALOGPLAYER = 1

private val PERMISSION_OPENALERTDIALOGPLAYER = arrayOf("android.permission.SYSTEM_ALERT_WINDOW")

fun PlayerFragment.openAlertDialogPlayerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPENALERTDIALOGPLAYER))
    {
        openAlertDialogPlayer()
    }

    else if (Settings.canDrawOverlays(requireActivity()))
    {
        openAlertDialogPlayer()
    }

    else
    {
        // The "package:" URI opens the settings screen on this app's own entry.
        startActivityForResult(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + requireActivity().packageName)
            ), REQUEST_OPENALERTDIALOGPLAYER
        )
    }

}

fun PlayerFragment.onActivityResult(requestCode : Int) {
    // Other request codes are ignored, and if access is still denied, nothing opens.
    when (requestCode) {
        REQUEST_OPENALERTDIALOGPLAYER -> {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPENALERTDIALOGPLAYER))
            {
               openAlertDialogPlayer()
            }

            else if (Settings.canDrawOverlays(requireActivity()))
            {
                openAlertDialogPlayer()
            }
        }
    }
}
