/*
 * Hosts a ChannelSettingFragment in the activity_channel_setting layout and passes it the intent's
 * "model" parcelable and "title" string as arguments. The fragment is added only on first
 * creation, because on recreation the fragment manager restores it.
 */
package com.draneTix.newUI.channelSetting

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.binding.FragmentHostBinding
import app.channelsettings.BaseChannelSettingActivity
import app.channelsettings.ChannelSettingFragment
import com.draneTix.R

class ChannelSettingActivity: BaseChannelSettingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FragmentHostBinding>(this, R.layout.activity_channel_setting)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // If an extra is missing from the intent, its key is still put into the arguments
                // bundle with a null value.
                add(R.id.fragment_container_view, ChannelSettingFragment::class.java, bundleOf("model" to intent.getParcelableExtra<Parcelable>("model"),
                "title" to  intent.getStringExtra("title")))
            }
        }
    }
}
