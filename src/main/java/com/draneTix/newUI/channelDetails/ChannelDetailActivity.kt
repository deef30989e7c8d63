/*
 * Hosts a ChannelsDetailFragment in the activity_channel_detail layout and passes it the launching
 * intent's "model" parcelable and "title" string as its arguments.
 */
package com.draneTix.newUI.channelDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.binding.FragmentHostBinding
import home.BaseActivity
import app.channels.detail.ChannelsDetailFragment
import com.draneTix.R

class ChannelDetailActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FragmentHostBinding>(this, R.layout.activity_channel_detail)
        // A non-null bundle means the activity is being recreated and the fragment manager has
        // already restored the fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, ChannelsDetailFragment::class.java, bundleOf("model" to intent.getParcelableExtra<Parcelable>("model"),
                    "title" to  intent.getStringExtra("title")))
            }
        }
    }
}
