/*
 * Shows channel items in a RecyclerView through data binding and reports row taps to an attached
 * listener. Every read (binding, item count, click lookup) goes through whatever list modelList
 * currently references, so updateModelList swaps that reference and redraws every row.
 */
package app.channels.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChannelItemBindingBase
import app.playersinfo.TextViewFonts
import com.draneTix.R
import com.draneTix.data.model.ChannelsListItem

class ChannelsAdapter(val context: Context?, var modelList: ArrayList<ChannelsListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ChannelViewHolder) {
            // The item is bound, then executePendingBindings applies it at once so the row shows
            // its data before RecyclerView measures it.
            val model = modelList[position]
            holder.binding.setChannelItem(model)
            holder.binding.executePendingBindings()
            // The adapter must be built with a non-null context, since it is unwrapped on every
            // bind.
            with(TextViewFonts) { holder.binding.nameText.setFont(context!!, R.font.din_meduim) }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ChannelItemBindingBase>(LayoutInflater.from(viewGroup.context),
                R.layout.item_channel_detail_list, viewGroup, false)

        return ChannelViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    fun updateModelList(modelList: ArrayList<ChannelsListItem>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, item: ChannelsListItem)
    }

    inner class ChannelViewHolder(val binding: ChannelItemBindingBase) : RecyclerView.ViewHolder(binding.root) {
        init {
            // layoutPosition indexes the current modelList, so after a search filter a tap reports
            // the item from the filtered list; listener must be set before the first tap.
            binding.root.setOnClickListener { view ->
                listener!!.onItemClick(itemView, layoutPosition, modelList[layoutPosition])
            }
        }
    }
}
