/*
 * Hosts a ChannelsDialogFragment in the container view and passes it the "title" and "model"
 * intent extras unchanged as fragment arguments.
 */
package com.draneTix.view.channelDialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.draneTix.R
import com.draneTix.databinding.ActivityChannelDialogBinding
import com.draneTix.model.ChannelResponseObject
import com.draneTix.utils.Util

class ChannelDialogActivity : AppCompatActivity() {
    lateinit var binding:ActivityChannelDialogBinding
    private lateinit var model:ChannelResponseObject
    private lateinit var title:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_channel_dialog)

        setSupportActionBar(binding.toolbar)

        Util.manipulateToolbar(this, binding.toolbar, 0, true) {


        }
        // Both extras are required: if either is absent, the !! operator throws and onCreate fails
        // before any fragment is added.
        title=intent.getStringExtra("title")!!
        model=intent.getParcelableExtra("model")!!
        val bundle = Bundle()
        bundle.putParcelable("model", model)
        bundle.putString("title", title)
        var frament = ChannelsDialogFragment()
        frament.arguments = bundle
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Uses replace, not add, so the container holds exactly one ChannelsDialogFragment after
        // each onCreate.
        transaction.replace(
            R.id.container,
                frament)
                .commit()
    }

}
