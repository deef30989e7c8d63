/*
 * Shows channels in a RecyclerView through data-bound item_channel_list rows and reports row taps
 * to an OnItemClickListener. setChannels swaps the whole backing list and redraws every row. Each
 * holder registers its click handler when it is created and looks up the channel by its current
 * adapter position, so itemClickListener must be set before the first tap.
 */
package app.channels

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChannelListBinding
import app.playersinfo.TextViewFonts
import com.draneTix.R
import com.draneTix.data.model.ChannelResponseObject

class ChannelListAdapter(
    private val context: Context?, private var modelList: ArrayList<ChannelResponseObject>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemChannelListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context), R.layout.item_channel_list, viewGroup, false
        )
        return ChannelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChannelViewHolder) {
            val item = modelList[position]
            holder.binding.model = item
            // Applies the new model at once, so the row shows the right content before
            // RecyclerView lays it out rather than on a later frame.
            holder.binding.executePendingBindings()
            with(TextViewFonts) { holder.binding.title.setFont(context!!, R.font.din_meduim) }

        }
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setChannels(modelList: ArrayList<ChannelResponseObject>) {
        // The given list is kept as is, not copied, so later changes to it show up after the next
        // notify.
        this.modelList = modelList
        notifyDataSetChanged()
    }

    inner class ChannelViewHolder(val binding: ItemChannelListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onClick(view: View?) {
            // The position is NO_POSITION while the row is being removed or its position is
            // pending layout, and indexing modelList then would not match a shown row.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            itemClickListener!!.onItemClick(itemView, adapterPosition, modelList[adapterPosition])
        }

        init {
            itemView.setOnClickListener(View.OnClickListener { view: View? ->
                onClick(
                    view
                )
            })
        }
    }


    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, model: ChannelResponseObject?)
    }

}
