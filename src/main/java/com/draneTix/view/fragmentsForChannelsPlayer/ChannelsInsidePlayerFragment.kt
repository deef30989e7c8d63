/*
 * Shows the channels passed in the "allChannels" argument as a divided vertical list and reacts to
 * two adapter events. A tap on a channel that has sources posts two EventBus events: first a
 * ChannelLikeToPlay with the first server's secure URL, then the channel itself. A check change
 * rewrites that channel's stored copy in the default Realm. The fragment opens this Realm in
 * onViewCreated and closes it in onDestroy, so the stored data is only written while the view
 * exists.
 */
package com.draneTix.view.fragmentsForChannelsPlayer

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.draneTix.R
import com.draneTix.databinding.FragmentChannelsInsidePlayerBinding
import com.draneTix.model.ChannelResponseObject
import com.draneTix.model.ChannelsListItem
import com.draneTix.model.RealmChannelsListItem
import com.draneTix.model.RealmChannelsSourcesItem
import com.draneTix.model.RealmChannnelServersItem

import io.realm.Realm
import io.realm.RealmList

import org.greenrobot.eventbus.EventBus

class ChannelsInsidePlayerFragment : Fragment() {
    lateinit var binding: FragmentChannelsInsidePlayerBinding
    private lateinit var model: ChannelResponseObject

    private var mAdapter: ChannelsInsidePlayerAdapter? = null
    /**
     * Starts empty when it is handed to the adapter; the channels arrive afterwards through
     * updateList.
     */
    private val modelList: ArrayList<ChannelsListItem> = ArrayList()

    private lateinit var realm: Realm


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channels_inside_player, container , false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the argument is missing, so callers must put a ChannelResponseObject under
        // "allChannels".
        model = arguments?.getParcelable("allChannels")!!
        setAdapter()
        // Requires model.channels to be non-null; the channels are copied into a new ArrayList
        // before the adapter gets them.
        mAdapter?.updateList(arrayListOf(*model.channels!!.toTypedArray()))

        // Opened after the listeners are set, but the Realm is used only when a check event fires
        // from the shown list.
        realm = Realm.getDefaultInstance()

    }


    override fun onDestroy() {
        // Pairs with getDefaultInstance in onViewCreated, so each opened instance is released.
        realm.close()
        super.onDestroy()
    }





    private fun setAdapter() {
        mAdapter = ChannelsInsidePlayerAdapter(activity, modelList )
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager

        val dividerItemDecoration = DividerItemDecoration(binding.recyclerView.context, layoutManager.orientation)
        // Requires an attached activity and an existing divider drawable; otherwise the !! throws.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity!!, R.drawable.divider_recyclerview) !!)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)


        binding.recyclerView.adapter = mAdapter
        mAdapter!!.SetOnItemClickListener(object : ChannelsInsidePlayerAdapter.OnItemClickListener{
            override fun onItemClick(
                view: View?,
                otherDetailsPosition: Int,
                item: ChannelsListItem
            ) {

                // sources must be non-null here, and a channel with an empty source list posts
                // nothing.
                if (!item.sources!!.isEmpty()) {
                    // Subscribers receive the play request before the bare ChannelsListItem, in
                    // that order.
                    EventBus.getDefault().post(ChannelLikeToPlay(item, item.sources?.get(0)?.servers?.get(0)?.secureUrl))
                    EventBus.getDefault().post(item)

                }
            }


        })



        mAdapter!!.SetOnCheckedListener(object : ChannelsInsidePlayerAdapter.OnCheckedListener {
            override fun onChecked(
                view: View?,
                isChecked: Boolean,
                position: Int,
                item: ChannelsListItem
            ) {

                // Runs on every check change: any stored copy is removed, and a new one is saved
                // only when the channel is checked.
                realm.executeTransaction(object : Realm.Transaction {
                    override fun execute(realm: Realm) {
                        // Matching on id means a channel checked twice ends with one stored row,
                        // not two.
                        realm.where(RealmChannelsListItem::class.java).equalTo("id", item.id).findAll().deleteAllFromRealm()
                        if (!isChecked) return
                        val mRealmChannelsListItem = realm.createObject(RealmChannelsListItem::class.java)
                        val myRealmChannnelServersItem = RealmList<RealmChannnelServersItem>()

                        // Only id, image, name, isFeature and sources are copied into the stored
                        // row.
                        mRealmChannelsListItem.id = item.id
                        mRealmChannelsListItem.image = item.image
                        mRealmChannelsListItem.name = item.name
                        mRealmChannelsListItem.isFeature = item.isFeature

                        if (item.sources != null) {
                            // Each source is added as one RealmChannelsSourcesItem with its id and
                            // text, in source order.
                            for (el in item.sources!!) {
                                myRealmChannnelServersItem.clear()
                                if (el.servers != null) {
                                    for (el2 in el.servers!!) {
                                        myRealmChannnelServersItem.add(RealmChannnelServersItem(el2.secureUrl, el2.id, el2.title))
                                    }
                                }

                                // The safe call adds nothing when sources on the newly created
                                // object is null.
                                mRealmChannelsListItem.sources?.add(RealmChannelsSourcesItem(myRealmChannnelServersItem, el.id, el.text))


                            }
                        }
                        Log.d("data inside database", "tttt")
                    }
                })
            }


        })



    }




}
