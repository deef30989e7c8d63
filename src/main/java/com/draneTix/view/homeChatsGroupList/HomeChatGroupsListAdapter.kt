/*
 * Binds a list of chat groups into data-bound RecyclerView rows and reports taps to one listener.
 * The adapter keeps a reference to the list it is given, and updateList swaps that reference and
 * redraws every row. Each holder registers its click handler once, at creation, and looks up the
 * tapped item by its current adapter position, so clicks follow the latest list.
 */
package com.draneTix.view.homeChatsGroupList

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.draneTix.R
import com.draneTix.databinding.ItemHomeChatGroupsListBinding
import com.draneTix.model.ChatGroupItem

import java.util.ArrayList

class HomeChatGroupsListAdapter(private val mContext: Context, private var modelList:ArrayList<ChatGroupItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mItemClickListener: OnItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(modelList:ArrayList<ChatGroupItem>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    inner class ViewHolder (val binding: ItemHomeChatGroupsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A holder whose row is being removed or not yet laid out reports NO_POSITION,
                // which would be out of range for the list, so the tap is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The listener must be set through SetOnItemClickListener before any tap, or the
                // !! throws.
                mItemClickListener!!.onItemClick(binding.root,
                    adapterPosition, modelList[adapterPosition])
            }
        }

        fun bind(item: ChatGroupItem) {
            binding.chatGroupItem = item
            binding.executePendingBindings()
        }
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemHomeChatGroupsListBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_home_chat_groups_list,
            viewGroup,
            false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    private fun getItem(position: Int): ChatGroupItem {
        return modelList[position]
    }

    fun SetOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mItemClickListener = mItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, model: ChatGroupItem?)
    }
}
