/*
 * Shows a home menu whose three cards each start a different screen: one opens a web link in
 * whatever app can view it, one opens an email draft, and one opens the settings activity.
 * onCreateView inflates the layout through data binding, and onViewCreated then attaches the card
 * click listeners, which needs the binding to be assigned already.
 */
package com.draneTix.view.homeMenu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.draneTix.R
import com.draneTix.databinding.FragmentMenueHomeBinding
import com.draneTix.view.settings.SettingsActivity

class HomeMenuFragment : Fragment() {

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    lateinit var binding: FragmentMenueHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menue_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.cardView2.setOnClickListener {
            openUrl(activity!!, "https://chat.example/joinchat/group")
        }

        binding.cardView1.setOnClickListener {
            sendFeedback(activity!!)
        }

        binding.cardView0.setOnClickListener {
            // Request code 1 tags the settings launch so that a returned result can be told apart
            // from other requests.
            startActivityForResult(Intent(activity!!, SettingsActivity::class.java), 1)
        }
    }

    /**
     * Wraps the parsed URI in a VIEW intent; if no installed app can handle it, startActivity
     * throws ActivityNotFoundException.
     */
    fun openUrl(mContext: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        mContext.startActivity(intent)
    }

    fun sendFeedback(mContext: Context) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "LIVE PLUS feedback")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        emailIntent.data = Uri.parse("mailto:feedback@mail.example")
        // NEW_TASK lets the intent start even when the given Context is not an activity.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(emailIntent)
    }
}
