/*
 * Shows a channel's source and server titles and lets the user pick either one from a
 * single-choice dialog. Each pick posts a ChannelLikeToPlay event on the default EventBus,
 * carrying the chosen server's secureUrl. The two selected indices are shared by both dialogs, and
 * the server dialog lists only the servers of the selected source. The channel comes from the
 * "model" argument and can later be replaced by a ChannelsListItem event received while the
 * fragment is started.
 */
package com.draneTix.view.fragmentsForChannelsPlayer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.draneTix.R
import com.draneTix.databinding.FragmentOptionInsidePlayerBinding
import com.draneTix.model.ChannelsListItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SourcesFragment : Fragment() {


    /**
     * Index into model.sources; selectedServer below indexes that source's servers. Both start at
     * 0, matching the first source and server that setUI shows.
     */
    private var selectedSource = 0
    private var selectedServer = 0
    private lateinit var binding: FragmentOptionInsidePlayerBinding
    private lateinit var model: ChannelsListItem
    private lateinit var builder: AlertDialog.Builder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_option_inside_player, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        builder = AlertDialog.Builder(activity as Context)
        // The "model" parcelable argument is required, because a missing one throws
        // NullPointerException at the !! operator.
        model = arguments?.getParcelable("model")!!

        setUI(model)

        binding.itemSource.setOnClickListener {

            onSourceClick()
        }
        binding.itemServers.setOnClickListener {
            onServersClick()
        }
    }

    fun setUI(model: ChannelsListItem) {
        binding.commentatorsTitle.text = model.sources?.get(0)?.servers?.get(0)?.title
        binding.languageTitle.text = model.sources?.get(0)?.text
    }

    fun onSourceClick() {
        // The current selectedSource is pre-checked, so reopening the dialog highlights the last
        // choice.
        builder.setSingleChoiceItems(
            model.sources?.map { it.text }?.toTypedArray(), selectedSource
        ) { dialog, which ->
            binding.languageTitle.text = model.sources?.get(which)?.text
            selectedSource = which
            // The server index resets because servers belong to a source. For example, picking
            // source 2 after server 3 was chosen plays and later pre-checks server 0 of source 2.
            selectedServer = 0

            // Switching the source plays its first server
            EventBus.getDefault().post(
                ChannelLikeToPlay(
                    model,
                    model.sources?.get(selectedSource)?.servers?.get(0)?.secureUrl
                )
            )

            binding.languageTitle.text = model.sources?.get(selectedSource)?.text
            dialog.dismiss()
        }
        builder.create().show()
    }

    fun onServersClick() {

        // Builds the list from the selected source only, so the indices in `which` are relative to
        // that source's servers.
        builder.setSingleChoiceItems(
            model.sources?.get(selectedSource)?.servers?.map { it.title }?.toTypedArray(),
            selectedServer
        ) { dialog, which ->
            selectedServer = which

            EventBus.getDefault().post(
                ChannelLikeToPlay(
                    model,
                    model.sources?.get(selectedSource)?.servers?.get(selectedServer)?.secureUrl
                )
            )

            binding.commentatorsTitle.text =
                model.sources?.get(selectedSource)?.servers?.get(selectedServer)?.title

            dialog.dismiss()
        }
        builder.create().show()
    }

    override fun onStart() {
        super.onStart()
        // Registering only between onStart and onStop means onObjectSelected receives events only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler writes to views; replaces the channel and
     * resets the selected indices to the first source and server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onObjectSelected(model: ChannelsListItem) {
        this.model = model
        selectedSource = 0
        selectedServer = 0
        setUI(model)
    }
}
