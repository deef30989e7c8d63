/*
 * Shows a three-column grid of channels from ChannelsViewModel inside a dialog, and opens a tapped
 * channel in a ChannelsDialogFragmentForChat. onCreateView inflates the binding, then
 * onViewCreated builds the view model, wires both recycler views and starts loading. loadData
 * shows the loader and observes the repository LiveData, so each non-null response hides the
 * loader and refills the grid. onResume hides the favorites section and sizes the dialog window
 * from the screen width.
 */
package com.draneTix.view.chatChannelDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.draneTix.R
import com.draneTix.databinding.FragmentHomeChannelsBinding
import com.draneTix.model.ChannelResponseObject
import com.draneTix.model.ChannelsListItem
import com.draneTix.model.ChannelsResponse
import com.draneTix.view.homeChannelsPage.HomeChannelsFragmentAdapter
import com.draneTix.view.homeChannelsPage.HomeFavoritesChannelsAdapter
import com.draneTix.view.homeChannelsPage.RecyclerViewScrollListener
import com.draneTix.viewmodel.ChannelsViewModel
import com.draneTix.viewmodel.CustomChannelsViewModelFactory

class ChannelsInChatFragmentDialog : DialogFragment() {
    private var mAdapter: HomeChannelsFragmentAdapter? = null
    lateinit var  binding :FragmentHomeChannelsBinding
    /**
     * Backing list handed to the channels adapter at setup; it is empty when the adapter is
     * created.
     */
    private val modelList = ArrayList<ChannelResponseObject>()
    private var scrollListener : RecyclerViewScrollListener? = null
    private var favoriteAdapter: HomeFavoritesChannelsAdapter? = null
    /**
     * Backing list given to the favorites adapter when that adapter is created.
     */
    private val modelFavoriteList = ArrayList<ChannelsListItem>()
    private lateinit var model: ChannelsViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding=DataBindingUtil.inflate(
            inflater
            , R.layout.fragment_home_channels, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here before loadData runs, because loadData reads the lateinit model and would
        // throw if it were unset.
        model = ViewModelProviders.of(
                this, CustomChannelsViewModelFactory(
        )
        )[ChannelsViewModel::class.java]
        // Both adapters are built before loadData, so mAdapter is already set if the observer is
        // called right away with a stored value.
        setFavoritesAdapter()
        setChannelsAdapter()
        loadData()

    }

    /**
     * Hides both lists; stopLoading brings back only the channels grid, so the favorites list
     * stays hidden after loading.
     */
    private fun startLoadingPage() {
        binding.recyclerView.visibility = View.GONE
        binding.favoriteRecyclerView.visibility = View.GONE
        binding.pageloader.visibility = View.VISIBLE

    }

    private fun stopLoading() {
        binding.pageloader.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }
    private fun setFavoritesAdapter() {
        favoriteAdapter = HomeFavoritesChannelsAdapter(activity, modelFavoriteList)
        binding.favoriteRecyclerView.setHasFixedSize(true)
        binding.favoriteRecyclerView.setNestedScrollingEnabled(false)
        val layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false)
        binding.favoriteRecyclerView.layoutManager = layoutManager
        binding.favoriteRecyclerView.adapter = favoriteAdapter

        // Settles the horizontal favorites list on the nearest item after a fling.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.favoriteRecyclerView)

        favoriteAdapter?.SetOnItemClickListener(object : HomeFavoritesChannelsAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, pos: Int, obj: ChannelsListItem?) {


            }

        })
    }

    private fun setChannelsAdapter() {

        mAdapter = HomeChannelsFragmentAdapter(activity, modelList)
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter

        // Disables its own listening the first time the end of the grid is reached.
        scrollListener = object :   RecyclerViewScrollListener () {
            override fun onEndOfScrollReached(rv: RecyclerView) {
                scrollListener!!.disableScrollListener();

            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener!!)
        binding.recyclerView.setNestedScrollingEnabled(false)
        mAdapter!!.SetOnItemClickListener(object : HomeChannelsFragmentAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, pos: Int, obj: ChannelResponseObject?) {

                // Replace any channel dialog that is already shown
                val ft = activity?.supportFragmentManager?.beginTransaction()
                // Uses the same "dialog1" tag as the show call below, so an open channel dialog is
                // removed in the same transaction that shows the new one.
                val prev = activity?.supportFragmentManager?.findFragmentByTag("dialog1")
                if (prev != null && ft!=null) {
                    ft.remove(prev)
                }
                // Adds the transaction to the back stack, so Back undoes it.
                ft?.addToBackStack(null)
                val  frag = ChannelsDialogFragmentForChat()
                val b = Bundle()
                b.putParcelable("model", obj)
                // obj!! throws if the adapter reports a click with a null item; the title comes
                // from the channel's text.
                b.putString("title", obj!!.text)
                frag.setArguments(b)
                // ft!! throws when the fragment has no activity, since ft is then null.
                frag.show(ft!!, "dialog1")


            }

        })
    }

    private fun loadData() {
        startLoadingPage()
        // Observes with the view lifecycle as owner, so the observer is removed when this
        // dialog's view is destroyed.
        model.getDataRepository().observe(viewLifecycleOwner, object : Observer<ChannelsResponse?> {
            override fun onChanged(r: ChannelsResponse?) {
                // A null response leaves the loader showing and shows a toast; a non-null one
                // hides the loader, and r.all!! throws if its list is null.
                if (r != null) {
                    stopLoading()
                    // Passes a fresh ArrayList built from the response list rather than the
                    // response's own list.
                    mAdapter?.updateList(java.util.ArrayList(r.all!!))

                } else {
                    Toast.makeText(requireActivity(), "لا توجد قنوات..", Toast.LENGTH_LONG).show()
                }



            }

        })


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the favorites section is hidden again each time the dialog
        // comes back.
        binding.favoriteChannels.visibility=View.GONE


        // dialog!! relies on the dialog already existing, which holds once the fragment has
        // reached onResume.
        val window: Window? = dialog!!.getWindow()
        window?.apply {
            val params = attributes
            // Uses the full screen width in pixels, or 400 if it cannot be read; the height is 1.5
            // times the width, so a 1080-pixel width gives 1620.
            params.width = activity?.resources?.displayMetrics?.widthPixels ?: 400
            params.height = (params.width * 3) / 2
            attributes = params
        }
    }
}
