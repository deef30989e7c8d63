/*
 * Shows the channels carried in a parcelable ChannelResponseObject as a three-column grid dialog,
 * headed by a passed-in title. onCreateView inflates the binding, and onViewCreated reads the
 * "model" and "title" arguments, builds the adapter and opens the Realm instance that onDestroy
 * closes. Tapping a channel posts it on the default EventBus and dismisses this dialog and any
 * fragment tagged "dialog". Checking or unchecking a channel rewrites its stored Realm row.
 * onResume sizes the window from the screen width.
 */
package com.draneTix.view.chatChannelDialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.draneTix.R
import com.draneTix.databinding.FragmentChannelDialogBinding
import com.draneTix.model.ChannelResponseObject
import com.draneTix.model.ChannelsListItem
import com.draneTix.model.RealmChannelsListItem
import com.draneTix.model.RealmChannelsSourcesItem
import com.draneTix.model.RealmChannnelServersItem
import com.draneTix.view.channelDialog.ChannelDialogAdapter
import io.realm.Realm
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus

class ChannelsDialogFragmentForChat : DialogFragment() {
    private lateinit var realm: Realm
    lateinit var binding: FragmentChannelDialogBinding
    /**
     * Starts empty and is handed to the adapter at construction; the real channels arrive later
     * through updateList.
     */
    private val modelList = ArrayList<ChannelsListItem>()
    private var mAdapter: ChannelDialogAdapter? = null
    /**
     * model and title are lateinit and set only in onViewCreated, so reading them before that
     * throws.
     */
    private lateinit var model: ChannelResponseObject
    private lateinit var title : String
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel_dialog, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments must be present: a missing "model" or "title" makes the !! throw a
        // NullPointerException.
        model = arguments?.getParcelable("model")!!
        title = arguments?.getString("title")!!
        binding.title.text = title
        setAdapter()
        // Replaces the adapter's list with a copy of model.channels, which must be non-null.
        mAdapter?.updateList(ArrayList(model.channels!!))
        // onDestroy closes this instance, so it relies on onViewCreated having run; otherwise the
        // lateinit read throws.
        realm = Realm.getDefaultInstance()

    }

    override fun onDestroy() {

        realm.close()
        super.onDestroy()

    }

    private fun setAdapter() {
        mAdapter = ChannelDialogAdapter(activity, modelList)
        binding.recyclerView!!.setHasFixedSize(true)
        binding.recyclerView!!.setNestedScrollingEnabled(false)
        // Three columns per row.
        val mLayoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView!!.layoutManager = mLayoutManager
        binding.recyclerView!!.adapter = mAdapter



        mAdapter!!.SetOnItemClickListener(object : ChannelDialogAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, item: ChannelsListItem?) {

                // Any subscriber registered for ChannelsListItem receives the tapped item, which
                // may be null.
                EventBus.getDefault().post(item)

                // The fragment found under the "dialog" tag is cast to DialogFragment, so a
                // fragment of another type under that tag would throw ClassCastException.
                val fragment = activity?.getSupportFragmentManager()?.findFragmentByTag("dialog")

                if (fragment != null) {
                    val df = fragment as DialogFragment
                    df.dismiss()
                }
                dismiss()
            }
        })

        mAdapter!!.SetOnCheckedListener(object : ChannelDialogAdapter.OnCheckedListener {
            override fun onChecked(view: View?, checked: Boolean, position: Int, item: ChannelsListItem?) {



                // Realm writes must run inside a transaction; the item's stored rows are removed
                // first, and a check adds a new RealmChannelsListItem row built from the clicked item.
                realm.executeTransaction { realm ->
                    realm.where(RealmChannelsListItem::class.java).equalTo("id", item!!.id).findAll().deleteAllFromRealm()
                    // An uncheck stops after the delete, so the channel ends with no stored row; a
                    // check falls through and rebuilds it.
                    if (!checked) return@executeTransaction
                    val realmChannel = realm.createObject(RealmChannelsListItem::class.java)
                    val realmChannelServers: RealmList<RealmChannnelServersItem> = RealmList()

                    realmChannel.id = item!!.id
                    realmChannel.image=item.image
                    realmChannel.name = item.name
                    realmChannel.isFeature = item.isFeature
                    // Each source becomes a RealmChannelsSourcesItem holding its servers, copied
                    // as secureUrl, id and title.
                    item.sources?.forEach {

                        realmChannelServers.clear()
                        it.servers?.forEach {
                            realmChannelServers.add(RealmChannnelServersItem(it.secureUrl, it.id, it.title))
                        }

                        realmChannel.sources?.add(RealmChannelsSourcesItem(realmChannelServers, it.id, it.text))

                    }
                    Log.d("data inside database", "tttt")
                }
                // Runs outside the transaction and reads every stored channel, not just the one
                // toggled, for logging.
                val query = realm.where(RealmChannelsListItem::class.java)

              val d=  query.findAll()

                d.forEach {
                    Log.d("data inside database", it.name)

                    // Logs the first server of the first source, or an empty string when absent.
                    Log.d("data inside database", it.sources?.firstOrNull()?.servers?.firstOrNull()?.secureUrl ?: "")

                }

            }
        })
    }

    /**
     * Runs on every resume, so the size below is reapplied each time the dialog returns to the
     * front.
     */
    override fun onResume() {
        super.onResume()


        // Store access variable for the window
        val window = getDialog()!!.window ?: return

        // Screen width, or 400 when the activity is not available
        val width = (activity?.resources?.displayMetrics?.widthPixels) ?: 400
        // Store desired dimensions in a `LayoutParams` object
        val params = window.attributes


        params.width = width
        // Height is 1.5 times the width, rounded down by integer division: 1080 wide gives 1620,
        // and the 400 fallback gives 600.
        params.height = 3 * width / 2
        window.attributes = params

    }
}
