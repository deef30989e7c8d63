/*
 * Shows and edits three user settings (time zone, default video quality and dark theme), each kept
 * in AppPrefStore. onCreate fills the screen from the stored values and attaches the click
 * listeners. The time zone is picked in SelectTimeZonesDialog, and its result comes back through
 * onActivityResult. Quality is picked in an AlertDialog that stores the row index. A theme change
 * saves the flag, sets the night mode and restarts MainActivity.
 */
package com.draneTix.view.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.draneTix.MainActivity
import com.draneTix.R
import com.draneTix.databinding.ActivitySettingsBinding
import com.draneTix.utils.AppPrefStore
import com.draneTix.utils.Constants
import com.draneTix.utils.Util
import java.util.TimeZone

class SettingsActivity : AppCompatActivity() {
    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be set here before any view access below or in
        // onActivityResult.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        Util.manipulateToolbar(this, binding.toolbar, 0, true) {}
        binding.contentSettings.card1.setOnClickListener {
            Util.openSound(R.raw.pop, this)
            // Request code 1 must match the check in onActivityResult, or the chosen zone never
            // reaches card2Text.
            Intent(this, SelectTimeZonesDialog::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivityForResult(it, 1)
            }
            overridePendingTransition(R.anim.push_up_enter, R.anim.push_up_exit)
        }
        // With no stored text, the device's default zone id is shown. An empty stored string
        // leaves the layout's own text.
        val text = AppPrefStore(this).getPreferenceValue(
            Constants.TIME_ZONE_TEXT,
            TimeZone.getDefault().id
        )
        if (text.isNotEmpty())
            binding.contentSettings.card2Text.text = text

        // The int is the row index saved by showSingleChoseDialog, so 4 shows the 720p label. A
        // value outside 0..5 leaves the label unchanged.
        when (AppPrefStore(this).getIntPreferenceValue(Constants.RESOLUTION)) {
            0 -> binding.contentSettings.resolution.text = "160p الجودة الافتراضية "
            1 -> binding.contentSettings.resolution.text = "240p الجودة الافتراضية "
            2 -> binding.contentSettings.resolution.text = "360p الجودة الافتراضية "
            3 -> binding.contentSettings.resolution.text = "480p الجودة الافتراضية "
            4 -> binding.contentSettings.resolution.text = "720p الجودة الافتراضية "
            5 -> binding.contentSettings.resolution.text = "1080p الجودة الافتراضية "
        }
        binding.contentSettings.cardView2.setOnClickListener {
            showSingleChoseDialog()
        }

        // The toggle is set before its listener is attached, so restoring the saved state does not
        // trigger the theme restart below.
        if (AppPrefStore(this).getPreferenceValue("dark", "") == "dark") {
            binding.contentSettings.themeToggleButton.isChecked = true
        }
        // Each toggle saves the flag, sets the night mode, finishes this screen and opens
        // MainActivity with CLEAR_TOP and NEW_TASK, so the new theme takes effect there.
        binding.contentSettings.themeToggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AppPrefStore(this).addPreference("dark", "dark")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppPrefStore(this).addPreference("dark", "")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            finish()
            startActivity(
                Intent(
                    this@SettingsActivity,
                    MainActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request 1 updates the label, using the "time_zone" extra;
        // nothing is written to preferences here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            binding.contentSettings.card2Text.text = data!!.getStringExtra("time_zone")
        }
    }

    /**
     * Lets the user pick a default quality; each row's position is the index that onCreate maps
     * back to its label.
     */
    private fun showSingleChoseDialog() {
        val dialog = AlertDialog.Builder(this)

        dialog.setTitle("أختر جودة ")
            .setItems(
                arrayOf(
                    "160p",
                    "240p",
                    "360p",
                    "480p",
                    "720p",
                    "1080p"
                )
            ) { dialog, which ->
                when (which) {
                    // which is the tapped row's position, e.g. tapping "1080p" gives 5. Each
                    // branch updates the label and stores the same index, so the screen and the
                    // preference stay in step.
                    0 -> {
                        binding.contentSettings.resolution.text = "160p الجودة الافتراضية "
                        AppPrefStore(this).addPreference(Constants.RESOLUTION, which)
                    }
                    1 -> {
                        binding.contentSettings.resolution.text = "240p الجودة الافتراضية "
                        AppPrefStore(this).addPreference(Constants.RESOLUTION, which)

                    }
                    2 -> {
                        binding.contentSettings.resolution.text = "360p الجودة الافتراضية "
                        AppPrefStore(this).addPreference(Constants.RESOLUTION, which)

                    }
                    3 -> {
                        binding.contentSettings.resolution.text = "480p الجودة الافتراضية "
                        AppPrefStore(this).addPreference(Constants.RESOLUTION, which)

                    }
                    4 -> {
                        binding.contentSettings.resolution.text = "720p الجودة الافتراضية "
                        AppPrefStore(this).addPreference(Constants.RESOLUTION, which)

                    }
                    5 -> {
                        binding.contentSettings.resolution.text = "1080p الجودة الافتراضية "
                        AppPrefStore(this).addPreference(Constants.RESOLUTION, which)
                    }
                }
            }
        // The builder is only configured until create(); show() then displays the list, and
        // tapping a row dismisses it.
        val alertDialog = dialog.create()
        alertDialog.show()
    }
}
