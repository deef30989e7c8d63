/*
 * Lists chat groups and opens a conversation when one is tapped. onViewCreated builds the view
 * model from its factory, then wires the RecyclerView, adapter, scroll listener and click handler,
 * and only then starts observing, so the adapter exists when the first response arrives. While
 * waiting, the list is hidden behind a page loader. A non-null response swaps the loader for the
 * list and hands the adapter a copy of the response data. A null response shows a toast and leaves
 * the loader visible.
 */
package com.draneTix.view.homeChatsGroupList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draneTix.R
import com.draneTix.databinding.FragmentHomeChatGroupsListBinding
import com.draneTix.model.ChatGroupItem
import com.draneTix.model.ChatsGroupsResponse
import com.draneTix.view.homeChannelsPage.RecyclerViewScrollListener
import com.draneTix.view.messenger.StyledMessagesActivity
import com.draneTix.viewmodel.ChatsGroupsViewModel
import com.draneTix.viewmodel.CustomChatsGroupsViewModelFactory

import java.util.ArrayList

class HomeChatGroupsListFragment: Fragment() {
    lateinit var binding: FragmentHomeChatGroupsListBinding
    private lateinit var model: ChatsGroupsViewModel
    private var mAdapter: HomeChatGroupsListAdapter? = null
    /**
     * This list starts empty and is given to the adapter at creation; updateList later replaces
     * the adapter's reference, so this list itself is never refilled.
     */
    private val modelList = ArrayList<ChatGroupItem>()
    private var scrollListener: RecyclerViewScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_chat_groups_list,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProviders.of(this, CustomChatsGroupsViewModelFactory())
            .get(ChatsGroupsViewModel::class.java)

        setAdapter()
        loadData()
    }

    private fun setAdapter() {
        mAdapter = HomeChatGroupsListAdapter(activity!!, modelList)
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter

        //scroll listener that disables itself once the end of the list is reached
        scrollListener = object : RecyclerViewScrollListener() {
            override fun onEndOfScrollReached(rv: RecyclerView) {
                scrollListener!!.disableScrollListener()
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener!!)

        mAdapter!!.SetOnItemClickListener(object : HomeChatGroupsListAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View?,
                position: Int, model: ChatGroupItem?) {

                // The messages screen is opened with the tapped group's id as a string; a null
                // model throws here.
                StyledMessagesActivity.open(activity as Context, model!!.id.toString())
            }
        })
    }

    private fun startLoadingPage() {
        binding.recyclerView.visibility = View.GONE
        binding.pageloader.visibility = View.VISIBLE
    }

    private fun stopLoading() {
        binding.pageloader.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun loadData() {
        startLoadingPage()
        model.getDataRepository().observe(
            requireActivity(),
            object : Observer<ChatsGroupsResponse?> {
                override fun onChanged(response: ChatsGroupsResponse?) {
                    if (response != null) {
                        stopLoading()
                        // The data is copied into a new ArrayList before it is handed over, so the
                        // adapter does not hold the response's own list; null data makes the !!
                        // throw.
                        mAdapter?.updateList(ArrayList(response.data!!))
                    }else{
                        Toast.makeText(requireActivity(), "لا توجد قنوات..", Toast.LENGTH_SHORT).show()
                    }
                }
            })

    }



}
